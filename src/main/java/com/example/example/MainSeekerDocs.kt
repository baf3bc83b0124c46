/*
 * Holds front and back image URL strings that Gson fills from JSON; either may stay null.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class MainSeekerDocs(

		@field:SerializedName("FrontCopyImageURL")
	var FrontCopyImageURL: String? = null,

		@field:SerializedName("BackCopyImageURL")
	var BackCopyImageURL: String? = null
)
