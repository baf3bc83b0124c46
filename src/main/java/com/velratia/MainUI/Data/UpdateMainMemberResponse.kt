/*
 * Holds the reply to a main-member update; its result carries file number, civil ID, full name,
 * registration date, a missing-documents flag and a SeekerReqdDocsForAid object.
 */
package com.velratia.MainUI.Data

import com.example.example.SeekerReqdDocsForAid
import com.google.gson.annotations.SerializedName

class UpdateMainMemberResponse {
    var result: ResultBean? = null
    var success: String? = null

    class ResultBean {
        /**
         * Each SerializedName pins the capitalized JSON key, so renaming a property here does not
         * break the binding.
         */
        @SerializedName("IsReqdDocMissing")
        var IsReqdDocMissing: Boolean? = null

        @SerializedName("FileNumber")
        var FileNumber: String? = null

        @SerializedName("MainMemberCivilId")
        var MainMemberCivilId: String? = null

        @SerializedName("MainMemberFullName")
        var MainMemberFullName: String? = null

        @SerializedName("RegistrationDate")
        var RegistrationDate: String? = null

        /**
         * Unlike its siblings, this property starts as a fresh instance, so it stays non-null
         * unless the JSON sets it to null.
         */
        @SerializedName("SeekerReqdDocsForAid")
        var SeekerReqdDocsForAid: SeekerReqdDocsForAid? = SeekerReqdDocsForAid()

  }
}
