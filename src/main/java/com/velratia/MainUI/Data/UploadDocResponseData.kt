/*
 * Holds an upload-document reply: a success string and an eagerly created result with member
 * details and a list of additional documents.
 */
package com.velratia.MainUI.Data

import com.example.example.SeekerAdditionalDocList
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class UploadDocResponseData {
    var success: String? = null
    var result: ResultBean? = ResultBean()

    class ResultBean {
        var MainMemberCivilId: String? = null
        // Only registrationDate and seekerAdditionalDocList carry SerializedName, because their
        // property names start lowercase while their JSON keys are capitalized.
        @SerializedName("RegistrationDate")
        var registrationDate: String? = null
        var FileNumber: String? = null
        var MainMemberFullName: String? = null
        @SerializedName("SeekerAdditionalDocList")
        var seekerAdditionalDocList: ArrayList<SeekerAdditionalDocList> = arrayListOf()
    }
}
