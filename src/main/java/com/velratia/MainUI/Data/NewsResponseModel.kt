/*
 * Holds a news list response; entries may arrive under result or resultData, both typed as lists
 * of ResultBean.
 */
package com.velratia.MainUI.Data

import java.io.Serializable

class NewsResponseModel {


    var success: String? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var result: List<ResultBean>? = null
    var resultData: List<ResultBean>? = null

    /**
     * Being Serializable lets an entry go through Java serialization; its Int and String fields
     * allow this.
     */
    class ResultBean : Serializable {
        var id: Int? = null
        var ownerId: Int? = null
        var ownerArabicName: String? = null
        var ownerEnglishName: String? = null
        var date: String? = null
        var englishTitle: String? = null
        var arabicTitle: String? = null
        var englishDescription: String? = null
        var arabicDescription: String? = null
        var logo: String? = null
    }
}
