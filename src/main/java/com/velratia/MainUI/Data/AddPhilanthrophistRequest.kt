/*
 * Request for adding a philanthropist to a project. SerializedName ties each property to a
 * capitalized JSON key, and Gson by default omits fields left null.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class AddPhilanthrophistRequest {
    @SerializedName("ProjectId")
    var projectId: String? = null
    @SerializedName("Amount")
    var amount: String? = null
    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("MobileNumber")
    var mobileNumber: String? = null
    @SerializedName("FromCart")
    var isFromCart: Boolean? = null
}
