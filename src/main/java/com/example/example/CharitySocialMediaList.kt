/*
 * Gson binds capitalized JSON keys such as LinkUrl to the lowercase properties through
 * SerializedName.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class CharitySocialMediaList(

    @SerializedName("CharityId")
    var CharityId: Int? = null,

    @SerializedName("SocialMediaType")
    var socialMediaType: String? = null,

    @SerializedName("LinkUrl")
    var linkUrl: String? = null

)
