package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

/**
 * Same pattern as NewDonorRequestModel; every value is nullable and starts null.
 */
class OldDonorRequest {
    @SerializedName("Email")
    var email: String? = null
    @SerializedName("Password")
    var password: String? = null
    /**
     * Amount and ProjectId are held as text; nothing in this class parses or validates them.
     */
    @SerializedName("Amount")
    var amount: String? = null
    @SerializedName("PaymentMethod")
    var paymentMethod: String? = null
    @SerializedName("ProjectId")
    var projectId: String? = null
    /**
     * A null FromCart means unset, which is distinct from false.
     */
    @SerializedName("FromCart")
    var isFromCart: Boolean? = null
}
