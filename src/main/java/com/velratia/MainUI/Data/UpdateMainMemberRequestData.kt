/*
 * Mutable request body for updating a main member, covering name, birth date, nationality, marital
 * status, employment, income, address and up to three help types.
 */
package com.velratia.MainUI.Data

class UpdateMainMemberRequestData() {

    var firstName: String? = null
    /**
     * The birth date is split into separate month, day and year integers, each 0 by default.
     */
    var monthValue: Int = 0
    var dayValue: Int = 0
    var nationalityID: Int = 0
    var maritalStatus: Int = 0
    var yearValue: Int = 0
    var isEmployed: Int = 0
    var occupationId: Int = 0
    var salary: Double = 0.0
    var governate: Int = 0
    var city: Int = 0
    var rent: Double = 0.0
    /**
     * Three help-type slots, each followed by its own request-order integer.
     */
    var helpType1: Int = 0
    var helpType1RquestOrder: Int = 0
    var helpType2: Int = 0
    var helpType2RquestOrder: Int = 0
    var helpType3: Int = 0
    var helpType3RquestOrder: Int = 0
    var familyName: String = ""
    var middleName: String = ""
    var fullNameEnglish: String = ""
    var civilId: String = ""
    var fileNumber: String = ""
    var contactNumber: String = ""
    var block: String = ""
    var street: String = ""
    var bldg: String = ""
    var employmentTypeId: String = ""
    var employerName: String = ""
    var paciCode: String = ""
    var summary: String = ""
    /**
     * Only firstName may be null; every other field starts at zero, an empty string or, here,
     * "En".
     */
    var language: String = "En"
    }
