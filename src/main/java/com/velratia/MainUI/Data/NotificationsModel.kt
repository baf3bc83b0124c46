package com.velratia.MainUI.Data

import java.io.Serializable

class NotificationsModel {
    var success: String? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var resultData: ResultBean? = null
    var errorLst: List<RegistrationResponseModel.Status>? = null
    // The getter always builds the text from errorLst; the stored value is not read back.
    var errorString: String = ""
        get() {
            var error = ""
            // A null or empty errorLst gives an empty string.
            if ((errorLst?.size ?: 0) >= 1) {
                for ((i, status) in errorLst!!.withIndex()) {
                    // Messages are joined with ", ", so ["A","B"] gives "A, B".
                    error = if (i == errorLst!!.size - 1) {
                        error + status.message
                    } else {
                        error + status.message + ", "
                    }
                }
            }
            return error
        }
    class ResultBean : Serializable{
        var unReadCount: Int? = null
        var list: List<ResultBean2>? = null
    }

    class ResultBean2 : Serializable {

        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var sendDate: String? = null
        var type: String?= null
        var projectId: Int? = null
    }
}
