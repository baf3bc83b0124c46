/*
 * Holds a help-type spinner reply: a success string and a nullable list of items, each with an id
 * and English and Arabic names.
 */
package com.velratia.MainUI.Data

class RegisterRequesthelpSpinnerResponse {
    class ResisterHelpSpinnerItem {
        var id: Int? = null
        var nameEnglish: String? = null
        var nameArabic: String? = null
    }

    /**
     * Unlike ResisterHelpSpinnerItem, this type adds a count held as a string and a nullable
     * selection flag.
     */
    class ResisterHelpSpinnerItem2 {
        var id: Int? = null
        var englishName: String? = null
        var arabicName: String? = null
        var count: String? = null
        var isSelected: Boolean? = null
    }

    var result: List<ResisterHelpSpinnerItem>? = null
    var success: String? = null
}
