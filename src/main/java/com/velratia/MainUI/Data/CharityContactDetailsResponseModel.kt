/*
 * Holds a charity's contact details as nullable fields. A status wrapper contains a Serializable
 * ResultBean with phone, email, id and a nested OwnerContact. OwnerContact carries location,
 * address, website and social media fields.
 */
package com.velratia.MainUI.Data

import java.io.Serializable

class CharityContactDetailsResponseModel {

    var resultData: ResultBean? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var success: String? = null

    class ResultBean : Serializable {
        var phone: String? = null
        var email: String? = null
        var id: Int? = null
        var ownerContact: OwnerContact? = null

        class OwnerContact {
            /**
             * Latitude and longitude are kept as strings, so callers must parse them before using
             * them as coordinates.
             */
            var latitude: String? = null
            var longitude: String? = null
            /**
             * These email and phone fields are Int, unlike the String ownerEmail and ownerPhone
             * below.
             */
            var email: Int? = null
            var phone: Int? = null
            var id: Int? = null
            var ownerId: Int? = null
            var ownerArabicName: String? = null
            var ownerEnglishName: String? = null
            var ownerEmail: String? = null
            var ownerPhone: String? = null
            var websiteURL: String? = null
            var englishAddress: String? = null
            var arabicAddress: String? = null
            var instagram: String? = null
            var faceBook: String? = null
            var twitter: String? = null
            var youtube: String? = null
        }
    }
}
