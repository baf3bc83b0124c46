package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor; keys absent from the JSON
 * stay null. equals compares all nine fields.
 */
data class SeekerFamilyDetails(
    @SerializedName("FamilyMemberName")
    var FamilyMemberName: String?= null,
    @SerializedName("FamilyMemberCivilId")
    var FamilyMemberCivilId: String?= null,
    @SerializedName("FamilyMemberMaritalStatus")
    var FamilyMemberMaritalStatus: Int?= null,
    @SerializedName("FamilyMemberRelationshipStatus")
    var FamilyMemberRelationshipStatus: Int?= null,
    @SerializedName("FamilyMemberDateOfBirth")
    var FamilyMemberDateOfBirth: String?= null,
    @SerializedName("FamilyMemberStatus")
    var FamilyMemberStatus: Boolean? = null,
    @SerializedName("CivilIdFrontImageURL")
    var CivilIdFrontImageURL: String?= null,
    @SerializedName("CivilIdBackImageURL")
    var CivilIdBackImageURL: String?= null,
    @SerializedName("CivilIdImagesPath")
    var CivilIdImagesPath: String?= null

)
