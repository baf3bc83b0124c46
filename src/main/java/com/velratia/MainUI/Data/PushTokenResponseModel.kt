/*
 * Gson-parsed reply to a push-token call, with status fields, a list of error entries and an Int
 * result, plus errorString, which flattens the errors into one line.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class PushTokenResponseModel {

    @SerializedName("Success")
    var success: Boolean? = null

    @SerializedName("StatusCode")
    var statusCode: Int? = null

    @SerializedName("SuccessMessage")
    var succcessMessage: String? = null

    @SerializedName("ErrorLst")
    var errorLst: List<RegistrationResponseModel.Status>? = null

    @SerializedName("ResultData")
    var resultData: Int? = null

    // Always rebuilt from errorLst; the stored value is not returned
    var errorString: String = ""
        get() {
            var s = ""
            // A null or empty list skips the loop, so the result is then "". For messages A and B
            // the loop builds "A, " and then "A, B", since only the last entry gets no separator.
            if ((errorLst?.size ?: 0) >= 1) {
                for ((i, status) in errorLst!!.withIndex()) {
                    s = if (i == errorLst!!.size - 1) {
                        s + status.message
                    } else {
                        s + status.message + ", "
                    }
                }
            }
            return s
        }
}
