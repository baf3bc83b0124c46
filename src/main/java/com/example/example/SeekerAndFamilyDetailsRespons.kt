/*
 * Gson model for a reply that pairs a success string with one seeker's record: personal and
 * employment fields, help values, an address object, a documents object, and lists of family
 * members and help types. JSON keys that are absent keep the initial values set here. So result,
 * seekerAddress and mainSeekerDocs start as empty objects, and both lists start empty. An explicit
 * JSON null still overwrites these values.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SeekerAndFamilyDetailsRespons {
    /**
     * These two fields have no SerializedName, so Gson matches the keys success and result by
     * field name.
     */
    var success: String? = null
    var result: ResultBean? = ResultBean()

    class ResultBean {
        @SerializedName("fileNumber")
        var fileNumber: Int? = null
        @SerializedName("mainMemberCivilId")
        var mainMemberCivilId: String? = null
        @SerializedName("nationalityID")
        var nationalityID: Int? = null
        @SerializedName("employerName")
        var employerName: String? = null
        @SerializedName("fullNameEnglish")
        var fullNameEnglish: String? = null
        @SerializedName("firstName")
        var firstName: String? = null
        @SerializedName("middleName")
        var middleName: String? = null
        @SerializedName("familyName")
        var familyName: String? = null
        @SerializedName("DateOfBirth")
        var DateOfBirth: String? = null
        @SerializedName("maritalStatus")
        var maritalStatus: Int? = null
        @SerializedName("contactNumber")
        var contactNumber: String? = null
        @SerializedName("monthlySalary")
        var monthlySalary: String? = null
        // The keys hdHelp_1 to hdHelp_3 map to camel-case fields. Other keys must match exactly as
        // written, such as DateOfBirth and HelpCount.
        @SerializedName("hdHelp_1")
        var hdHelp1: Int? = null
        @SerializedName("hdHelp_2")
        var hdHelp2: Int? = null
        @SerializedName("hdHelp_3")
        var hdHelp3: Int? = null
        @SerializedName("HelpCount")
        var HelpCount: Int? = null
        @SerializedName("Summary")
        var Summary: String? = null
        @SerializedName("Remarks")
        var Remarks: String? = null
        @SerializedName("seekerAddress")
        var seekerAddress: SeekerAddress? = SeekerAddress()
        @SerializedName("mainSeekerDocs")
        var mainSeekerDocs: MainSeekerDocs? = MainSeekerDocs()
        @SerializedName("IsEmployed")
        var IsEmployed: Int? = null
        @SerializedName("EmploymentID")
        var EmploymentID: Int? = null
        @SerializedName("employmentTypeId")
        var employmentTypeId: Int? = null
        @SerializedName("occupation")
        var occupation: String? = null
        // Gson reads each element through the keys of SeekerFamilyDetails, such as
        // FamilyMemberName.
        @SerializedName("SeekerFamilyDetails")
        var seekerFamilyDetails: ArrayList<SeekerFamilyDetails> = ArrayList()
        @SerializedName("SeekerHelpTypeDetails")
        var SeekerHelpTypeDetails: ArrayList<SeekerHelpTypeDetails> = ArrayList()
    }
}
