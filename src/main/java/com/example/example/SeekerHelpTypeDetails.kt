/*
 * Gson model for one requested help type: a file number held as a String, a type id and its
 * request order.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class SeekerHelpTypeDetails(
    @SerializedName("FileNumber")
    var FileNumber: String?= null,
    @SerializedName("HelpTypeIdValue")
    var HelpTypeIdValue: Int?= null,
    @SerializedName("HelpTypeRequestOrder")
    var HelpTypeRequestOrder: Int?= null
)
