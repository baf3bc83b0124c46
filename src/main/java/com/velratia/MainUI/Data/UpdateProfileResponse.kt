/*
 * Holds a profile-update reply whose string fields default to empty, plus an optional list of
 * RegistrationResponseModel.Status errors.
 */
package com.velratia.MainUI.Data

class UpdateProfileResponse {

    var success : String =""
    var resultData : String =""
    var succcessMessage: String= ""
    var statusCode: String =""
    var errorLst : List<RegistrationResponseModel.Status>? = null
}
