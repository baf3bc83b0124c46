package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.AboutResponse
import com.velratia.MainUI.Data.ChangePasswordRequestModel
import com.velratia.MainUI.Data.ChangePasswordResponse
import com.velratia.MainUI.Data.DeleteRecurringProjectRequest
import com.velratia.MainUI.Data.DeleteRecurringProjectResponse
import com.velratia.MainUI.Data.EditProfileRequestModel
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Data.RecurringDonationListResponse
import com.velratia.MainUI.Data.UpdateProfileResponse
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack


/**
 * Profile, notification, recurring-donation and static-page requests. Each reports once through
 * GetCallBack as (success, code, payload), with code 1 and the Throwable when no response arrives.
 * Where the screens show the server's error, the failure payload is the error body as a String.
 */
class ProfileScreenViewModel(application: Application) : AndroidViewModel(application) {

    fun getNotifications(
        token: String,
        deviceId: String,
        page: Int,
        size: Int,
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).getAllNotifications(deviceId, page, size).enqueue(ResultCallback(callBack))
    }

    fun markAsReadNotifications(
        token: String,
        deviceId: String,
        pushCount: Int,
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).markAsReadNotifications(deviceId, pushCount).enqueue(ResultCallback(callBack))
    }

    fun getUserData(
        view: View,
        context: Context,
        activity: Activity,
        token: String,
        email: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).getUserData(email).enqueue(ErrorTextCallback(callBack))
    }

    fun updateProfile(
        view: View,
        context: Context,
        activity: Activity,
        token: String,
        request: EditProfileRequestModel,
        lang: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).updateProfile(request, lang).enqueue(ErrorTextCallback(callBack))
    }

    /** userId has no place in the request; the token names the user. */
    fun changePassword(
        view: View,
        context: Context,
        activity: Activity,
        userId: String,
        request: ChangePasswordRequestModel,
        token: String,
        lang: String,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).changePassword(request, lang).enqueue(ErrorTextCallback(callBack))
    }

    /** Lists the projects the user donates to on a recurring basis. */
    fun getRecurringDonationList(token: String, lang: String, callBack: GetCallBack) {
        ApiClient.createWithTokenAuth(token).getRecurringList(lang).enqueue(ErrorTextCallback(callBack))
    }

    /** Stops the recurring donations to the projects named in request. */
    fun getRecurringDonationList(
        token: String,
        lang: String,
        request: DeleteRecurringProjectRequest,
        callBack: GetCallBack
    ) {
        ApiClient.createWithTokenAuth(token).removeRecurringProjectList(lang, request).enqueue(ErrorTextCallback(callBack))
    }

    fun getStaticData(
        id: String,
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        ApiClient.create().getStaticData(id).enqueue(ResultCallback(callBack))
    }
}
