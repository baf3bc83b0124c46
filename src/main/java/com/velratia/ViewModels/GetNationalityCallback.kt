package com.velratia.ViewModels

import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the reply to callBack: (true, code, body) on 2xx, (false, code, null) otherwise, and
 * (false, 1, Throwable) when no response arrives.
 */
class GetNationalityCallback(private val callBack: GetCallBack) : Callback<List<ResisterHelpSpinnerItem2>> {
    override fun onResponse(call: Call<List<ResisterHelpSpinnerItem2>>, response: Response<List<ResisterHelpSpinnerItem2>>) {
        if (response.isSuccessful) {
            callBack.getCallBack(true, response.code(), response.body())
        } else {
            callBack.getCallBack(false, response.code(), response.body())
        }
    }

    override fun onFailure(call: Call<List<ResisterHelpSpinnerItem2>>, t: Throwable) {
        callBack.getCallBack(false, 1, t)
    }
}
