/*
 * Forgot-password reply with string status fields, an optional message and error entries.
 */
package com.velratia.MainUI.Data

class ForgotPasswordRespond {

    var errorLst: List<RegistrationResponseModel.Status>? = null
    var resultData: String? = null
    var succcessMessage: String? = null
    var success: String? = null
    var message: String? = null
}
