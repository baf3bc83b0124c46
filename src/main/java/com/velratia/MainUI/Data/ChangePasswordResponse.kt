/*
 * Holds a password change result as non-null strings defaulting to empty, plus a nullable
 * RegistrationResponseModel.Status error list.
 */
package com.velratia.MainUI.Data

class ChangePasswordResponse {
    var errorLst: List<RegistrationResponseModel.Status>? = null
    var success: String = ""
    var statusCode: String= ""
    var succcessMessage: String= ""
    var resultData: String= ""
}
