/*
 * Carries one family member's details and civil-ID image locations as Gson reads them from JSON;
 * each property is nullable with a null default.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * absent from the JSON stay null.
 */
data class AddedSeekerFamilyDetails(

    @SerializedName("FamilyMemberName")
    var FamilyMemberName: String? = null,

    @SerializedName("FamilyMemberCivilId")
    var FamilyMemberCivilId: String? = null,

    @SerializedName("FamilyMemberMaritalStatus")
    var FamilyMemberMaritalStatus: Int? = null,

    @SerializedName("FamilyMemberRelationshipStatus")
    var FamilyMemberRelationshipStatus: Int? = null,

    @SerializedName("FamilyMemberDateOfBirth")
    var FamilyMemberDateOfBirth: String? = null,

    @SerializedName("FamilyMemberStatus")
    var FamilyMemberStatus: Boolean? = null,

    @SerializedName("CivilIdFrontImageURL")
    var CivilIdFrontImageURL: String? = null,

    @SerializedName("CivilIdBackImageURL")
    var CivilIdBackImageURL: String? = null,

    @SerializedName("CivilIdImagesPath")
    var CivilIdImagesPath: String? = null

)
