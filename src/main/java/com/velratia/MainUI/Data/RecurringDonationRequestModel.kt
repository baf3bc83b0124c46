/*
 * Request body that Gson turns into JSON with duration and frequency ids, project, owner and
 * amount, every value held as a nullable String.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null properties out of its output by default, so any field left unset is not sent.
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
    var recurringDonationDurationId: String? = null

    @SerializedName("RecurringDonationFrequencyId")
    var recurringDonationFrequencyId: String? = null

    @SerializedName("ProjectId")
    var projectId: String? = null

    @SerializedName("OwnerId")
    var ownerId: String? = null

    @SerializedName("Amount")
    var amount: String? = null
}
