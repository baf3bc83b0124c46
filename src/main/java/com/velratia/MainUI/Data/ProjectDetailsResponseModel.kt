/*
 * Holds a project-details response with status fields, two lists of project entries typed from
 * ProjectDetailsResponseModelModified, and a nested Parcelable ResultBean. The ResultBean init
 * block rebuilds it from a Parcel, reached through CREATOR, and writeToParcel flattens it. Both
 * must handle the same fields in the same order, or later values are read from the wrong bytes.
 * Fields outside that sequence come back as null, or false for isSelected, after a round trip.
 */
package com.velratia.MainUI.Data

import android.os.Parcel
import android.os.Parcelable

class ProjectDetailsResponseModel {
    var success: String? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null

    var resultData: List<ProjectDetailsResponseModelModified.ResultBean.Projects>? = null


    var data: List<ProjectDetailsResponseModelModified.ResultBean.Projects>? = null


    class ResultBean protected constructor(`in`: Parcel) : Parcelable {
        var arabicName: String? = null
        var projectId: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var englishName: Any? = null
        var isSelected: Boolean? = false
        var ownerEnglishName: String? = null
        var ownerArabicName: String? = null
        var ownerLogo: String? = null
        var image: String? = null
        var id: Int? = null

        var totalAmount: Double? = null
        var amountCollected: Double? = null
        var IsActive: Int? = null

        // Only these fields travel through the parcel; nullable numbers are preceded by a presence byte.
        init {
            arabicName = `in`.readString()
            // A presence byte of 0 gives null without reading an int. Any other byte value reads
            // the int that follows.
            projectId = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readInt()
            }
            // This second string read matches the second writeString in writeToParcel. Removing
            // either one shifts every later value.
            arabicName = `in`.readString()

            totalAmount = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }
            amountCollected = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readDouble()
            }
            IsActive = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readInt()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(arabicName)
            if (projectId == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(projectId!!)
            }
            dest.writeString(arabicName)


            // For example, a null totalAmount writes only the byte 0. A value of 12.5 writes the
            // byte 1 and then 12.5, which the init block reads back the same way.
            if (totalAmount == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeDouble(totalAmount!!)
            }
            if (amountCollected == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeDouble(amountCollected!!)
            }
            if (IsActive == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(IsActive!!)
            }
        }

        override fun describeContents(): Int {
            // Returning 0 declares no special contents, such as file descriptors.
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultBean?> = object : Parcelable.Creator<ResultBean?> {
                override fun createFromParcel(`in`: Parcel): ResultBean {
                    return ResultBean(`in`)
                }

                override fun newArray(size: Int): Array<ResultBean?> {
                    // The array starts filled with nulls for the caller to populate.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
