/*
 * A view model that sends requests to a remote web API and hands each result back through a
 * caller-supplied GetCallBack instead of returning it. Every public method follows the same path:
 * it obtains an API object from ApiClient.create(), builds one call, and enqueues it with a
 * callback class made for that endpoint, which wraps the caller's GetCallBack. The methods that
 * submit forms first turn fields of a request data object into a map of text parts with
 * toRequestBody, then send that map together with file parts. The class keeps no fields, so its
 * methods can be called in any order and many times.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.velratia.MainUI.Data.AddFamilyRequestData
import com.velratia.MainUI.Data.HelpRegisterRequestData
import com.velratia.MainUI.Data.UpdateMainMemberRequestData
import com.velratia.MainUI.Data.UploadDocumentRequestData
import com.velratia.webApi.ApiClient
import com.velratia.webApi.GetCallBack

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Most methods take view, context and activity, but only assistantLogin and
 * getSeekerAndFamilyDetails pass any of them on to their callbacks. The last lines of the file are
 * parameterless-lookup methods that take only the callback.
 */
class AskedAssistantViewModel(application: Application) : AndroidViewModel(application) {


    fun forgotFileNumber(
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.forgotFileNumber()
        // The !! throws NullPointerException at once if the API method returns null. Otherwise
        // enqueue returns immediately, and the outcome reaches the caller later through
        // ForgotFileNumberCallback, which wraps callBack.
        call!!.enqueue(ForgotFileNumberCallback(callBack))


    }

    fun assistantLogin(
        view: View,
        context: Context,
        activity: Activity,
        civilId: String,
        fileNo: String,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.askedAssistantLogin(civilId, fileNo)
        // This is one of only two methods that pass more than callBack to their callback class.
        // Here the context goes along with it.
        call!!.enqueue(AssistantLoginCallback(callBack,context))

    }


    fun seekerRegistrationDataList(
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        // The API method names differ in case from the view model method names. Each method is
        // tied to its endpoint only through the call made on this line.
        val call = api.SeekerRegistrationData()
        call!!.enqueue(SeekerRegistrationDataListCallback(callBack))

    }


    fun SeekerFamilyDataListList(
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.seekerFamilyDataList()
        call!!.enqueue(SeekerFamilyDataListListCallback(callBack))

    }

    fun SeekerDocumentList(
        view: View,
        context: Context,
        activity: Activity,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getDocumentspinnerlist()
        call!!.enqueue(SeekerDocumentListCallback(callBack))


    }


    fun getCaseHistory(
        view: View,
        context: Context,
        activity: Activity,
        civilId: String,
        fileNo: String,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getCaseHistoryDetails(civilId, fileNo)
        call!!.enqueue(GetCaseHistoryCallback(callBack))

    }

    fun getUploadedDocumentList(
        view: View,
        context: Context,
        activity: Activity,
        fileNo: String,
        callBack: GetCallBack
    ) {


        val api = ApiClient.create()
        val call = api.getAdditionalDocuments(fileNo)
        call!!.enqueue(GetUploadedDocumentListCallback(callBack))


    }

    fun deleteDocument(
        view: View,
        context: Context,
        activity: Activity,
        fileNumber: String,
        docId: String,
        callBack: GetCallBack
    ) {

        val api = ApiClient.create()
        // The file number and document id go to the server as separate arguments. A delete
        // therefore needs both the owning file and the document.
        val call = api.deleteAdditionalDocument(fileNumber, docId)
        call!!.enqueue(DeleteDocumentCallback(callBack))


    }


    fun register(
        view: View,
        context: Context,
        activity: Activity,
        data: HelpRegisterRequestData,
        imagePart: MultipartBody.Part?,
        imagePart2: MultipartBody.Part?,
        callBack: GetCallBack
    ) {
        // The map keys are the server's form field names, and they often differ from the data
        // property names. For example, familyName is sent as "lastName", governate as
        // "governmentId", and building as "gada". Kotlin's toString on a null property gives the
        // text "null", so an unset field is still sent, with that four-letter value.
        val map = HashMap<String, RequestBody>()
        map.put("firstName", toRequestBody(data.firstName.toString()))
        map.put("lastName", toRequestBody(data.familyName.toString()))
        map.put("middleName", toRequestBody(data.middleName.toString()))
        map.put("englishFullName", toRequestBody(data.fullNameEnglish.toString()))
        map.put("civilNumber", toRequestBody(data.civilId.toString()))
        map.put("RequestHelpType", toRequestBody(data.helpType1.toString()))
        map.put("nationalityId", toRequestBody(data.nationalityID.toString()))
        map.put("phoneNumber", toRequestBody(data.contactNumber.toString()))
        map.put("helpType1RquestOrder", toRequestBody(data.helpType1RquestOrder.toString()))
        map.put("socialStatus", toRequestBody(data.maritalStatus.toString()))
        map.put("birthDate", toRequestBody(data.dateOfBirth.toString()))
        // The employment flag is turned into a boolean string by exact text comparison. An
        // isEmployed of 1 or "1" sends "true". Any other value, such as 0, "true" or null (which
        // gives "null"), sends "false".
        if (data.isEmployed.toString() == "1") {
            map.put("isWorked", toRequestBody("true"))

        } else {
            map.put("isWorked", toRequestBody("false"))

        }
        map.put("workSideName", toRequestBody(data.employerName.toString()))
        map.put("workSide", toRequestBody(data.employmentTypeId.toString()))
        map.put("job", toRequestBody(data.occupation.toString()))
        map.put("salary", toRequestBody(data.salary.toString()))
        map.put("governmentId", toRequestBody(data.governate.toString()))
        map.put("regionId", toRequestBody(data.city.toString()))
        map.put("blockNumber", toRequestBody(data.block.toString()))
        map.put("street", toRequestBody(data.street.toString()))
        map.put("homeNumber", toRequestBody(data.paciCode.toString()))  //paci code
        map.put("homeCost", toRequestBody(data.rent.toString()))
        map.put("gada", toRequestBody(data.building.toString()))


        val api = ApiClient.create()
        // Both image parts are declared nullable but are forced with !!. If either is null, a
        // NullPointerException is thrown here, before any request is enqueued.
        val call = api.helpRegistration(map, imagePart!!, imagePart2!!)
        call!!.enqueue(RegisterCallback(callBack))

    }


    fun uploadDocumnet(
        view: View,
        context: Context,
        activity: Activity,
        data: UploadDocumentRequestData,
        imageBody: MultipartBody.Part,
        callBack: GetCallBack
    ) {

        // Only two text parts go with the single required file part. The file number ties the
        // upload to a case, and docType classifies it.
        val map = HashMap<String, RequestBody>()
        map.put("fileNumber", toRequestBody(data.fileNumber.toString()))
        map.put("docType", toRequestBody(data.docType.toString()))



        val api = ApiClient.create()
        val call = api.uploadAdditionalDocument(map, imageBody)
        call!!.enqueue(UploadDocumnetCallback(callBack))
    }


    fun updateMainMember(
        view: View,
        context: Context,
        activity: Activity,
        data: UpdateMainMemberRequestData,
        file: Array<MultipartBody.Part>,
        callBack: GetCallBack
    ) {
        // Logs the whole request object through its toString at error level before the form is
        // built.
        Log.e("data=>", "" + data)


        // Unlike register, these keys mostly match the data property names. The birth date goes as
        // three separate parts (dayValue, monthValue, yearValue) instead of one birthDate.
        // isEmployed is sent as its raw text rather than being turned into true or false.
        val map = HashMap<String, RequestBody>()
        map.put("firstName", toRequestBody(data.firstName.toString()))
        map.put("familyName", toRequestBody(data.familyName.toString()))

        map.put("middleName", toRequestBody(data.middleName.toString()))
        map.put("fullNameEnglish", toRequestBody(data.fullNameEnglish.toString()))
        map.put("nationalityID", toRequestBody(data.nationalityID.toString()))
        map.put("civilId", toRequestBody(data.civilId.toString()))

        map.put("city", toRequestBody(data.city.toString()))
        map.put("block", toRequestBody(data.block.toString()))
        map.put("street", toRequestBody(data.street.toString()))
        map.put("bldg", toRequestBody(data.bldg.toString()))
        map.put("paciCode", toRequestBody(data.paciCode.toString()))
        map.put("rent", toRequestBody(data.rent.toString()))

        // Up to three help types are sent, each with its own request-order part. Every one of the
        // six keys is always present, even when a value is null and so sends "null".
        map.put("helpType1", toRequestBody(data.helpType1.toString()))
        map.put("helpType1RquestOrder", toRequestBody(data.helpType1RquestOrder.toString()))
        map.put("helpType2", toRequestBody(data.helpType2.toString()))
        map.put("helpType2RquestOrder", toRequestBody(data.helpType2RquestOrder.toString()))
        map.put("helpType3", toRequestBody(data.helpType3.toString()))
        map.put("helpType3RquestOrder", toRequestBody(data.helpType3RquestOrder.toString()))

        map.put("maritalStatus", toRequestBody(data.maritalStatus.toString()))

        map.put("dayValue", toRequestBody(data.dayValue.toString()))
        map.put("monthValue", toRequestBody(data.monthValue.toString()))
        map.put("yearValue", toRequestBody(data.yearValue.toString()))


        map.put("isEmployed", toRequestBody(data.isEmployed.toString()))
        map.put("employerName", toRequestBody(data.employerName.toString()))
        map.put("occupationId", toRequestBody(data.occupationId.toString()))

        map.put("salary", toRequestBody(data.salary.toString()))
        map.put("employmentTypeId", toRequestBody(data.employmentTypeId.toString()))
        map.put("summary", toRequestBody(data.summary.toString()))
        map.put("fileNumber", toRequestBody(data.fileNumber.toString()))
        map.put("contactNumber", toRequestBody(data.contactNumber.toString()))
        map.put("language", toRequestBody(data.language.toString()))

        val api = ApiClient.create()
        // The whole file array goes as one argument, so any number of parts, including none, can
        // go along with the text map.
        val call = api.updateMainMember(map, file)
        call!!.enqueue(UpdateMainMemberCallback(callBack))


    }

    /**
     * Wraps a string as a text request part labelled multipart/form-data. Every form method in
     * this class builds its map entries through this helper, so changing the media type here
     * changes it for all of them.
     */
    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value)
    }


    fun getSeekerAndFamilyDetails(
        view: View,
        context: Context,
        activity: Activity,
        civilId: String,
        fileNo: String,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getSeekerAndFamilyDetails(civilId, fileNo)
        // The only method that passes activity, context and view, along with callBack, to its
        // callback class.
        call!!.enqueue(GetSeekerAndFamilyDetailsCallback(callBack, activity, context, view))

    }

    fun deactivateSeeker(
        view: View,
        context: Context,
        activity: Activity,
        civilId: String,
        fileNo: String,
        callBack: GetCallBack
    ) {

        val api = ApiClient.create()
        val call = api.deactivateSeeker(civilId, fileNo)
        // The seeker is identified by both civil id and file number. activateAccount, by contrast,
        // sends only the file number.
        call!!.enqueue(DeactivateSeekerCallback(callBack))

    }


    fun validateCivilId(
        view: View,
        context: Context,
        activity: Activity,
        civilId: String,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        // The language argument is fixed to "en" whatever the device locale, so the server's
        // validation response is requested in that language.
        val call = api.validateCivilId(civilId, "en")
        call!!.enqueue(ValidateCivilIdCallback(callBack))

    }

    fun activateAccount(
        view: View,
        context: Context,
        activity: Activity,
        fileNo: String,
        callBack: GetCallBack
    ) {

        val api = ApiClient.create()
        val call = api.activateSeeker(fileNo)
        call!!.enqueue(ActivateAccountCallback(callBack))

    }

    fun addFamilyMember(
        view: View,
        context: Context,
        activity: Activity,
        data: AddFamilyRequestData,
        file: Array<MultipartBody.Part>,
        callBack: GetCallBack
    ) {


        // addFamilyMember and updateFamilyMember build the same six text parts from
        // AddFamilyRequestData. They differ only in which API method receives the map and file
        // parts.
        val map = HashMap<String, RequestBody>()

        map.put("fileNumber", toRequestBody(data.fileNumber.toString()))
        map.put("familymemberName", toRequestBody(data.familymemberName.toString()))
        map.put("familymemberCivilId", toRequestBody(data.familymemberCivilId.toString()))
        map.put("familymembermaritalStatus", toRequestBody(data.familymembermaritalStatus.toString()))
        map.put("familymemberrelationshipStatus", toRequestBody(data.familymemberrelationshipStatus.toString()))
        map.put("familymemberDateOfBirth", toRequestBody(data.familymemberDateOfBirth.toString()))


        val api = ApiClient.create()
        // The file parts are passed unchanged alongside the text map. An empty array sends the
        // form with no files.
        val call = api.addFamilyMember(map, file)
        call!!.enqueue(AddFamilyMemberCallback(callBack))
    }

    fun updateFamilyMember(
        view: View,
        context: Context,
        activity: Activity,
        data: AddFamilyRequestData,
        file: Array<MultipartBody.Part>,
        callBack: GetCallBack
    ) {

        val map = HashMap<String, RequestBody>()

        map.put("fileNumber", toRequestBody(data.fileNumber.toString()))
        map.put("familymemberName", toRequestBody(data.familymemberName.toString()))
        map.put("familymemberCivilId", toRequestBody(data.familymemberCivilId.toString()))
        map.put("familymembermaritalStatus", toRequestBody(data.familymembermaritalStatus.toString()))
        map.put("familymemberrelationshipStatus", toRequestBody(data.familymemberrelationshipStatus.toString()))
        map.put("familymemberDateOfBirth", toRequestBody(data.familymemberDateOfBirth.toString()))


        val api = ApiClient.create()
        // Which member to update is not given by a separate argument. It can only be carried in
        // the map, for instance by familymemberCivilId and fileNumber.
        val call = api.updateFamilyMember(map, file)
        call!!.enqueue(UpdateFamilyMemberCallback(callBack))


    }

    fun deleteFamilyMember(
        view: View,
        context: Context,
        activity: Activity,
        familyMemberCivilId: String,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        // Deletion is keyed by the member's civil id alone, with no file number. This differs from
        // the add and update methods above.
        val call = api.deleteFamilyMember(familyMemberCivilId)
        call!!.enqueue(DeleteFamilyMemberCallback(callBack))

    }

    fun getRequestHelpList(
        callBack: GetCallBack
    ) {
        // The lookup methods from here on take only a callback. They fetch reference lists such as
        // help types, nationalities and governments, which the form methods above send back as
        // ids.
        val api = ApiClient.create()
        val call = api.getRequestHelpList()
        call!!.enqueue(GetRequestHelpListCallback(callBack))
    }

    fun getWorkside(
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getWorkSide()
        call!!.enqueue(GetWorksideCallback(callBack))

    }

    fun getNationality(
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getNationalities()
        call!!.enqueue(GetNationalityCallback(callBack))
    }


    fun getSocialStatus(
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getSocialStatus()
        call!!.enqueue(GetSocialStatusCallback(callBack))
    }

    fun getEmploymentList(
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getEmploymentList()
        call!!.enqueue(GetEmploymentListCallback(callBack))
    }

    fun getGovernmentList(
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getGovernmentList()
        call!!.enqueue(GetGovernmentListCallback(callBack))
    }

    /**
     * The region list depends on the selected government. For example, passing the id taken from
     * getGovernmentList asks for only that government's regions, and that region id can then go
     * into register's "regionId" field.
     */
    fun getRegionList(
        governmentid: Int,
        callBack: GetCallBack
    ) {
        val api = ApiClient.create()
        val call = api.getRegionList(governmentid)
        call!!.enqueue(GetRegionListCallback(callBack))
    }

}
