/*
 * Holds a comment result: message, LoginResponseModel.ResultBean payload, success string and
 * nullable RegistrationResponseModel.Status error list.
 */
package com.velratia.MainUI.Data

class CommentResponseModel {
    var message: String? = null
    var resultData: LoginResponseModel.ResultBean? = null

        var success: String? = null
        var errorLst: List<RegistrationResponseModel.Status>? = null


}
