/*
 * Holds one record Gson reads from JSON, with keys bound through field-level SerializedName
 * annotations.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key, since the annotation names it.
 */
data class RegGovernateList(

    @field:SerializedName("GovernateId")
    var GovernateId: Int? = null,

    @field:SerializedName("GovernateName")
    var GovernateName: String? = null,

    @field:SerializedName("GovernateNameEnglish")
    var GovernateNameEnglish: String? = null
)
