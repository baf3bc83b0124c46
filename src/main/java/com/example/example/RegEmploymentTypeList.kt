/*
 * Holds one record that Gson fills from JSON, each field matched to its key by
 * @field:SerializedName on the backing field.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an absent key stays null and a no-argument constructor
 * exists.
 */
data class RegEmploymentTypeList(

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
