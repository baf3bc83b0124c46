package com.velratia.MainUI.Data

class FilterProjectRequestModel {

    /**
     * The category, owner and country id lists each narrow the filter, while Page and limit pick
     * one page.
     */
    var ProjectCategoryIds: List<Int>? = null
    var OwnerIds: List<Int>? = null
    var CountriesIds: List<Int>? = null
    var Page: Int? = null
    var limit: Int? = null
}
