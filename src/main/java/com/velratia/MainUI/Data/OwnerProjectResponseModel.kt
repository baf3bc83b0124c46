/*
 * Holds a nullable list of projects, each an id with Arabic and English names.
 */
package com.velratia.MainUI.Data

class OwnerProjectResponseModel {
    var resultData: List<ResultBean>? = null

    class ResultBean {
        var projectId: Int? = null
        var arabicName: String? = null
        var englishName: String? = null
    }
}
