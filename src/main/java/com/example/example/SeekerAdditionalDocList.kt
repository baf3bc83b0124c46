package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * equals and hashCode cover all three fields, nulls included.
 */
data class SeekerAdditionalDocList(

	@field:SerializedName("DocumentId")
	var DocumentId: Int? = null,

	@field:SerializedName("DocType")
	var DocType: Int? = null,

	@field:SerializedName("DocURL")
	var DocURL: String? = null
)
