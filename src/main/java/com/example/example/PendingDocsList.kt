/*
 * Holds one needed document type with its English and Arabic names, which Gson maps from JSON
 * keys.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class PendingDocsList(

		@field:SerializedName("DocTypeName_English")
	var DocTypeNameEnglish: String? = null,
		@field:SerializedName("DoctypeName_Arabic")
	var DoctypeNameArabic: String? = null,
		@field:SerializedName("NeededDocTypeId")
	var NeededDocTypeId: String? = null
)
