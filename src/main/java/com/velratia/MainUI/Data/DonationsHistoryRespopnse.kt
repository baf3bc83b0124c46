/*
 * Describes a donation history reply: each donation lists its total amount, date, owner names and
 * the projects it covered. The project count is computed from that list rather than read from the
 * data.
 */
package com.velratia.MainUI.Data

import com.google.gson.annotations.SerializedName

class DonationsHistoryRespopnse {



    var errorLst: List<RegistrationResponseModel.Status>? = null
    var resultData: List<TotalDonationBean>? = null
    var statusCode: String? = null
    var succcessMessage: String? = null
    var success: String? = null

    class TotalDonationBean {

        var totalDonationAmount: Double? = null
        var transactionDate: String? = null
        var donationId: String? = null
        /**
         * The JSON keys start with a capital letter while the Kotlin property names do not, so the
         * mapping is given explicitly.
         */
        @SerializedName("OwnerEnglishName")
        var ownerEnglishName: String? = null
        @SerializedName("OwnerArabicName")
        var ownerArabicName: String? = null
        /**
         * Has no annotation, so it maps by this exact capitalised name.
         */
        var OwnerId: String? = null
        var id: Int? = null

        var donationProjects: List<ResultBean>? = null

        // Always derived from the number of donated projects
        var totalProjects: Int = 0
        get() {
           // The backing field is never read, so assigning it has no effect. A null list gives 0,
           // and a list of three projects gives 3.
           return if (donationProjects !=null){
               donationProjects!!.size
            }else{
               0
            }
        }
    }

    /**
     * One project line inside a donation, reached through donationProjects.
     */
    class ResultBean{

        var donationAmount: Double? = null
        var projectId: Int? = null
        var projectArabicName: String? = null
        var projectEnglishName: String? = null

    }
}
