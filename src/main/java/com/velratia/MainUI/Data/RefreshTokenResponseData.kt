/*
 * Gson-parsed reply to a token refresh, where ResultData holds the new token, its expiration and
 * the user id as strings, beside the usual status and error fields.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class RefreshTokenResponseData {
    /**
     * Success : True
     * StatusCode : 200
     * SuccessMessage : successfully
     * ErrorLst : []
     * ResultData : {"token":"Bearer <token>","expiration":"<expiration>","user":null,"userId":"<user-id>"}
     */
    @SerializedName("Success")
    var success: String? = null

    @SerializedName("StatusCode")
    var statusCode: String? = null

    @SerializedName("SuccessMessage")
    var succcessMessage: String? = null

    @SerializedName("ErrorLst")
    var errorLst: List<RegistrationResponseModel.Status>? = null

    @SerializedName("ResultData")
    var resultData: ResultBean? = null

    /**
     * The user key in the reply has no property here, so Gson skips it while parsing. Per the
     * sample, the token string already includes its Bearer prefix.
     */
    class ResultBean {
        /**
         * token : Bearer <token>
         * expiration : <expiration>
         * user : null
         * userId : <user-id>
         */
        @SerializedName("token")
        var token: String? = null

        @SerializedName("expiration")
        var expiration: String? = null

        /**
         * userId stays null when the reply omits it, so callers must check it before use.
         */
        @SerializedName("userId")
        var userId: String? = null

    }
}
