/*
 * Defines plain mutable holders for a project-details response: the outer class carries status
 * fields plus either a list of ResultBean or a single one, and ResultBean nests project, image,
 * owner and campaign holders. Every field is nullable and starts null, except Projects.isSelected,
 * which starts false, so readers must null-check each value. Only ResultBean implements
 * Parcelable, and its parcel form carries just arabicName and id, so every other field comes back
 * null after a round trip through a Parcel.
 */
package com.velratia.MainUI.Data

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds no logic; data and resultData are independent fields, and either, both or neither may be
 * set.
 */
class ProjectDetailsResponseModelModified {
    var statusCode: String? = null
    var succcessMessage: String? = null
    var success: String? = null
    var data: List<ResultBean>? = null
    var resultData: ResultBean? = null

    class ResultBean : Parcelable {
        var id: Int? = null
        var arabicDescription: String? = null
        var arabicName: String? = null
        var campaigns: List<Campaigns>? = null
        var countriesWithCount: List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>? = null
        var organizationWithCount: List<PartnerWithoutEmotyListRespond.ResultBean>? = null
        var projectCategorieswithCount: List<ProjecttypesResponseModel.ResultBean>? = null
        var projectCategoryListWithCount: List<ProjecttypesResponseModel.ResultBean>? = null
        var email: String? = null
        var englishDescription: String? = null
        var englishName: String? = null
        var logo: String? = null

        var organizationTypeID: String? = null
        var owner: Projects.OwnerDetail? = null
        var ownerId: Int? = null

        var phone: String? = null
        var projectCategoryId: Int? = null
        var projectId: Int? = null
        var projectImages: List<Projects.ProjectImages>? = null
        var projectStatus: String? = null
        var projects: List<Projects>? = null

        var totalAmount: String? = null
        var cashCollected: String? = null
        var onlineCollected: String? = null
        var amountCollected: String? = null
        var remainingAmount: String? = null
        var youtubeVideoLink: String? = null
        var isDeleted: Boolean? = null
        var pageCount: Int? = null
        var pageNumber: Int? = null

        /**
         * Reads values in exactly the order writeToParcel writes them: a string, then a marker
         * byte where 0 means null and any other value means an Int follows, with the whole pair
         * repeated. A change to one method must be mirrored in the other, or later reads fall out
         * of step. The second pair overwrites the first with the same values.
         */
        protected constructor(`in`: Parcel) {
            arabicName = `in`.readString()
            id = if (`in`.readByte().toInt() == 0) {
                null
            } else {
                `in`.readInt()
            }
            arabicName = `in`.readString()
            id = if (`in`.readByte().toInt() == 0) null else `in`.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(arabicName)
            // For example, id = 7 writes byte 1 then 7, while a null id writes only byte 0 and no
            // Int; the reader mirrors this by skipping readInt.
            if (id == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(id!!)
            }
            dest.writeString(arabicName)
            if (id == null) {
                dest.writeByte(0.toByte())
            } else {
                dest.writeByte(1.toByte())
                dest.writeInt(id!!)
            }
        }

        /**
         * Amount fields mix types here: cashCollected, onlineCollected and remainingAmount are
         * Double, while totalAmount, amountCollected and collectedAmount are String. In ResultBean
         * all of them are String.
         */
        class Projects {
            var arabicDescription: String? = null
            var arabicName: String? = null
            var countryArabicName: String? = null
            var countryEnglishName: String? = null
            var englishDescription: String? = null
            var englishName: String? = null
            var endDate: String? = null
            var image: String? = null
            var isDeleted: Boolean? = null
            var ownerArabicName: String? = null
            var ownerEnglishName: String? = null
            var ownerImage: String? = null
            var ownerLogo: String? = null
            var projectCategoryArabicName: String? = null
            var projectCategoryEnglishName: String? = null
            var projectId: Int? = null
            var projectImages: List<ProjectImages>? = null
            var startDate: String? = null
            var youtubeVideoLink: String? = null
            var cashCollected: Double? = null
            var onlineCollected: Double? = null
            var collectedAmount: String? = null
            var isSelected: Boolean? = false
            var MediaType: Int? = null
            var IsActive: Int? = null
            var totalAmount: String? = null
            var amountCollected: String? = null
            var remainingAmount: Double? = null
            var ownerAcceptRecurringDonation: Boolean? = null
            var ownerId: Int? = null
            var projectCategoryId: Int? = null
            var projectStatus: Int? = null
            var hasActiveProjectRec: Boolean? = null
            var owner: OwnerDetail? = null

            class ProjectImages {
                var id: String? = null
                var logo: String? = null
            }

            /**
             * id is a String here, while ResultBean.ownerId is an Int, so comparing them needs a
             * conversion.
             */
            class OwnerDetail {
                var arabicName: String? = null
                var id: String? = null
                var IsActive: Boolean? = null
                var logo: String? = null
                var englishName: String? = null
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultBean> = object : Parcelable.Creator<ResultBean> {
                override fun createFromParcel(`in`: Parcel): ResultBean {
                    return ResultBean(`in`)
                }

                override fun newArray(size: Int): Array<ResultBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds a full Projects instance rather than a project id. isSelected starts null here,
         * unlike Projects.isSelected.
         */
        class Campaigns {
            var id: Int? = null
            var startDate: String? = null
            var endDate: String? = null
            var isActive: Boolean? = null
            var project: Projects? = null
            var isSelected: Boolean? = null
        }
    }
}
