/*
 * Gson-parsed reply listing recurring-donation choices, each entry holding an English and an
 * Arabic name, alongside the Success, StatusCode, SuccessMessage and ErrorLst fields.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecurringDonationNotesResponse {
    /**
     * Success : True
     * StatusCode : 200
     * SuccessMessage : successfully
     * ErrorLst : []
     * ResultData : [{"NameEnglish":"Monthly","NameArabic":"شهريا"},{"NameEnglish":"Annually","NameArabic":"سنويا"},{"NameEnglish":"OneTime","NameArabic":"دائم"}]
     */
    @SerializedName("Success")
    var success: String? = null

    /**
     * StatusCode, like Success above, is a String, so the sample values True and 200 arrive as
     * text and any check must compare strings.
     */
    @SerializedName("StatusCode")
    var statusCode: String? = null

    @SerializedName("SuccessMessage")
    var succcessMessage: String? = null

    @SerializedName("ErrorLst")
    var errorLst: List<RegistrationResponseModel.Status>? = null

    @SerializedName("ResultData")
    var resultData: List<ResultBean>? = null

    /**
     * ResultBean is Serializable, so entries can be put into a Bundle or Intent as a Serializable
     * extra.
     */
    class ResultBean : Serializable {
        /**
         * NameEnglish : Monthly
         * NameArabic : شهريا
         */
        @SerializedName("NameEnglish")
        var nameEnglish: String? = null

        @SerializedName("NameArabic")
        var nameArabic: String? = null
    }

}
