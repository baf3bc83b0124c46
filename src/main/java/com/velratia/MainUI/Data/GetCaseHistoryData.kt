package com.velratia.MainUI.Data

import com.example.example.HelpTypeCaseHistory

class GetCaseHistoryData {


    var success: String? = null
    /**
     * Starts as an empty ResultBean, so result is non-null before data arrives.
     */
    var result: ResultBean = ResultBean()

    class ResultBean{

        var ManinMemberName: String? = null
        var ManinMemberCivilId: String? = null
        // This is a String, while FamilyMemberData types MainMemberFileNumber as Int.
        var FileNumber: String? = null
        var DisplayRegistrationDate: String? = null
        var FirstTimeRegistration: String? = null
        var HelpTypeCaseHistory: ArrayList<HelpTypeCaseHistory> = ArrayList()

       }

}
