/*
 * Carries one type-master record for Gson, mapping each JSON key named in @SerializedName onto a
 * nullable property that stays null when that key is absent.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class RegOccupationTypeList(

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
