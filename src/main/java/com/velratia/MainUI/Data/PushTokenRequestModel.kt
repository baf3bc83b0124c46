/*
 * Request body for Gson carrying a push token and a device id, both empty strings by default, and
 * a device type that stays 2 unless the caller sets it.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class PushTokenRequestModel {
    @SerializedName("PushToken")
    var pushToken: String? = ""

    @SerializedName("DeviceId")
    var deviceId: String? = ""

    @SerializedName("DeviceType")
    var deviceType: Int? = 2
}
