/*
 * Holds a login response: a success string, a message, an error list reusing
 * RegistrationResponseModel.Status, and user data in resultData.
 */
package com.velratia.MainUI.Data

class LoginResponseModel {
    var success: String? = null
    var resultData: ResultBean? = null
    var message: String? = null
    var errorLst: List<RegistrationResponseModel.Status>? = null

    class ResultBean {

        var Email: String? = null
        /**
         * Properties typed Any? accept whatever value type the response holds for them.
         */
        var FirstName: Any? = null
        var FullName: String? = null
        var LastName: Any? = null
        var Mobile: String? = null
        var MessageToUser: String? = null
        var Password: Any? = null
        var RegistrationId: Int? = null
        var ResponseMessage: Any? = null
        var token: String? = null
        var userId: String? = null
        var expiration: String? = null
    }
}
