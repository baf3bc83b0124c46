/*
 * Holds a nullable list, under data rather than resultData, of types with an id, logo, two names
 * and a selection flag.
 */
package com.velratia.MainUI.Data

class ProjecttypesResponseModel {
    var data: List<ResultBean>? = null

    class ResultBean {
        var id: Int? = null
        var logo: String? = null
        var arabicName: String? = null
        var englishName: String? = null
        var isSelected: Boolean? = null
    }
}
