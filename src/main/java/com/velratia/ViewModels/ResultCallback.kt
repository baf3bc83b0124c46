package com.velratia.ViewModels

import com.velratia.webApi.GetCallBack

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
