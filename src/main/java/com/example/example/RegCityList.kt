/*
 * Holds a city id with its default and English names, which Gson maps from JSON; missing keys stay
 * null.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class RegCityList(

		@field:SerializedName("CityId")
	var CityId: Int? = null,

		@field:SerializedName("CityName")
	var CityName: String? = null,

		@field:SerializedName("CityNameEnglish")
	var CityNameEnglish: String? = null
)
