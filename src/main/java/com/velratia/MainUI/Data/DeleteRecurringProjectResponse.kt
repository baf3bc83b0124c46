/*
 * Reply to a recurring-project deletion, with string status fields, a text result and optional
 * error entries.
 */
package com.velratia.MainUI.Data

class DeleteRecurringProjectResponse {

    var errorLst: List<RegistrationResponseModel.Status>? = null
    var resultData: String? = null
    var statusCode: String? = null
    var succcessMessage: String? = null
    var success: String? = null

}
