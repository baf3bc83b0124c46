/*
 * Describes a family-member reply: a success field and a result holding the main member's civil
 * id, file number, name, seeker id and the added family members. Each JSON key is mapped
 * explicitly.
 */
package com.velratia.MainUI.Data

import com.example.example.AddedSeekerFamilyDetails
import com.google.gson.annotations.SerializedName

 class FamilyMemberData{

    @SerializedName("success")
    var success: String? = null
    @SerializedName("result")
    var result: ResultBeen = ResultBeen()




    class ResultBeen {

        @SerializedName("MainMemberCivilId")
        var MainMemberCivilId: String? = null
        @SerializedName("MainMemberFileNumber")
        var MainMemberFileNumber: Int? = null
        @SerializedName("MainMemberFullName")
        var MainMemberFullName: String? = null
        @SerializedName("MainMemberSeekerId")
        var MainMemberSeekerId: Int? = null
        @SerializedName("AddedSeekerFamilyDetails")
        var AddedSeekerFamilyDetails: ArrayList<AddedSeekerFamilyDetails> = ArrayList()


    }
}
