/*
 * Wraps four recurring-donation web calls so a screen can start each one and get the result back
 * through a single GetCallBack. Each method builds an API client, queues the call asynchronously,
 * and maps the outcome to getCallBack(success, code, payload). On success the payload is the
 * parsed body. On an HTTP error it is the status code with either the body or, for a save, the
 * error text. On a transport failure it is code 1 with the Throwable. No state is kept between
 * calls, so they can run in any order.
 */
package com.velratia.ViewModels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.OwnerProjectResponseModel
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond
import com.velratia.MainUI.Data.RecurringDonationNotesResponse
import com.velratia.MainUI.Data.RecurringDonationRequestModel
import com.velratia.MainUI.Data.RecurringDonationResponse
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecurringDonationViewModel (application: Application) :
    AndroidViewModel(application) {
    fun getAllPartnersWithoutEmptyList (token : String, callBack: GetCallBack)
    {
        // The !! throws a NullPointerException on the calling thread if the API method returns no
        // Call, before any callback can fire.
        ApiClient.createWithTokenAuth(token).getPartnersRecurringList()!!.enqueue(object :
            retrofit2.Callback<PartnerWithoutEmotyListRespond?> {
            override fun onResponse(
                call: Call<PartnerWithoutEmotyListRespond?>,
                response: Response<PartnerWithoutEmotyListRespond?>
            ) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(),response.body())
                } else {
                    // For an error status Retrofit's body() is null, so the receiver gets only the
                    // status code and a null payload here.
                    callBack.getCallBack(false, response.code(),response.body())

                }
            }

            override fun onFailure(call: Call<PartnerWithoutEmotyListRespond?>, t: Throwable) {
                // Code 1 lies outside the HTTP status range, so receivers can tell network or
                // conversion failures from server replies by it and by the Throwable payload.
                callBack.getCallBack(false, 1,t)

            }
        })
    }
    /**
     * The id goes straight to getAllRecurringProjects, and the reply takes the same three-way
     * mapping as the partner list.
     */
    fun getAllOwnerProjects (token : String, id: Int, callBack: GetCallBack)
    {
        ApiClient.createWithTokenAuth(token).getAllRecurringProjects(id)!!.enqueue(object :
            retrofit2.Callback<OwnerProjectResponseModel?> {
            override fun onResponse(
                call: Call<OwnerProjectResponseModel?>,
                response: Response<OwnerProjectResponseModel?>
            ) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(),response.body())
                } else {
                    callBack.getCallBack(false, response.code(),response.body())

                }
            }

            override fun onFailure(call: Call<OwnerProjectResponseModel?>, t: Throwable) {
                callBack.getCallBack(false, 1,t)

            }
        })    }


    fun saveRecurringRequest (requestModel: RecurringDonationRequestModel, token: String, callBack: GetCallBack)
    {
        ApiClient.createWithTokenAuth(token).saveRecurringRequest(requestModel)!!.enqueue(object : Callback<RecurringDonationResponse?> {
            override fun onResponse(call: Call<RecurringDonationResponse?>, response: Response<RecurringDonationResponse?>) {
                // A failed save passes the error body as a String instead of the parsed body, and
                // string() consumes the response stream, so that text can be read only once.
                if (response.isSuccessful){
                    callBack.getCallBack(true,response.code(),response.body())

                }
                else
                    callBack.getCallBack(false, response.code(),response.errorBody()!!.string())

            }

            override fun onFailure(call: Call<RecurringDonationResponse?>, t: Throwable) {
                callBack.getCallBack(false,1,t)

            }
        })
    }

    fun getRecNotesList(callBack: GetCallBack)
    {
        // This call uses ApiClient.create() rather than the token client, so the notes list needs
        // no token from the caller.
        ApiClient.create().getRecurringDonationNotes()!!.enqueue(object :
            retrofit2.Callback<RecurringDonationNotesResponse?> {
            override fun onResponse(
                call: Call<RecurringDonationNotesResponse?>,
                response: Response<RecurringDonationNotesResponse?>
            ) {
                if (response.isSuccessful) {
                    callBack.getCallBack(true, response.code(),response.body())
                } else {
                    callBack.getCallBack(false, response.code(),response.body())

                }
            }

            override fun onFailure(call: Call<RecurringDonationNotesResponse?>, t: Throwable) {
                callBack.getCallBack(false, 1,t)

            }
        })
    }

}
