package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack


/**
 * Requests of the Campaigning tab and the home page's project grid, sent without a token. Each
 * reports once through GetCallBack as (success, code, payload), with code 1 and the Throwable when
 * no response arrives.
 */
class CampaignViewModel(application: Application) : AndroidViewModel(application) {

    fun getPartners(categoryId: String, callBack: GetCallBack) {
        ApiClient.create().getPartners(categoryId).enqueue(ResultCallback(callBack))
    }

    fun getProjectsHome(request: FilterProjectRequestModel, callBack: GetCallBack) {
        ApiClient.create().getHomeProjects(request).enqueue(ResultCallback(callBack))
    }
}
