/*
 * Describes a cart reply: status fields, optional errors and a result with the cart id, the user,
 * one owner summary, the project items and a total amount. The errorString property flattens the
 * error list into one display string.
 */
package com.velratia.MainUI.Data

class GetCartResponseModel {

    var errorLst: List<RegistrationResponseModel.Status>? = null
    var resultData: ResultBean? = null
    var statusCode: Int? = null
    var succcessMessage: String? = null
    var success: Boolean? = null


    // Joins all error messages, comma-separated when there are several
    var errorString: String = ""
        get() {
            // A null or empty list gives "". One error "A" gives "A". When there are several
            // errors, each one gets a separator, so "A" and "B" give "A, B, ".
            var  errorMsg : String = ""
            if (errorLst != null && errorLst!!.size >= 1) {
                errorLst?.forEach { error ->
                    if (errorLst!!.size == 1){
                        errorMsg += error.message
                    }else{
                        errorMsg += error.message+", "
                    }

                }
            }
            return errorMsg
        }

    class ResultBean {

        var cartId: Int? = null
        var userId: String? = null
        var ownerDonationCartDto: ownerDonationCartDtoBean? = null
        var projectDonationCartItemDto: List<projectDonationCartItemDto>? = null
        /**
         * Defaults to 0.0 rather than null, so a missing total reads as zero.
         */
        var totalDonationAmount: Double? = 0.0


    }

    class ownerDonationCartDtoBean {

        var ownerId: Int? = null
        var ownerArabicName: String? = null
        var ownerEnglishName: String? = null
        var ownerLogo: String? = null


    }

    class projectDonationCartItemDto {

        var projectDonationCartItemId: Int? = null
        var donationAmount: Double? = null
        var projectId: Int? = null
        var projectArabicName: String? = null
        var projectEnglishName: String? = null
        var projectLogo: String? = null

    }
}
