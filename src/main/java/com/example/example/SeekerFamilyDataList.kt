/*
 * Gson model for a reply whose result holds the FamilyRegRelationshipList and
 * FamilyRegMaritalStatusList arrays. Both lists start empty, but result stays null if its key is
 * absent.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SeekerFamilyDataList {
    var result: ResultBean? = null
    var success: String? = null

    class ResultBean {
        @SerializedName("FamilyRegRelationshipList")
        var familyRegRelationshipList: ArrayList<FamilyRegRelationshipList> = ArrayList()
        @SerializedName("FamilyRegMaritalStatusList")
        var familyRegMaritalStatusList: ArrayList<FamilyRegMaritalStatusList> = ArrayList()
    }
}
