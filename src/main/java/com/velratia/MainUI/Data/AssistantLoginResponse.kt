/*
 * Login reply whose result holds the main member's file number, civil ID, name, status and
 * dependants flag; missing keys keep the 0, false or "" defaults.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class AssistantLoginResponse {
    var success: String? = null
    var result: ResultBean? = null

    class ResultBean {
        var FileNumber: Int = 0
        @SerializedName("HasDependants")
        var hasDependants: Boolean = false
        var MainMemberCivilId: String = ""
        @SerializedName("MainMemberFullName")
        var mainMemberFullName: String = ""
        @SerializedName("MainMemberStatus")
        var mainMemberStatus: Int = 0

    }
}
