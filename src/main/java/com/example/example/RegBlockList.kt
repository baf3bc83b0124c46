/*
 * Holds one text and value pair that Gson fills from JSON, with a nullable selected flag.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class RegBlockList(

		@field:SerializedName("Selected")
	var Selected: Boolean? = null,

		@field:SerializedName("Text")
	var Text: String? = null,

		@field:SerializedName("Value")
	var Value: String? = null
)
