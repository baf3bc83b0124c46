/*
 * Declares one callback class per request. Each class only fixes the response type for
 * ResultCallback or MessageCallback and passes the caller's GetCallBack through. Twenty-three
 * extend ResultCallback with the GetCallBack alone. Two extend MessageCallback and also pass a
 * lambda that shows a given text: as a toast for the assistant login, and as a snackbar for the
 * seeker-and-family details. A new request needs a class here only to name the type its reply is
 * read as.
 */
package com.velratia.ViewModels

import android.app.Activity
import android.content.Context
import android.view.View

import com.example.example.SeekerAndFamilyDetailsRespons
import com.example.example.SeekerFamilyDataList
import com.example.example.SeekerRegistrationData
import com.velratia.MainUI.Data.ActivateSeekerResponseData
import com.velratia.MainUI.Data.AssistantLoginResponse
import com.velratia.MainUI.Data.FamilyMemberData
import com.velratia.MainUI.Data.ForgotFileNumberResponse
import com.velratia.MainUI.Data.GetCaseHistoryData
import com.velratia.MainUI.Data.GetDocumentTypesData
import com.velratia.MainUI.Data.HelpRegistrationResponse
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2
import com.velratia.MainUI.Data.SeekereDeactivationResponse
import com.velratia.MainUI.Data.UpdateMainMemberResponse
import com.velratia.MainUI.Data.UploadDocResponseData
import com.velratia.MainUI.Data.ValidateCivilIdResponse
import com.velratia.Utils.CommonUtils
import com.velratia.webApi.GetCallBack

class ActivateAccountCallback(callBack: GetCallBack) : ResultCallback<ActivateSeekerResponseData>(callBack)
/**
 * Adding, deleting and updating a family member all use FamilyMemberData as their response type.
 */
class AddFamilyMemberCallback(callBack: GetCallBack) : ResultCallback<FamilyMemberData>(callBack)
/**
 * The lambda captures context, so the context is held for as long as this callback lives.
 */
class AssistantLoginCallback(callBack: GetCallBack, context: Context) :
    MessageCallback<AssistantLoginResponse>(callBack, { CommonUtils.showToast(context, it) })
class DeactivateSeekerCallback(callBack: GetCallBack) : ResultCallback<SeekereDeactivationResponse>(callBack)
/**
 * The delete, list and upload document callbacks all name UploadDocResponseData as their type.
 */
class DeleteDocumentCallback(callBack: GetCallBack) : ResultCallback<UploadDocResponseData>(callBack)
class DeleteFamilyMemberCallback(callBack: GetCallBack) : ResultCallback<FamilyMemberData>(callBack)
class ForgotFileNumberCallback(callBack: GetCallBack) : ResultCallback<ForgotFileNumberResponse>(callBack)
class GetCaseHistoryCallback(callBack: GetCallBack) : ResultCallback<GetCaseHistoryData>(callBack)
/**
 * The lookup callbacks use bare lists: employment, request help, social status and workside take
 * ResisterHelpSpinnerItem, while government, nationality and region take ResisterHelpSpinnerItem2.
 */
class GetEmploymentListCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem>>(callBack)
class GetGovernmentListCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem2>>(callBack)
class GetNationalityCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem2>>(callBack)
class GetRegionListCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem2>>(callBack)
class GetRequestHelpListCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem>>(callBack)
class GetSocialStatusCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem>>(callBack)
/**
 * The lambda shows its text as a long snackbar on view; activity and context are passed to
 * showSnack as well.
 */
class GetSeekerAndFamilyDetailsCallback(callBack: GetCallBack, activity: Activity, context: Context, view: View) :
    MessageCallback<SeekerAndFamilyDetailsRespons>(callBack, { CommonUtils.showSnack(activity, context, it, view) })
class GetUploadedDocumentListCallback(callBack: GetCallBack) : ResultCallback<UploadDocResponseData>(callBack)
class GetWorksideCallback(callBack: GetCallBack) : ResultCallback<List<ResisterHelpSpinnerItem>>(callBack)
class RegisterCallback(callBack: GetCallBack) : ResultCallback<HelpRegistrationResponse>(callBack)
class SeekerDocumentListCallback(callBack: GetCallBack) : ResultCallback<GetDocumentTypesData>(callBack)
class SeekerFamilyDataListListCallback(callBack: GetCallBack) : ResultCallback<SeekerFamilyDataList>(callBack)
/**
 * SeekerRegistrationData is also the type EditMemberActivity's getLookups casts its result to.
 */
class SeekerRegistrationDataListCallback(callBack: GetCallBack) : ResultCallback<SeekerRegistrationData>(callBack)
class UpdateFamilyMemberCallback(callBack: GetCallBack) : ResultCallback<FamilyMemberData>(callBack)
/**
 * UpdateMainMemberResponse is the type whose success field EditMemberActivity compares with
 * "true".
 */
class UpdateMainMemberCallback(callBack: GetCallBack) : ResultCallback<UpdateMainMemberResponse>(callBack)
class UploadDocumnetCallback(callBack: GetCallBack) : ResultCallback<UploadDocResponseData>(callBack)
class ValidateCivilIdCallback(callBack: GetCallBack) : ResultCallback<ValidateCivilIdResponse>(callBack)
