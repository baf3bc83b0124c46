package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.ChairtyDetails
import com.velratia.MainUI.Data.CharityContactDetailsResponseModel
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack


/**
 * Partner (charity) requests, sent without a token. Each reports once through GetCallBack as
 * (success, code, payload): the body, null on a non-2xx reply, or code 1 and the Throwable when no
 * response arrives.
 */
class PartnersViewModel(application: Application) : AndroidViewModel(application) {

    fun getPartners(categoryId: String, callBack: GetCallBack) {
        ApiClient.create().getPartners(categoryId).enqueue(ResultCallback(callBack))
    }

    fun getPartnersDeatils(id: Int, callBack: GetCallBack) {
        ApiClient.create().GetChairtyDetails(id).enqueue(ResultCallback(callBack))
    }

    fun getPartnerContactDetails(ownerId: Int, callBack: GetCallBack) {
        ApiClient.create().getCharityContactDetails(ownerId).enqueue(ResultCallback(callBack))
    }

    fun getPartnerNewsList(ownerId: Int, callBack: GetCallBack) {
        ApiClient.create().getCharityNewsList(ownerId).enqueue(ResultCallback(callBack))
    }
}
