/*
 * Holds one help-type history entry that Gson fills from JSON through each field's annotated key.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * The status date stays a plain String, so Gson does no date parsing for it.
 */
data class HelpTypeCaseHistory(

    @field:SerializedName("HelpTypeName")
    var helpTypeName: String? = null,

    @field:SerializedName("DisplayHelpTypeLatestStatusDate")
    var DisplayHelpTypeLatestStatusDate: String? = null,

    @field:SerializedName("CharityComments")
    var charityComments: String? = null,

    @field:SerializedName("CharityName")
    var charityName: String? = null
)
