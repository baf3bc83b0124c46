package com.velratia.ViewModels

import android.util.Log

import com.velratia.webApi.GetCallBack

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the reply to callBack: (true, code, body) on 2xx, (false, code, [errorPayload]) otherwise, and
 * (false, 1, Throwable) when no response arrives.
 */
open class ResultCallback<T>(private val callBack: GetCallBack) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            callBack.getCallBack(true, response.code(), response.body())
        } else {
            callBack.getCallBack(false, response.code(), errorPayload(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callBack.getCallBack(false, 1, t)
    }

    /** The body, which is null on a non-2xx reply. */
    protected open fun errorPayload(response: Response<T>): Any? = response.body()
}

/** As [ResultCallback], with the error body's text as the payload of a non-2xx reply. */
class ErrorTextCallback<T>(callBack: GetCallBack) : ResultCallback<T>(callBack) {
    override fun errorPayload(response: Response<T>): Any? = response.errorBody()!!.string()
}

/**
 * As [ResultCallback], but a non-2xx reply first hands [show] the error body's Message, or why it
 * could not be read, and then reports (false, code, null).
 */
open class MessageCallback<T>(callBack: GetCallBack, private val show: (String) -> Unit) : ResultCallback<T>(callBack) {
    override fun errorPayload(response: Response<T>): Any? {
        try {
            val jObjError = JSONObject(response.errorBody()!!.string())
            val errorMsg = jObjError.getString("Message")
            Log.e("Error===>", "" + errorMsg)
            show("" + errorMsg)
        } catch (e: Exception) {
            show("" + e.message)
        }
        return response.body()
    }
}
