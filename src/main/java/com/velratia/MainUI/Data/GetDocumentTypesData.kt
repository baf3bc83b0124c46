package com.velratia.MainUI.Data

class GetDocumentTypesData {

    var success: String? = null
    /**
     * Starts as an empty list, yet the type still allows null.
     */
    var result: List<ResultBean>? = ArrayList()

    class ResultBean {

        var OrderId: Int = 0
        var TypeMasterId: Int = 0
        var TypeMasterTypeId: Int = 0
        var TypeMasterName: String = ""
        var TypeMasterNameEnglish: String = ""
    }
}
