package com.velratia.MainUI.Data

/**
 * Until assigned, the fields hold 0, false and empty strings rather than null.
 */
class AssistantLoginResponse {
    var success: String? = null
    var result: ResultBean? = null

    class ResultBean {
        var FileNumber: Int = 0
        var HasDependants: Boolean = false
        var MainMemberCivilId: String = ""
        var MainMemberFullName: String = ""
        var MainMemberStatus: Int = 0

    }
}
