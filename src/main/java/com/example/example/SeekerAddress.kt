/*
 * Describes one seeker address record that Gson maps by the JSON keys fixed in each
 * @SerializedName annotation.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Keys mix casing, such as Id and Marks beside floor and street, so a property can be renamed
 * without changing the JSON only while its annotation keeps the exact key; city and governate hold
 * Int values, unlike the text fields.
 */
data class SeekerAddress(

	@field:SerializedName("Id")
	var Id: Int? = null,

	@field:SerializedName("addressType")
	var addressType: String? = null,

	@field:SerializedName("floor")
	var floor: String? = null,

	@field:SerializedName("bldg")
	var bldg: String? = null,

	@field:SerializedName("block")
	var block: String? = null,

	@field:SerializedName("street")
	var street: String? = null,

	@field:SerializedName("city")
	var city: Int? = null,

	@field:SerializedName("governate")
	var governate: Int? = null,

	@field:SerializedName("paciCode")
	var paciCode: String? = null,

	@field:SerializedName("Marks")
	var Marks: String? = null,

	@field:SerializedName("Active")
	var Active: Int? = null,

	@field:SerializedName("MonthlyRent")
	var MonthlyRent: Int? = null
)
