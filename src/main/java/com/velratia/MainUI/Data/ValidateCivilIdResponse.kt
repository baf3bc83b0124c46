package com.velratia.MainUI.Data

class ValidateCivilIdResponse {
    var success: String? = null
    var result: ResultBean? = null

    class ResultBean {

        /**
         * Both flags start false and ErrorMsg starts empty.
         */
        var IsValidCivilId: Boolean = false
        var IsAlreadyExist = false
        var ErrorMsg = ""

    }
}
