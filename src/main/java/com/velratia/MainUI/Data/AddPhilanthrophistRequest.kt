package com.velratia.MainUI.Data

/**
 * Every field starts null, so an unset FromCart is distinct from false.
 */
class AddPhilanthrophistRequest {
    var ProjectId: String? = null
    var Amount: String? = null
    var PaymentMethod: String? = null
    var Email: String? = null
    var MobileNumber: String? = null
    var FromCart: Boolean? = null
}
