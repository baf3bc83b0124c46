/*
 * Holds a reply with a success flag as text and one result carrying an image plus Arabic and
 * English names and content.
 */
package com.velratia.MainUI.Data

class AboutResponse {
    var success: String? = null
    var resultData: ResultBean? = null

    class ResultBean {
        var image: String? = null
        var arabicName: String? = null
        var englishName: String? = null
        var arabicContent: String? = null
        var englishContent: String? = null
    }
}
