/*
 * Filter request for projects: category, owner and country id lists plus a page number, each
 * mapped to a capitalised key.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class FilterProjectRequestModel {

    @SerializedName("ProjectCategoryIds")
    var projectCategoryIds: List<Int>? = null
    @SerializedName("OwnerIds")
    var ownerIds: List<Int>? = null
    @SerializedName("CountriesIds")
    var countriesIds: List<Int>? = null
    @SerializedName("Page")
    var page: Int? = null
    /**
     * Has no annotation, so it is sent under its own lowercase name, unlike the other fields.
     */
    var limit: Int? = null
}
