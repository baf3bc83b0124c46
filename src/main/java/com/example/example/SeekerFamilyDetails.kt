/*
 * Gson model for one entry of the seeker reply's SeekerFamilyDetails list. Every parameter
 * defaults to null, so Kotlin adds a no-argument constructor that Gson can use, and missing keys
 * stay null. Marital and relationship status are Int codes, and FamilyMemberStatus is a Boolean.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class SeekerFamilyDetails(
    @SerializedName("FamilyMemberName")
    var familyMemberName: String?= null,
    @SerializedName("FamilyMemberCivilId")
    var familyMemberCivilId: String?= null,
    @SerializedName("FamilyMemberMaritalStatus")
    var familyMemberMaritalStatus: Int?= null,
    @SerializedName("FamilyMemberRelationshipStatus")
    var familyMemberRelationshipStatus: Int?= null,
    @SerializedName("FamilyMemberDateOfBirth")
    var familyMemberDateOfBirth: String?= null,
    @SerializedName("FamilyMemberStatus")
    var FamilyMemberStatus: Boolean? = null,
    @SerializedName("CivilIdFrontImageURL")
    var civilIdFrontImageURL: String?= null,
    @SerializedName("CivilIdBackImageURL")
    var civilIdBackImageURL: String?= null,
    @SerializedName("CivilIdImagesPath")
    var CivilIdImagesPath: String?= null

)
