/*
 * Wraps the account endpoints of ApiClient (registration, login, password reset and token refresh)
 * behind one shared pattern. Each method builds a fresh service with ApiClient.create(), queues
 * the Retrofit call to run in the background and returns at once. The outcome reaches the caller
 * only through GetCallBack.getCallBack(success, code, payload). The payload is the parsed body on
 * a 2xx reply, the error body text on other HTTP statuses, or the Throwable with code 1 when no
 * reply arrived. No state is kept between calls, so they can be made in any order.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.ForgotPasswordRespond
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.LoginResponseModel
import com.velratia.MainUI.Data.RefreshTokenRequestmodel
import com.velratia.MainUI.Data.RefreshTokenResponseData
import com.velratia.MainUI.Data.RegistrationResponseModel
import com.velratia.MainUI.Data.RegistrationequestModel
import com.velratia.Utils.AppConstants
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel(application: Application) :
        AndroidViewModel(application) {
    fun Registration(
            view: View,
            context: Context,
            activity: Activity,
            request: RegistrationequestModel,
            lang: String,
            callBack: GetCallBack
    ) {
        // The !! on the next line throws NullPointerException right away, before any callback
        // fires, if the service returns no Call.
        val call = ApiClient.create().registration(request, lang)
        call!!.enqueue(object : Callback<RegistrationResponseModel> {

            override fun onResponse(call: Call<RegistrationResponseModel>?, response: Response<RegistrationResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    // errorBody().string() reads and consumes the whole error stream, so it is
                    // read here once and passed on as raw text rather than as a parsed model.
                    callBack.getCallBack(false, response.code(), response.errorBody()!!.string())
                }

            }

            override fun onFailure(call: Call<RegistrationResponseModel>?, t: Throwable?) {
                // Failures with no server reply, such as no connection, a timeout or a parse
                // error, report code 1, which lies outside the HTTP status range, so callers can
                // tell them apart from server replies.
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun Login(
            view: View,
            activity: Activity,
            context: Context,
            requestModel: LoginRequestModel,
            lang: String,
            callBack: GetCallBack
    ) {
        // Login is the only call here that also sends AppConstants.deviceId along with the
        // request.
        val call = ApiClient.create().login(requestModel, lang, AppConstants.deviceId)
        call!!.enqueue(object : Callback<LoginResponseModel> {

            override fun onResponse(
                    call: Call<LoginResponseModel>,
                    response: Response<LoginResponseModel>
            ) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(false, response.code(), response.errorBody()!!.string())
                }
            }

            override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }

        })
    }

    fun reset(
            view: View,
            activity: Activity,
            context: Context,
            email: String,
            lang: String,
            callBack: GetCallBack
    ) {
        val call = ApiClient.create().resetPassword(email, lang)
        call!!.enqueue(object : Callback<ForgotPasswordRespond> {
            override fun onResponse(call: Call<ForgotPasswordRespond>?, response: Response<ForgotPasswordRespond>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(
                            false,
                            response.code(),
                            response.errorBody()!!.string().substringAfterLast("errorLst")
                    )
                }
            }

            override fun onFailure(call: Call<ForgotPasswordRespond>?, t: Throwable?) {
                callBack.getCallBack(false, 1, t)
            }

        })
    }

    fun refreshToken(
            requestmodel: RefreshTokenRequestmodel,
            callBack: GetCallBack

    ) {
        // Unlike the other calls, token refresh sends no language.
        val call = ApiClient.create().refreshToken(requestmodel)
        call!!.enqueue(object : Callback<RefreshTokenResponseData> {
            override fun onResponse(call: Call<RefreshTokenResponseData>?, response: Response<RefreshTokenResponseData>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    callBack.getCallBack(
                            false,
                            response.code(),
                            response.errorBody()!!.string().substringAfterLast("errorLst")
                    )
                }
            }

            override fun onFailure(call: Call<RefreshTokenResponseData>?, t: Throwable?) {
                callBack.getCallBack(false, 1, t)
            }

        })
    }
}
