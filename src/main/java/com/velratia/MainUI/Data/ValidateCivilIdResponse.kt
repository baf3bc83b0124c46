/*
 * Holds a civil ID validation reply whose result reports validity, whether the ID already exists,
 * and an error message.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class ValidateCivilIdResponse {
    var success: String? = null
    var result: ResultBean? = null

    class ResultBean {

        /**
         * The flags default to false and the message to empty, so absent keys read as not valid
         * and not existing.
         */
        @SerializedName("IsValidCivilId")
        var isValidCivilId: Boolean = false
        @SerializedName("IsAlreadyExist")
        var isAlreadyExist = false
        @SerializedName("ErrorMsg")
        var errorMsg = ""

    }
}
