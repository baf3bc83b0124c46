/*
 * Holds one record Gson fills from JSON, with keys bound through field-level SerializedName
 * annotations.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so callers must handle null for any missing key.
 */
data class RegNationalityList(

    @field:SerializedName("NationalityId")
    var NationalityId: Int? = null,

    @field:SerializedName("NationalityName")
    var NationalityName: String? = null,

    @field:SerializedName("NationalityNameEnglish")
    var NationalityNameEnglish: String? = null
)
