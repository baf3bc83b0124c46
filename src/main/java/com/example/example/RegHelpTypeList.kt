/*
 * Holds one record Gson fills from JSON, each key bound to a field through @field:SerializedName
 * on the backing field.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON leaves that field null.
 */
data class RegHelpTypeList(

    @field:SerializedName("TypeMasterId")
    var TypeMasterId: Int? = null,

    @field:SerializedName("TypeMasterName")
    var TypeMasterName: String? = null,

    @field:SerializedName("TypeMasterNameEnglish")
    var TypeMasterNameEnglish: String? = null,

    @field:SerializedName("TypeMasterTypeId")
    var TypeMasterTypeId: Int? = null,

    @field:SerializedName("OrderId")
    var OrderId: Int? = null
)
