package com.velratia.MainUI.Data

/**
 * Same private-field get/set pattern as NewDonorRequestModel; every value is nullable and starts
 * null.
 */
class OldDonorRequest {
    private var Email: String? = null
    private var Password: String? = null
    /**
     * Amount and ProjectId are held as text; nothing in this class parses or validates them.
     */
    private var Amount: String? = null
    private var PaymentMethod: String? = null
    private var ProjectId: String? = null
    /**
     * A null FromCart means unset, which is distinct from false.
     */
    private var FromCart: Boolean? = null


    fun getAmount(): String? {
        return Amount
    }

    fun setAmount(amount: String?) {
        Amount = amount
    }

    fun getEmail(): String? {
        return Email
    }

    fun setEmail(email: String?) {
        Email = email
    }

    fun getProjectId(): String? {
        return ProjectId
    }

    fun setProjectId(projectId: String?) {
        ProjectId = projectId
    }

    fun getPassword(): String? {
        return Password
    }

    fun setPassword(password: String?) {
        Password = password
    }

    fun getPaymentMethod(): String? {
        return PaymentMethod
    }

    fun setPaymentMethod(paymentMethod: String?) {
        PaymentMethod = paymentMethod
    }

    fun getFromCart(): Boolean? {
        return FromCart
    }

    fun setFromCart(fromCart: Boolean?) {
        FromCart = fromCart
    }
}
