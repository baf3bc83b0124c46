package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String, so Gson writes ids quoted, e.g. "1"; by default it leaves out null
 * fields.
 */
class RecurringDonationRequestModel {
    // {
    //  "RecurringDonationDurationId": 1,
    //  "RecurringDonationFrequencyId": 1,
    //  "ProjectId": "string",
    //  "OwnerId": "guid",
    //  "Amount": "string"
    //}
    @SerializedName("RecurringDonationDurationId")
    var RecurringDonationDurationId: String? = null

    @SerializedName("RecurringDonationFrequencyId")
    var RecurringDonationFrequencyId: String? = null

    @SerializedName("ProjectId")
    var ProjectId: String? = null

    @SerializedName("OwnerId")
    var OwnerId: String? = null

    @SerializedName("Amount")
    var Amount: String? = null
}
