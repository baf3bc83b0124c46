package com.velratia.MainUI.Data

class AddToCartResponseModel {
    var success: Boolean? = null
    var statusCode: Int? = null
    var errorLst: List<RegistrationResponseModel.Status>? = null
    var succcessMessage: String? = null
    var resultData: Int? = null

    var showAlert: Boolean? = false

    // Built from errorLst; a single message is returned without a trailing separator
    var errorString: String = ""
        get() {
            val count = errorLst?.size ?: 0
            var strMessage = ""
            // A null or empty list yields "". For messages "a" and "b" the result is "a, b".
            if (count >= 1){
                errorLst!!.forEachIndexed { i, it ->
                    strMessage += if (i == count - 1)
                        it.message
                    else
                        it.message + ", "
                }

            }

            return strMessage
        }
}
