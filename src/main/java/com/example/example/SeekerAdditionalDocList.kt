/*
 * Models one additional document entry for Gson; a missing key leaves its property null.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class SeekerAdditionalDocList(

	@field:SerializedName("DocumentId")
	var documentId: Int? = null,

	@field:SerializedName("DocType")
	var docType: Int? = null,

	@field:SerializedName("DocURL")
	var docURL: String? = null
)
