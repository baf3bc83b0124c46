/*
 * Holds charity details: a status wrapper with nullable fields around a ResultBean of name, logo,
 * and about, goal and vision texts in English and Arabic.
 */
package com.velratia.MainUI.Data

import java.io.Serializable

class ChairtyDetails {

    var resultData: ResultBean? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var success: String? = null

    /**
     * ResultBean is Serializable, so it can be put whole into a Bundle or Intent extra.
     */
    class ResultBean : Serializable {
        var englishAboutOrganization: String? = null
        var englishOrganizationGoal: String? = null
        var englishOrganizationVision: String? = null
        var id: Int? = null
        var englishName: String? = null
        var arabicName: String? = null

        var logo: String? = null
        var arabicAboutOrganization: String? = null
        var arabicOrganizationGoal: String? = null
        var arabicOrganizationVision: String? = null

    }
}
