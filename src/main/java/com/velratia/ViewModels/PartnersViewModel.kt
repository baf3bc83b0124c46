package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.ChairtyDetails
import com.velratia.MainUI.Data.CharityContactDetailsResponseModel
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Partner (charity) requests, sent without a token. Each reports once through GetCallBack as
 * (success, code, payload): the body, null on a non-2xx reply, or code 1 and the Throwable when no
 * response arrives.
 */
class PartnersViewModel(application: Application) : AndroidViewModel(application) {

    fun getPartners(categoryId: String, callBack: GetCallBack) {
        ApiClient.create().getPartners(categoryId).enqueue(object : Callback<PartnersResponseModel> {
            override fun onResponse(call: Call<PartnersResponseModel>, response: Response<PartnersResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<PartnersResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun getPartnersDeatils(id: Int, callBack: GetCallBack) {
        ApiClient.create().GetChairtyDetails(id).enqueue(object : Callback<ChairtyDetails> {
            override fun onResponse(call: Call<ChairtyDetails>, response: Response<ChairtyDetails>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<ChairtyDetails>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun getPartnerContactDetails(ownerId: Int, callBack: GetCallBack) {
        ApiClient.create().getCharityContactDetails(ownerId).enqueue(object : Callback<CharityContactDetailsResponseModel> {
            override fun onResponse(call: Call<CharityContactDetailsResponseModel>, response: Response<CharityContactDetailsResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<CharityContactDetailsResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun getPartnerNewsList(ownerId: Int, callBack: GetCallBack) {
        ApiClient.create().getCharityNewsList(ownerId).enqueue(object : Callback<NewsResponseModel> {
            override fun onResponse(call: Call<NewsResponseModel>, response: Response<NewsResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<NewsResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }
}
