/*
 * Holds a success flag as text and a nullable list of error messages.
 */
package com.velratia.MainUI.Data

class RegistrationResponseModel {
    var success: String? = null
    var errorLst: List<Status>? = null

    class Status {
        var message: String? = null
    }
}
