/*
 * Holds one profile result: id, names, email, phone and whether there are recurring donations,
 * each nullable.
 */
package com.velratia.MainUI.Data

class EditprofileData {
    var resultData: ResultBean? = null

    class ResultBean {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var hasRecurringDonations: Boolean? = null
    }
}
