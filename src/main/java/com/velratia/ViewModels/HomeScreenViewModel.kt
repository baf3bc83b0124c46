/*
 * Fetches the home screen's slider data and donation amounts through Retrofit calls built by
 * ApiClient. Both calls are queued and run asynchronously. Each result reaches the caller only
 * through GetCallBack.getCallBack(success, code, payload). The payload is the parsed body on
 * success, null on an HTTP error and the Throwable on a transport failure. Neither method shows an
 * error to the user, so the caller handles each failure.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.velratia.MainUI.Data.DonateAmountResponseModel
import com.velratia.MainUI.Data.SliderData
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeScreenViewModel(application: Application) : AndroidViewModel(application) {

    fun slider(view: View, context: Context, activity: Activity, callBack: GetCallBack) {
        val sliders: Call<SliderData> = ApiClient.create().getSliders()!!

        sliders.enqueue(object : Callback<SliderData> {

            override fun onResponse(call: Call<SliderData>, response: Response<SliderData>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    // Retrofit leaves body() null for a non-2xx response, and the error body is
                    // never read, so the caller gets only the status code.
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<SliderData>, t: Throwable) {
                // The code 1 marks a failure with no HTTP response. The Throwable is passed as the
                // payload.
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun donateAmount(view: View, context: Context, activity: Activity, callBack: GetCallBack) {
        val call: Call<DonateAmountResponseModel> = ApiClient.create().getDonateAmount()!!

        call.enqueue(object : Callback<DonateAmountResponseModel> {
            override fun onResponse(call: Call<DonateAmountResponseModel>, response: Response<DonateAmountResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    // This payload is null on an HTTP error, so callers should check the success
                    // flag before they use it.
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<DonateAmountResponseModel>, t: Throwable) {
                // The code 1 marks a failure with no HTTP response. The Throwable is passed as the
                // payload.
                callBack.getCallBack(false, 1, t)
            }
        })
    }
}
