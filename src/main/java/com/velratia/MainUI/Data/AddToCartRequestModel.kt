/*
 * Cart entry request with project id, device id and amount; only DeviceId is non-null by default.
 */
package com.velratia.MainUI.Data

class AddToCartRequestModel {
    var ProjectId: Int? = null
    var DeviceId: String = ""
    var DonationAmount: Double? = null
}
