/*
 * Maps one lookup entry from JSON: an id, a name and an English name, a type id and an order
 * number, all nullable.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class FamilyRegMaritalStatusList(

    @SerializedName("TypeMasterId")
    var typeMasterId: Int? = null,

    @SerializedName("TypeMasterName")
    var typeMasterName: String? = null,

    @SerializedName("TypeMasterNameEnglish")
    var typeMasterNameEnglish: String? = null,

    @SerializedName("TypeMasterTypeId")
    var TypeMasterTypeId: Int? = null,

    @SerializedName("OrderId")
    var OrderId: Int? = null

)
