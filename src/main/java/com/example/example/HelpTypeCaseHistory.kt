package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable String, so consumers must handle keys the JSON omits.
 */
data class HelpTypeCaseHistory(

    @field:SerializedName("HelpTypeName")
    var HelpTypeName: String? = null,

    @field:SerializedName("DisplayHelpTypeLatestStatusDate")
    var DisplayHelpTypeLatestStatusDate: String? = null,

    @field:SerializedName("CharityComments")
    var CharityComments: String? = null,

    @field:SerializedName("CharityName")
    var CharityName: String? = null
)
