/*
 * Holds a Gson-parsed server reply whose ResultData is a flat list of campaigns and whose Data is
 * a list of records, each carrying its own project and campaign lists. ResultBean is also
 * Parcelable, so it can be passed through an Android Parcel. Its write and read methods move only
 * arabicName and id, and the constructor must read them in the same order they are written.
 * Campaigns link to a Projects entry, and Projects nest owner details and image entries, so the
 * whole tree is reached by walking from the response down through ResultBean.
 */
package com.velratia.MainUI.Data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProjectDetailsResponseModelModifiedCampaignsNameDiffer{

    @SerializedName("Success")
    var success: String? = null

    @SerializedName("StatusCode")
    var statusCode: String? = null

    @SerializedName("SuccessMessage")
    var succcessMessage: String? = null

    /**
     * ResultData reuses the nested Campaigns type, so callers get campaigns here without a
     * surrounding ResultBean.
     */
    @SerializedName("ResultData")
    var resultData: List<ResultBean.Campaigns>? = null

    @SerializedName("Data")
    var data: List<ResultBean>? = null

    class ResultBean : Parcelable {

        @SerializedName("ArabicName")
        var arabicName: String? = null

        @SerializedName("EnglishName")
        var englishName: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("Email")
        var email: String? = null

        @SerializedName("Logo")
        var logo: String? = null

        /**
         * PageNumber and PageCount are kept per record as nullable Ints, so they stay null when
         * the key is absent.
         */
        @SerializedName("PageNumber")
        var pageNumber: Int? = null

        @SerializedName("PageCount")
        var pageCount: Int? = null

        @SerializedName("OrganizationTypeID")
        var organizationTypeID: String? = null

        @SerializedName("Projects")
        var projects: List<Projects>? = null

        @SerializedName("Campaigns")
        var campaigns: List<Campaigns>? = null

        /**
         * The UserTypeId key lands in id, which is also the only numeric field the Parcel methods
         * carry.
         */
        @SerializedName("UserTypeId")
        var id: Int? = null


        /**
         * Unlike its siblings, Campaigns declares no SerializedName keys, and its project property
         * nests a full Projects record.
         */
        class Campaigns {
            var id: Int? = null
            var startDate: String? = null
            var endDate: String? = null
            var isActive: Boolean? = null
            var project: Projects? = null
            var isSelected: Boolean? = null
        }

        class Projects {
            @SerializedName("ProjectId")
            var projectId: Int? = null

            @SerializedName("EnglishName")
            var englishName: String? = null

            @SerializedName("ArabicName")
            var arabicName: String? = null

            @SerializedName("Image")
            var image: String? = null

            @SerializedName("ImagesUrls")
            var projectImages: List<ProjectImages>? = null

            @SerializedName("MediaType")
            var MediaType: Int? = null

            @SerializedName("YoutubeVideoLink")
            var youtubeVideoLink: String? = null

            @SerializedName("StartDate")
            var startDate: String? = null

            @SerializedName("EndDate")
            var endDate: String? = null

            @SerializedName("ProjectCategoryId")
            var projectCategoryId: Int? = null

            @SerializedName("ProjectCategoryEnglishName")
            var projectCategoryEnglishName: String? = null

            @SerializedName("ProjectCategoryArabicName")
            var projectCategoryArabicName: String? = null

            @SerializedName("ProjectStatus")
            var projectStatus: Int? = null

            @SerializedName("TotalAmount")
            var totalAmount: Double? = null

            @SerializedName("CollectedAmount")
            var collectedAmount: Double? = null

            /**
             * CollectedAmount and AmountCollected are separate keys, so each keeps its own value,
             * and neither is derived from the other or from TotalAmount.
             */
            @SerializedName("AmountCollected")
            var amountCollected: Double? = null

            @SerializedName("CashCollected")
            var cashCollected: Double? = null

            @SerializedName("OnlineCollected")
            var onlineCollected: Double? = null

            @SerializedName("RemainingAmount")
            var remainingAmount: Double? = null

            @SerializedName("EnglishDescription")
            var englishDescription: String? = null

            @SerializedName("ArabicDescription")
            var arabicDescription: String? = null

            @SerializedName("OwnerId")
            var ownerId: Int? = null

            @SerializedName("OwnerEnglishName")
            var ownerEnglishName: String? = null

            @SerializedName("OwnerArabicName")
            var ownerArabicName: String? = null

            @SerializedName("OwnerImage")
            var ownerImage: String? = null

            @SerializedName("OwnerLogo")
            var ownerLogo: String? = null

            @SerializedName("CountryArabicName")
            var countryArabicName: String? = null

            @SerializedName("CountryEnglishName")
            var countryEnglishName: String? = null

            /**
             * IsActive here is an Int, while OwnerDetail.IsActive is a Boolean, so the two cannot
             * be compared directly.
             */
            @SerializedName("IsActive")
            var IsActive: Int? = null

            @SerializedName("IsDeleted")
            var isDeleted: Boolean? = null


            /**
             * isSelected and owner carry no SerializedName, and isSelected starts false rather
             * than null.
             */
            var isSelected: Boolean? = false

            var owner: OwnerDetail? = null

            class OwnerDetail {
                var id: String? = null
                var englishName: String? = null
                var arabicName: String? = null
                var logo: String? = null
                var IsActive: Boolean? = null
            }

            class ProjectImages {
                @SerializedName("Id")
                var id: String? = null

                @SerializedName("Logo")
                var logo: String? = null
            }
        }

        companion object {
            /**
             * CREATOR is the static field Android looks up to rebuild ResultBean from a Parcel,
             * and JvmField exposes it as a plain Java field.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ResultBean> = object : Parcelable.Creator<ResultBean> {
                override fun createFromParcel(parcel: Parcel): ResultBean {
                    return ResultBean(parcel)
                }

                override fun newArray(size: Int): Array<ResultBean?> {
                    // newArray returns all-null slots for the framework to fill.
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them: a string, then a marker
         * byte, then that pair again. A marker of 0 means id is null, and anything else means an
         * Int follows. Changing either side without the other misaligns every later read.
         */
        protected constructor(parcel: Parcel) {
            arabicName = parcel.readString()
            id = when (parcel.readByte()) {
                0.toByte() -> null
                else -> parcel.readInt()
            }
            arabicName = parcel.readString()
            id = when (parcel.readByte()) {
                0.toByte() -> null
                else -> parcel.readInt()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(arabicName)
            // The marker byte lets a null Int round-trip: id = 7 writes 1 and then 7, while id =
            // null writes only 0.
            if (id == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeInt(id!!)
            }
            // The same arabicName and id pair is written a second time, matching the two reads in
            // the constructor.
            dest.writeString(arabicName)
            if (id == null) {
                dest.writeByte(0)
            } else {
                dest.writeByte(1)
                dest.writeInt(id!!)
            }
        }

        override fun describeContents(): Int {
            // 0 signals that no file descriptors are among the contents.
            return 0
        }
    }

}
