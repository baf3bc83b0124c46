/*
 * Holds a response with a success string and a list of document-type entries.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class GetDocumentTypesData {

    var success: String? = null
    var result: List<ResultBean>? = ArrayList()

    class ResultBean {

        var OrderId: Int = 0
        // The annotation keeps the JSON key TypeMasterId while the Kotlin property starts
        // lowercase.
        @SerializedName("TypeMasterId")
        var typeMasterId: Int = 0
        var TypeMasterTypeId: Int = 0
        @SerializedName("TypeMasterName")
        var typeMasterName: String = ""
        @SerializedName("TypeMasterNameEnglish")
        var typeMasterNameEnglish: String = ""
    }
}
