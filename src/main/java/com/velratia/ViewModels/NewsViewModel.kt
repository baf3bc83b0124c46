/*
 * Fetches the news list through ApiClient and hands the outcome to a GetCallBack without keeping
 * any state; the call runs in the background, so getNews returns before the result arrives.
 */
package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsViewModel(application: Application) : AndroidViewModel(application) {

    fun getNews(callBack: GetCallBack) {

        val newsList = ApiClient.create().getNewsList()
        newsList!!.enqueue(object : Callback<NewsResponseModel> {
            override fun onResponse(call: Call<NewsResponseModel>, response: Response<NewsResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    // For non-2xx replies Retrofit leaves body() null, so this branch passes the
                    // status code with a null payload.
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<NewsResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }
}
