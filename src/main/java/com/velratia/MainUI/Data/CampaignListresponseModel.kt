/*
 * Holds a campaign list result as mutable fields that all start null: a single ResultBean, a list
 * of them, and status strings. ResultBean carries organization fields and nested Projects, each
 * with ProjectImages and an OwnerDetail. ResultBean is Parcelable through CREATOR, its parcel
 * constructor and writeToParcel. Only arabicName and id go through the parcel, so every other
 * field comes back null after a round trip. The constructor must read exactly the sequence that
 * writeToParcel writes.
 */
package com.velratia.MainUI.Data

import android.os.Parcel
import android.os.Parcelable

class CampaignListresponseModel {
    var resultData: ResultBean? = null
    var statusCode: String? = null
    var succcessMessage: String? = null
    var success: String? = null
    var data: List<ResultBean>? = null

    class ResultBean protected constructor(`in`: Parcel) : Parcelable {
        var pageNumber: Int? = null
        var phone: String? = null
        var email: String? = null
        var logo: String? = null
        var id: Int? = null
        var arabicName: String? = null
        var englishName: String? = null
        var projects: List<Projects>? = null

        var organizationTypeID: String? = null
        var pageCount: Int? = null

        // Restores the parcelled fields
        init {
            arabicName = `in`.readString()
            // A leading byte tells whether id is present: 0 means null and no int follows, while
            // any other value means the next int is the id.
            id = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readInt()
            }
            // This second arabicName and id pair matches the second pair written by writeToParcel.
            // Dropping it from only one side would leave reader and writer out of step.
            arabicName = `in`.readString()
            id = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readInt()
            }
        }


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(arabicName)
            // Example: id = 42 writes byte 1 and then 42, while id = null writes byte 0 alone,
            // which the constructor turns back into null.
            if (id == null) {
                dest.writeByte((0).toByte())
            } else {
                dest.writeByte((1).toByte())
                dest.writeInt(id!!)
            }
            dest.writeString(arabicName)
            if (id == null) {
                dest.writeByte((0).toByte())
            } else {
                dest.writeByte((1).toByte())
                dest.writeInt(id!!)
            }
        }

        /**
         * Returns 0, the bitmask that marks no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Projects {
            var totalAmount: Double? = null
            var remainingAmount: Double? = null
            var collectedAmount: Double? = null
            var cashCollected: Double? = null
            var onlineCollected: Double? = null
            var amountCollected: Double? = null
            var IsActive: Int? = null
            var projectId: Int? = null
            var englishDescription: String? = null
            var arabicDescription: String? = null
            var image: String? = null
            var youtubeVideoLink: String? = null
            var startDate: String? = null
            var endDate: String? = null
            var projectStatus: Int? = null
            var ownerId: Int? = null
            var ownerArabicName: String? = null
            var ownerEnglishName: String? = null
            var ownerLogo: String? = null
            var ownerImage: String? = null
            var projectCategoryId: Int? = null
            var projectCategoryEnglishName: String? = null
            var projectCategoryArabicName: String? = null
            var countryArabicName: String? = null
            var countryEnglishName: String? = null
            var owner: OwnerDetail? = null
            var isDeleted: Boolean? = null
            /**
             * isSelected starts as false rather than null, so it reads false until it is set.
             */
            var isSelected: Boolean? = false
            var arabicName: String? = null
            var englishName: Any? = null
            var projectImages: List<ProjectImages>? = null


            class ProjectImages {
                var id: String? = null
                var logo: String? = null

            }

            class OwnerDetail {
                var id: String? = null
                var arabicName: String? = null
                var englishName: String? = null
                var IsActive: Boolean? = null

            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultBean> = object : Parcelable.Creator<ResultBean> {
                override fun createFromParcel(`in`: Parcel): ResultBean {
                    return ResultBean(`in`)
                }

                // Returns an array of nulls of the requested size for the caller to fill.
                override fun newArray(size: Int): Array<ResultBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


}
