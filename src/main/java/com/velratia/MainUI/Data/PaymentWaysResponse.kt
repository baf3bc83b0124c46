package com.velratia.MainUI.Data

class PaymentWaysResponse {

    class ResultBean {
        var paymentTypeId: Int? = null
        var paymentTypeName: String? = null
        /**
         * A drawable resource id, not a path.
         */
        var paymentOptionImagePath: Int? = null
        var isChecked: Boolean = false
        // DonationActivity writes isChecked and PaymentCardsAdapter reads checked: one flag.
        var checked: Boolean
            get() = isChecked
            @JvmName("setCheckedFlag") set(value) { isChecked = value }
    }
}
