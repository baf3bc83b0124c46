/*
 * Holds one document's type and URL as read from JSON, both nullable strings.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class AlreadyUploadedList(

    @SerializedName("DocType")
    var DocType: String? = null,

    @SerializedName("DocURL")
    var DocURL: String? = null

)
