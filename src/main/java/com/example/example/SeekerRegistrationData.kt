/*
 * Holds the parsed seeker registration response: a success value and a result object with eight
 * lists, each read by Gson from the JSON array with the same key name.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SeekerRegistrationData {

    var success: String? = null
    /**
     * Null until a response containing a result object is parsed, so callers must check it before
     * reading any list.
     */
    var result: ResultBean? = null

    /**
     * ResultBean has a no-argument constructor, so every list starts empty and a key missing from
     * the JSON leaves an empty list rather than null.
     */
    class ResultBean {
        @SerializedName("RegHelpTypeList")
        var RegHelpTypeList: ArrayList<RegHelpTypeList> = ArrayList<RegHelpTypeList>()

        @SerializedName("RegMaritalStatusList")
        var RegMaritalStatusList: ArrayList<RegMaritalStatusList> = ArrayList<RegMaritalStatusList>()

        @SerializedName("RegEmploymentTypeList")
        var RegEmploymentTypeList: ArrayList<RegEmploymentTypeList> = ArrayList<RegEmploymentTypeList>()

        @SerializedName("RegOccupationTypeList")
        var RegOccupationTypeList: ArrayList<RegOccupationTypeList> = ArrayList<RegOccupationTypeList>()

        @SerializedName("RegNationalityList")
        var RegNationalityList: ArrayList<RegNationalityList> = ArrayList<RegNationalityList>()

        @SerializedName("RegGovernateList")
        var RegGovernateList: ArrayList<RegGovernateList> = ArrayList<RegGovernateList>()

        @SerializedName("RegCityList")
        var RegCityList: ArrayList<RegCityList> = ArrayList<RegCityList>()

        @SerializedName("RegBlockList")
        var RegBlockList: ArrayList<RegBlockList> = ArrayList<RegBlockList>()

    }
}
