/*
 * Holds one record Gson reads from JSON, with each key bound to its field by the annotated backing
 * field.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Defaults of null let Gson build it without arguments and leave absent keys null.
 */
data class RegMaritalStatusList(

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
