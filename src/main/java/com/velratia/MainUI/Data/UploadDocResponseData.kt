package com.velratia.MainUI.Data

import com.example.example.SeekerAdditionalDocList
import java.util.ArrayList

class UploadDocResponseData {
    var success: String? = null
    /**
     * result starts as an empty ResultBean, and its document list starts empty.
     */
    var result: ResultBean? = ResultBean()

    class ResultBean {
        var MainMemberCivilId: String? = null
        var RegistrationDate: String? = null
        var FileNumber: String? = null
        var MainMemberFullName: String? = null
        var SeekerAdditionalDocList: ArrayList<SeekerAdditionalDocList> = arrayListOf()
    }
}
