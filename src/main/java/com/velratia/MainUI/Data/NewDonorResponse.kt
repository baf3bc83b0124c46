/*
 * Holds a new-donor response: status, code, message, error list and string result.
 */
package com.velratia.MainUI.Data

class NewDonorResponse {
    var success: String? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var errorLst: List<RegistrationResponseModel.Status>? = null
    var resultData: String? = null
}
