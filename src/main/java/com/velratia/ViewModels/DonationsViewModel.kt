package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.AddPhilanthrophistRequest
import com.velratia.MainUI.Data.DonationsHistoryRespopnse
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.LoginResponseModel
import com.velratia.MainUI.Data.NewDonorRequestModel
import com.velratia.MainUI.Data.NewDonorResponse
import com.velratia.MainUI.Data.OldDonorRequest
import com.velratia.Utils.AppConstants
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack


/**
 * Donation and payment requests. Each reports once through GetCallBack as (success, code,
 * payload), with code 1 and the Throwable when no response arrives. The donor requests hand the
 * error body as a String on failure, which the donation screen shows; the philanthropist and old
 * donor requests answer with the payment URL as plain text.
 */
class DonationsViewModel(application: Application) : AndroidViewModel(application) {

    fun getUserData(
        view: View,
        activity: Activity,
        context: Context,
        token: String,
        email: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).getUserData(email).enqueue(ErrorTextCallback(callBack))
    }

    fun addPhilanthrophist(
        request: AddPhilanthrophistRequest,
        lang: String,
        deviceId: String,
        token: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).addPhilanthrophist(request, lang, deviceId).enqueue(ErrorTextCallback(callBack))
    }

    fun callOldDonor(request: OldDonorRequest, token: String, lang: String, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).oldDonor(request, lang, AppConstants.deviceId).enqueue(ErrorTextCallback(callBack))
    }

    fun Login(
        view: View,
        activity: Activity,
        context: Context,
        request: LoginRequestModel,
        lang: String,
        callBack: GetCallBack
    ) {
        ApiClient.create().login(request, lang, AppConstants.deviceId).enqueue(ErrorTextCallback(callBack))
    }

    fun addNewDonor(request: NewDonorRequestModel, lang: String, callBack: GetCallBack) {
        ApiClient.create().addnewDonor(request, lang, AppConstants.deviceId).enqueue(ErrorTextCallback(callBack))
    }

    /** userId has no place in the request; the token names the user. */
    fun getDonationsHistory(userId: String?, token: String, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).getDonationsHistory().enqueue(ResultCallback(callBack))
    }
}
