package com.velratia.ViewModels

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import com.example.example.SeekerAndFamilyDetailsRespons
import com.velratia.Utils.CommonUtils
import com.velratia.webApi.GetCallBack

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the reply to callBack: (true, code, body) on 2xx, and (false, 1, Throwable) when no
 * response arrives. On an HTTP error it first shows the server's Message in a snackbar on view,
 * then reports (false, code, null).
 */
class GetSeekerAndFamilyDetailsCallback(
    private val callBack: GetCallBack,
    private val activity: Activity,
    private val context: Context,
    private val view: View
) : Callback<SeekerAndFamilyDetailsRespons> {
    override fun onResponse(call: Call<SeekerAndFamilyDetailsRespons>, response: Response<SeekerAndFamilyDetailsRespons>) {
        if (response.isSuccessful) {
            callBack.getCallBack(true, response.code(), response.body())
        } else {
            try {
                val jObjError = JSONObject(response.errorBody()!!.string())
                val errorMsg = jObjError.getString("Message")
                Log.e("Error===>", "" + errorMsg)
                CommonUtils.showSnack(activity, context, "" + errorMsg, view)
            } catch (e: Exception) {
                CommonUtils.showSnack(activity, context, "" + e.message, view)
            }
            callBack.getCallBack(false, response.code(), response.body())
        }
    }

    override fun onFailure(call: Call<SeekerAndFamilyDetailsRespons>, t: Throwable) {
        callBack.getCallBack(false, 1, t)
    }
}
