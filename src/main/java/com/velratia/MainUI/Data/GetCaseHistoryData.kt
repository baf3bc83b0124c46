/*
 * Describes a case-history reply: a success field and a result, created up front, holding the main
 * member's details, registration dates and help-type history entries.
 */
package com.velratia.MainUI.Data

import com.example.example.HelpTypeCaseHistory
import com.google.gson.annotations.SerializedName

class GetCaseHistoryData {


    var success: String? = null
    var result: ResultBean = ResultBean()

    class ResultBean{

        // These capitalised names carry no annotation, so the JSON keys must match them exactly.
        var ManinMemberName: String? = null
        var ManinMemberCivilId: String? = null
        var FileNumber: String? = null
        @SerializedName("DisplayRegistrationDate")
        var displayRegistrationDate: String? = null
        @SerializedName("FirstTimeRegistration")
        var firstTimeRegistration: String? = null
        @SerializedName("HelpTypeCaseHistory")
        var helpTypeCaseHistory: ArrayList<HelpTypeCaseHistory> = ArrayList()

       }

}
