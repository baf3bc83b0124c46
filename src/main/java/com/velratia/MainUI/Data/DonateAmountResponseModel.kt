/*
 * Donation-amount reply holding a nullable numeric status and a nullable text payload.
 */
package com.velratia.MainUI.Data

class DonateAmountResponseModel {

    val status: Int? = null
    val data: String? = null
}
