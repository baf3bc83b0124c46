package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Ids are Int?, so a missing key reads as null rather than zero.
 */
data class FamilyRegMaritalStatusList(

    @SerializedName("TypeMasterId")
    var TypeMasterId: Int? = null,

    @SerializedName("TypeMasterName")
    var TypeMasterName: String? = null,

    @SerializedName("TypeMasterNameEnglish")
    var TypeMasterNameEnglish: String? = null,

    @SerializedName("TypeMasterTypeId")
    var TypeMasterTypeId: Int? = null,

    @SerializedName("OrderId")
    var OrderId: Int? = null

)
