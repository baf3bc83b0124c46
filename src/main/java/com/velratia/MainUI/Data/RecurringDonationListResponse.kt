/*
 * Holds a nullable list of projects with project and owner names and a nullable selection flag.
 */
package com.velratia.MainUI.Data

class RecurringDonationListResponse {
    var resultData: List<ResultBean>? = null

    class ResultBean {
        var projectId: Int? = null
        var projectName: String? = null
        var ownerName: String? = null
        var isSelected: Boolean? = null
    }
}
