/*
 * Each method builds a fresh ApiInterface through ApiClient, queues one Retrofit call, and lets
 * the callback class decide what the screen receives. ResultCallback hands on the body, while
 * CartCallback turns every cart failure into an AddToCartResponseModel. Calls made with a token
 * send it as the Authorization header, but only when it is neither empty nor the text "null".
 * Requests tied to the device read AppConstants.deviceId when they are made, rather than taking it
 * as a parameter.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.google.gson.Gson
import com.velratia.MainUI.Data.AddToCartRequestModel
import com.velratia.MainUI.Data.AddToCartResponseModel
import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.GetCartResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjectItemDetailResponseModel
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Data.PushTokenRequestModel
import com.velratia.MainUI.Data.PushTokenResponseModel
import com.velratia.Utils.AppConstants
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Response

/**
 * Projects, cart and push-token requests. Each reports once through GetCallBack as (success, code,
 * payload), with code 1 and the Throwable when no response arrives. The cart add and clear
 * requests hand an AddToCartResponseModel on failure too, since their callers cast to it.
 */
class ProjectViewModel(application: Application) : AndroidViewModel(application) {

    fun AddPushToken(
        view: View,
        context: Context,
        activity: Activity,
        request: PushTokenRequestModel,
        lang: String,
        token: String,
        callBack: GetCallBack
    ) {
        // createWithToken builds the same client as createWithTokenAuth, so with an empty token
        // the push token is sent without an Authorization header.
        ApiClient.createWithToken(token).addPushTokenAPI(request, lang).enqueue(ResultCallback(callBack))
    }

    fun AddToCart(
        view: View,
        context: Context,
        activity: Activity,
        request: AddToCartRequestModel,
        lang: String,
        token: String,
        callBack: GetCallBack
    ) {
        // CartCallback is used here so that a non-2xx reply still gives the caller a model it can
        // read.
        ApiClient.createWithTokenAuth(token).addToCartAPI(request, lang).enqueue(CartCallback(callBack))
    }

    fun ClearCart(
        view: View,
        context: Context,
        activity: Activity,
        lang: String,
        token: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).clearCartAPI(lang, AppConstants.deviceId).enqueue(CartCallback(callBack))
    }

    /**
     * Here lang is an Int, unlike the String that the add and clear calls take.
     */
    fun getCart(token: String, lang: Int, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).getCartAPI(lang, AppConstants.deviceId).enqueue(ResultCallback(callBack))
    }

    fun deleteCartItem(token: String, lang: Int, projectId: String, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).deleteCartAPI(lang, AppConstants.deviceId, projectId).enqueue(ResultCallback(callBack))
    }

    fun getProjectsTypes(callBack: GetCallBack) {
        ApiClient.create().getProjectTypes().enqueue(ResultCallback(callBack))
    }

    fun getProjectDetails(token: String, id: String, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).getProjectDetails(id).enqueue(ResultCallback(callBack))
    }

    fun getProjectsCombinedFilter(token: String, request: FilterProjectRequestModel, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).getprojectscombinedfilter(request).enqueue(ResultCallback(callBack))
    }
}

/**
 * As [ResultCallback], but every failure hands on an AddToCartResponseModel: the error body read
 * as one, or an empty one when it does not parse or no response arrives.
 */
private class CartCallback(private val callBack: GetCallBack) : ResultCallback<AddToCartResponseModel>(callBack) {
    /**
     * If errorBody() is null, the !! throws and the catch answers with an empty model. An empty
     * body text parses to null, which the elvis also turns into an empty model.
     */
    override fun errorPayload(response: Response<AddToCartResponseModel>): Any? {
        return try {
            Gson().fromJson(response.errorBody()!!.string(), AddToCartResponseModel::class.java)
                    ?: AddToCartResponseModel()
        } catch (e: Exception) {
            AddToCartResponseModel()
        }
    }

    /**
     * The Throwable is dropped, so the payload type is the same on every failure path. Only code 1
     * tells a lost connection apart from a server reply.
     */
    override fun onFailure(call: Call<AddToCartResponseModel>, t: Throwable) {
        callBack.getCallBack(false, 1, AddToCartResponseModel())
    }
}
