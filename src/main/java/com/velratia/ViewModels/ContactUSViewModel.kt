/*
 * Wraps three Retrofit calls built by ApiClient. They post a comment, fetch contact data and fetch
 * donation-method owners. Each call is queued and runs asynchronously, and its result reaches the
 * caller only through GetCallBack.getCallBack(success, code, payload). The payload type depends on
 * the outcome: a parsed body, an error-body string, a null body or a Throwable. The two fetch
 * methods also show the server's error message in a snackbar before they report the failure.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.velratia.MainUI.Data.CommentRequestModel
import com.velratia.MainUI.Data.CommentResponseModel
import com.velratia.MainUI.Data.ContactUsDataResponseModel
import com.velratia.MainUI.Data.DonationMethodOwnerRespond
import com.velratia.Utils.CommonUtils
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUSViewModel(application: Application) : AndroidViewModel(application) {
    fun contactUs(view: View, context: Context, activity: Activity, request: CommentRequestModel?, lang: String, callBack: GetCallBack) {
        // A null request throws at the !! here, before any network call is queued.
        val call: Call<CommentResponseModel> = ApiClient.create().postComment(request!!, lang)!!

        call.enqueue(object : Callback<CommentResponseModel> {
            override fun onResponse(call: Call<CommentResponseModel>, response: Response<CommentResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    // On an HTTP error the payload is the raw error-body text, not a model, so
                    // callers must check the flag before they cast.
                    callBack.getCallBack(false, response.code(), response.errorBody()!!.string())
                }
            }

            override fun onFailure(call: Call<CommentResponseModel>, t: Throwable) {
                // The code 1 is used for failures with no HTTP response, such as a transport error
                // or a cancelled call. The Throwable is passed as the payload.
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun getContactUs(view: View, context: Context, activity: Activity, callBack: GetCallBack) {
        val call: Call<ContactUsDataResponseModel> = ApiClient.create().contactData()!!

        call.enqueue(object : Callback<ContactUsDataResponseModel> {
            override fun onResponse(call: Call<ContactUsDataResponseModel>, response: Response<ContactUsDataResponseModel>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    try {
                        // The error body is expected to be a JSON object with a "Message" field. A
                        // missing body, bad JSON or a missing key all fall into the catch below.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val errorMsg = jObjError.getString("Message")
                        Log.e("Error===>", "" + errorMsg)
                        CommonUtils.showSnack(activity, context, "" + errorMsg, view)
                    } catch (e: Exception) {
                        // When parsing fails, the snackbar shows the exception message instead, so
                        // the user always sees some text.
                        CommonUtils.showSnack(activity, context, "" + e.message, view)
                    }
                    // Retrofit leaves body() null for a non-2xx response, so this payload is null.
                    // The error text was already used for the snackbar.
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<ContactUsDataResponseModel>, t: Throwable) {
                callBack.getCallBack(false, 1, t)
            }
        })
    }

    fun getOwners(view: View, context: Context, activity: Activity, callBack: GetCallBack) {
        val call: Call<DonationMethodOwnerRespond> = ApiClient.create().getowners()!!

        call.enqueue(object : Callback<DonationMethodOwnerRespond> {
            override fun onResponse(call: Call<DonationMethodOwnerRespond>, response: Response<DonationMethodOwnerRespond>) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(), response.body())
                } else {
                    try {
                        // The error body is expected to be a JSON object with a "Message" field. A
                        // missing body, bad JSON or a missing key all fall into the catch below.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        val errorMsg = jObjError.getString("Message")
                        Log.e("Error===>", "" + errorMsg)
                        CommonUtils.showSnack(activity, context, "" + errorMsg, view)
                    } catch (e: Exception) {
                        CommonUtils.showSnack(activity, context, "" + e.message, view)
                    }
                    // Retrofit leaves body() null for a non-2xx response, so this payload is null.
                    // The error text was already used for the snackbar.
                    callBack.getCallBack(false, response.code(), response.body())
                }
            }

            override fun onFailure(call: Call<DonationMethodOwnerRespond>, t: Throwable) {
                // The code 1 marks a failure with no HTTP response. The Throwable is the payload.
                callBack.getCallBack(false, 1, t)
            }
        })
    }
}
