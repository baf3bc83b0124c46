/*
 * Holds two Gson-mapped document lists, already uploaded and still pending, each empty by default.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SeekerReqdDocsForAid(

        @SerializedName("AlreadyUploadedList")
        var AlreadyUploadedList: ArrayList<AlreadyUploadedList> = ArrayList(),

        @SerializedName("PendingDocsList")
        var PendingDocsList: ArrayList<PendingDocsList> = ArrayList()
)
