package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests of the Campaigning tab and the home page's project grid, sent without a token. Each
 * reports once through GetCallBack as (success, code, payload), with code 1 and the Throwable when
 * no response arrives.
 */
class CampaignViewModel(application: Application) : AndroidViewModel(application) {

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

    fun getProjectsHome(request: FilterProjectRequestModel, callBack: GetCallBack) {
        ApiClient.create().getHomeProjects(request).enqueue(object : Callback<ProjectDetailsResponseModelModified> {
            override fun onResponse(call: Call<ProjectDetailsResponseModelModified>, response: Response<ProjectDetailsResponseModelModified>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<ProjectDetailsResponseModelModified>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }
}
