package com.velratia.MainUI.Data

/**
 * Every field is private and reached only through the get/set pairs below; all are nullable and
 * start null, so unset values stay null.
 */
class NewDonorRequestModel {
    private var FirstName: String? = null
    private var LastName: String? = null
    private var MobileNumber: String? = null
    private var Email: String? = null
    private var ProjectId: String? = null
    private var Password: String? = null
    /**
     * Stored separately from Password; nothing here checks that the two are equal.
     */
    private var ConfirmPassword: String? = null
    /**
     * Amount is kept as text, not a number; no parsing or range check happens in this class.
     */
    private var Amount: String? = null
    private var PaymentMethod: String? = null
    /**
     * Nullable Boolean, so three states: true, false, or unset (null).
     */
    private var FromCart: Boolean? = null

    fun getFirstName(): String? {
        return FirstName
    }

    fun setFirstName(FirstName: String?) {
        this.FirstName = FirstName
    }

    fun getLastName(): String? {
        return LastName
    }

    fun setLastName(LastName: String?) {
        this.LastName = LastName
    }

    fun getMobileNumber(): String? {
        return MobileNumber
    }

    fun setMobileNumber(MobileNumber: String?) {
        this.MobileNumber = MobileNumber
    }

    fun getEmail(): String? {
        return Email
    }

    fun setEmail(Email: String?) {
        this.Email = Email
    }

    fun getProjectId(): String? {
        return ProjectId
    }

    fun setProjectId(ProjectId: String?) {
        this.ProjectId = ProjectId
    }

    fun getPassword(): String? {
        return Password
    }

    fun setPassword(Password: String?) {
        this.Password = Password
    }

    fun getConfirmPassword(): String? {
        return ConfirmPassword
    }

    fun setConfirmPassword(ConfirmPassword: String?) {
        this.ConfirmPassword = ConfirmPassword
    }

    fun getAmount(): String? {
        return Amount
    }

    fun setAmount(Amount: String?) {
        this.Amount = Amount
    }

    fun getPaymentMethod(): String? {
        return PaymentMethod
    }

    fun setPaymentMethod(PaymentMethod: String?) {
        this.PaymentMethod = PaymentMethod
    }

    fun getFromCart(): Boolean? {
        return FromCart
    }

    fun setFromCart(FromCart: Boolean?) {
        this.FromCart = FromCart
    }
}
