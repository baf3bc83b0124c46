/*
 * Gson-parsed reply to a recurring-donation request, with status and message strings, error
 * entries, and ResultData as a single string.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

/**
 * ResultData is a plain String here, unlike the list and object results of the other response
 * types in this package.
 */
class RecurringDonationResponse {
    /**
     * Success : True
     * StatusCode : 200
     * SuccessMessage : successfully
     * ErrorLst : []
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
    var resultData: String? = null

}
