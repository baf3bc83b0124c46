/*
 * Flat holder for one project's _Ar and _En text fields, amounts, media, ids and logo, all as
 * nullable vars.
 */
package com.velratia.MainUI.Data

class ProjectData {
    var ProjectName_Ar: String? = null
    var CharityName_Ar: String? = null
    var ProjectDescription_Ar: String? = null

    var ProjectName_En: String? = null
    var CharityName_En: String? = null
    var ProjectDescription_En: String? = null

    var TargetedAmount: String? = null
    var CollectedAmount: String? = null

    var MediaPath: String? = null
    var MediaType: String? = null

    var ProjectId: Int? = null
    var CharityId: Int? = null
    var ProjectTypeId: Int? = null
    /**
     * ProjectLogo is the only field that starts as an empty string instead of null.
     */
    var ProjectLogo:String? = ""

}
