/*
 * Holds one relationship entry that Gson fills from JSON, reading each field from the key named in
 * its annotation.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class FamilyRegRelationshipList(

		@field:SerializedName("TypeMasterId")
	var typeMasterId: Int? = null,

		@field:SerializedName("TypeMasterName")
	var typeMasterName: String? = null,

		@field:SerializedName("TypeMasterNameEnglish")
	var typeMasterNameEnglish: String? = null,

		@field:SerializedName("TypeMasterTypeId")
	var TypeMasterTypeId: Int? = null,

		@field:SerializedName("OrderId")
	var OrderId: Int? = null
)
