package com.velratia.ViewModels

import android.content.Context
import android.util.Log

import com.velratia.MainUI.Data.AssistantLoginResponse
import com.velratia.Utils.CommonUtils
import com.velratia.webApi.GetCallBack

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the reply to callBack: (true, code, body) on 2xx, and (false, 1, Throwable) when no
 * response arrives. On an HTTP error it first shows the server's Message as a toast, then reports
 * (false, code, null).
 */
class AssistantLoginCallback(private val callBack: GetCallBack, private val context: Context) :
    Callback<AssistantLoginResponse> {
    override fun onResponse(call: Call<AssistantLoginResponse>, response: Response<AssistantLoginResponse>) {
        if (response.isSuccessful) {
            callBack.getCallBack(true, response.code(), response.body())
        } else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                val errorMsg = jObjError.getString("Message")
                Log.e("Error===>", "" + errorMsg)
                CommonUtils.showToast(context, "" + errorMsg)
            } catch (e: Exception) {
                CommonUtils.showToast(context, "" + e.message)
            }
            callBack.getCallBack(false, response.code(), response.body())
        }
    }

    override fun onFailure(call: Call<AssistantLoginResponse>, t: Throwable) {
        callBack.getCallBack(false, 1, t)
    }
}
