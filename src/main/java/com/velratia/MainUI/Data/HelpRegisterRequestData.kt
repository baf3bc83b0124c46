/*
 * Collects the values of one help registration request as strings, numbers and ids, plus two
 * okhttp RequestBody values set separately.
 */
package com.velratia.MainUI.Data

import okhttp3.RequestBody

class HelpRegisterRequestData {

    var civilId: String = ""
    var nationalityID: Int = 0
    var maritalStatus: Int = 0
    /**
     * Unlike the other text values, firstName is nullable and starts null instead of empty.
     */
    var firstName: String? = null
    var familyName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var fullNameEnglish: String = ""
    var rent: Double = 0.0
    var block: String = ""
    var street: String = ""
    var building: String = ""
    var paciCode: String = ""
    var governate: Int = 0
    var city: Int = 0
    var dateOfBirth: String = ""
    var isEmployed: Int = 0
    var employerName: String = ""
    var occupation: String = ""
    var employmentTypeId: String = ""
    var summary: String = ""
    var salary: Double = 0.0
    var dayValue: Int = 0
    var monthValue: Int = 0
    var yearValue: Int = 0
    var contactNumber: String = ""
    var helpType1: Int  = 0
    var helpType1RquestOrder: Int = 0
    var language: String = "En"
    /**
     * Being lateinit, reading cvb or cvf before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cvb:  RequestBody
    lateinit var cvf:  RequestBody
}
