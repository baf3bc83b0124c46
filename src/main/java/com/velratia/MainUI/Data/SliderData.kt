/*
 * Holds a slider reply: a success string and a nullable list of Slider entries.
 */
package com.velratia.MainUI.Data

class SliderData() {


	        val success: String? = null
	        val data: List<Slider>? = null

	}
