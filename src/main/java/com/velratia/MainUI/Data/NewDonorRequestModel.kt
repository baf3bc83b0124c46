/*
 * Carries the values for a new donor's donation request, each sent under the capitalised JSON key
 * named in its annotation.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

/**
 * All values are nullable and start null, so unset values stay null.
 */
class NewDonorRequestModel {
    @SerializedName("FirstName")
    var firstName: String? = null
    @SerializedName("LastName")
    var lastName: String? = null
    @SerializedName("MobileNumber")
    var mobileNumber: String? = null
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("ProjectId")
    var projectId: String? = null
    @SerializedName("Password")
    var password: String? = null
    @SerializedName("ConfirmPassword")
    var confirmPassword: String? = null
    /**
     * Amount is held as a string rather than a number, so Gson writes it out as a JSON string.
     */
    @SerializedName("Amount")
    var amount: String? = null
    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null
    @SerializedName("FromCart")
    var isFromCart: Boolean? = null
}
