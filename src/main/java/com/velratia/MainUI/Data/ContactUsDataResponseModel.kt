/*
 * Holds a contact-details reply: status fields plus an optional nested record with two addresses,
 * two store links, coordinates, email, phone, fax and social handles, all nullable.
 */
package com.velratia.MainUI.Data

class ContactUsDataResponseModel  {

    var resultData: ResultBean? = null
    var statusCode: Int? = null
    var succcessMessage: Int? = null
    var success: String? = null


    class ResultBean {

        var id: Int? = null
        var englishAddress: String? = null
        var arabicAddress: String? = null
        var googlePlayAppLink: String? = null
        var appleStoreAppLink: String? = null
        /**
         * Longitude and latitude arrive as strings, so callers must parse them before any numeric
         * use.
         */
        var longitude: String? = null
        var latitude: String? = null
        var email: String? = null
        var phone: String? = null
        var fax: String? = null
        var instagram: String? = null
        var twitter: String? = null
        var faceBook: String? = null

    }

}
