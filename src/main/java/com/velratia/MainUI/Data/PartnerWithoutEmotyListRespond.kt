/*
 * Holds a nullable list of organizations, each with an id, Arabic and English names, a count as
 * text and a selection flag.
 */
package com.velratia.MainUI.Data

class PartnerWithoutEmotyListRespond {
    var resultData: List<ResultBean>? = null

    class ResultBean {
        var id: Int? = null
        var organizationArabicName: String? = null
        var organizationEnglishName: String? = null
        var count: String? = null
        var isSelected: Boolean? = null
    }
}
