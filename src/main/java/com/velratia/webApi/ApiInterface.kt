/*
 * Defines the app's HTTP API as a Retrofit interface for a charity and donation service. Each
 * method maps one path, relative to the base URL the Retrofit instance is built with, to a typed
 * Call. No request is sent until the caller runs that Call with execute or enqueue, and a Call
 * runs only once. Request models go out as JSON bodies, and uploads use multipart forms made of a
 * text part map plus file parts. Many calls also take a lang value, and several take a DeviceId
 * query parameter.
 */
package com.velratia.webApi

import com.example.example.SeekerAndFamilyDetailsRespons
import com.example.example.SeekerFamilyDataList
import com.example.example.SeekerRegistrationData
import com.velratia.MainUI.Data.AboutResponse
import com.velratia.MainUI.Data.ActivateSeekerResponseData
import com.velratia.MainUI.Data.AddPhilanthrophistRequest
import com.velratia.MainUI.Data.AddToCartRequestModel
import com.velratia.MainUI.Data.AddToCartResponseModel
import com.velratia.MainUI.Data.AssistantLoginResponse
import com.velratia.MainUI.Data.ChairtyDetails
import com.velratia.MainUI.Data.ChangePasswordRequestModel
import com.velratia.MainUI.Data.ChangePasswordResponse
import com.velratia.MainUI.Data.CharityContactDetailsResponseModel
import com.velratia.MainUI.Data.CommentRequestModel
import com.velratia.MainUI.Data.CommentResponseModel
import com.velratia.MainUI.Data.ContactUsDataResponseModel
import com.velratia.MainUI.Data.DeleteRecurringProjectRequest
import com.velratia.MainUI.Data.DeleteRecurringProjectResponse
import com.velratia.MainUI.Data.DonateAmountResponseModel
import com.velratia.MainUI.Data.DonationMethodOwnerRespond
import com.velratia.MainUI.Data.DonationsHistoryRespopnse
import com.velratia.MainUI.Data.EditProfileRequestModel
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.FamilyMemberData
import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.ForgotFileNumberResponse
import com.velratia.MainUI.Data.ForgotPasswordRespond
import com.velratia.MainUI.Data.GetCartResponseModel
import com.velratia.MainUI.Data.GetCaseHistoryData
import com.velratia.MainUI.Data.GetDocumentTypesData
import com.velratia.MainUI.Data.HelpRegistrationResponse
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.LoginResponseModel
import com.velratia.MainUI.Data.NewDonorRequestModel
import com.velratia.MainUI.Data.NewDonorResponse
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Data.OldDonorRequest
import com.velratia.MainUI.Data.OwnerProjectResponseModel
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Data.PaymentWaysResponse
import com.velratia.MainUI.Data.ProjectDetailsResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjectItemDetailResponseModel
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Data.PushTokenRequestModel
import com.velratia.MainUI.Data.PushTokenResponseModel
import com.velratia.MainUI.Data.RecurringDonationListResponse
import com.velratia.MainUI.Data.RecurringDonationNotesResponse
import com.velratia.MainUI.Data.RecurringDonationRequestModel
import com.velratia.MainUI.Data.RecurringDonationResponse
import com.velratia.MainUI.Data.RefreshTokenRequestmodel
import com.velratia.MainUI.Data.RefreshTokenResponseData
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse
import com.velratia.MainUI.Data.RegistrationResponseModel
import com.velratia.MainUI.Data.RegistrationequestModel
import com.velratia.MainUI.Data.SeekereDeactivationResponse
import com.velratia.MainUI.Data.SliderData
import com.velratia.MainUI.Data.UpdateMainMemberResponse
import com.velratia.MainUI.Data.UpdateProfileResponse
import com.velratia.MainUI.Data.UploadDocResponseData
import com.velratia.MainUI.Data.ValidateCivilIdResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime through create(). Since the methods have no
 * bodies, the annotations alone set the HTTP method, the path and how each argument is encoded.
 */
interface ApiInterface {

    /**
     * There are no arguments, so nothing in the URL selects a user or a page, and the whole reply
     * is parsed into one history model.
     */
    @GET("payments")
    fun getDonationsHistory(): Call<DonationsHistoryRespopnse>

    /**
     * The owner id goes out as ownerId here, while getCharityNewsList below sends the same kind of
     * value as id. The query name has to match each endpoint separately.
     */
    @GET("ownercontact")
    fun getCharityContactDetails(@Query("ownerId") ownerId: Int): Call<CharityContactDetailsResponseModel>

    @GET("ownernews")
    fun getCharityNewsList(@Query("id") ownerId: Int): Call<NewsResponseModel>

    @GET("news")
    fun getNewsList(): Call<NewsResponseModel>

    @GET("owners")
    fun getowners(): Call<DonationMethodOwnerRespond>

    /**
     * Countries, governments, regions and nationalities parse into ResisterHelpSpinnerItem2. The
     * social status, work side, job and help type lists below use ResisterHelpSpinnerItem, so the
     * two groups give different element classes.
     */
    @GET("countries")
    fun getCountries(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>>

    @GET("governments")
    fun getGovernmentList(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>>

    /**
     * The Int goes out as governmentId. For example, passing 3 requests regions?governmentId=3, so
     * a government has to be chosen before its regions can be loaded.
     */
    @GET("regions")
    fun getRegionList(@Query("governmentId") fileNumber: Int): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>>

    @GET("Nationalities")
    fun getNationalities(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>>

    @GET("socialstatus")
    fun getSocialStatus(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem>>

    @GET("workside")
    fun getWorkSide(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem>>

    @GET("job")
    fun getEmploymentList(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem>>

    @GET("requesthelptype")
    fun getRequestHelpList(): Call<List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem>>

    /**
     * The email goes in the query string, not a body, and Retrofit URL-encodes it because encoded
     * is not set.
     */
    @GET("userdata")
    fun getUserData(@Query("email") type :String): Call<EditprofileData>

    @GET("contactus")
    fun contactData(): Call<ContactUsDataResponseModel>

    @GET("Home/GetSliders")
    fun getSliders(): Call<SliderData>

    @GET("Home/GetDonateAmount")
    fun getDonateAmount(): Call<DonateAmountResponseModel>

    @GET("Home/GetOrganizations")
    fun getPartners(  @Query("charityType") type : String): Call<PartnersResponseModel>

    @GET("Home/GetProjectCategories")
    fun getProjectTypes(): Call<ProjecttypesResponseModel>

    @GET("ProjectDetails")
    fun getProjectDetails(@Query("id")ownerId : String): Call<ProjectItemDetailResponseModel>

    /**
     * The id is nullable, and a null value drops the id parameter from the URL instead of sending
     * it empty.
     */
    @GET("PartnersDetails")
    fun GetChairtyDetails(@Query("id") id : Int?): Call<ChairtyDetails>

    /**
     * The body carries the registration data and lang travels as a query parameter. Neither is
     * nullable, so both are always sent.
     */
    @POST("register")
    fun registration(@Body request: RegistrationequestModel,@Query("lang")language : String): Call<RegistrationResponseModel>

    @POST("login")
    fun login(@Body request: LoginRequestModel,@Query("lang")language : String,@Query("DeviceId")deviceId : String): Call<LoginResponseModel>

    @POST("refreshtoken")
    fun refreshToken(@Body request: RefreshTokenRequestmodel): Call<RefreshTokenResponseData>

    /**
     * This is a GET even though it starts a reset, so the email and lang travel in the URL.
     */
    @GET("forgetPassword")
    fun resetPassword(@Query("email")email : String,@Query("lang")lang : String): Call<ForgotPasswordRespond>

    @POST("editprofile")
    fun updateProfile(@Body request: EditProfileRequestModel, @Query("lang")language : String): Call<UpdateProfileResponse>

    @POST("changepassword")
    fun changePassword(@Body request: ChangePasswordRequestModel, @Query("lang")language : String): Call<ChangePasswordResponse>


    @Multipart
    @POST("addrequesthelp")
    fun helpRegistration(@PartMap request: HashMap<String, RequestBody>,
                         @Part imageBody: MultipartBody.Part,
                         @Part imageBody2: MultipartBody.Part): Call<HelpRegistrationResponse>

    /**
     * The array is expanded into one part per element, so any number of files can go with the
     * member fields in a single request.
     */
    @Multipart
    @POST("MainMemberRegistration/UpdateMainMember")
    fun updateMainMember(@PartMap request: HashMap<String, RequestBody>,
                         @Part file: Array<MultipartBody.Part>): Call<UpdateMainMemberResponse>

    /**
     * A null page or size is left out of the URL. For example, passing page 2 and a null size
     * sends only deviceId and page=2.
     */
    @GET("GetAllNotifications")
    fun getAllNotifications(@Query("deviceId")deviceId : String,@Query("page")page : Int?,@Query("size")size : Int?): Call<NotificationsModel>

    /**
     * This marks notifications as read through a GET and returns the same NotificationsModel as
     * getAllNotifications. A null pushCount is omitted.
     */
    @GET("ReadNotification")
    fun markAsReadNotifications(@Query("deviceId")deviceId : String,@Query("pushCount")pushCount : Int?): Call<NotificationsModel>

    @GET("ProjectsAvailableForDonation")
    fun getCharityProjectTypes(@Query("ownerId")ownerId : Int): Call<ProjectDetailsResponseModelModified>

    @POST("Projects/AddNewDonor")
    fun addnewDonor(@Body request: NewDonorRequestModel,@Query("lang")language : String ,@Query("DeviceId")deviceId : String): Call<NewDonorResponse>

    /**
     * The reply is parsed as a plain String, not as a model, so reading any structure in it is up
     * to the caller. addPhilanthrophist works the same way.
     */
    @POST("Projects/AddOldDonor")
    fun oldDonor(@Body request: OldDonorRequest,@Query("lang")language : String ,@Query("DeviceId")deviceId : String): Call<String>

    @GET("paymentinformation/GetPaymentOptions")
    fun getways(): Call<PaymentWaysResponse>

    @GET("StaticData")
    fun getStaticData(@Query("id")id : String): Call<AboutResponse>

    /**
     * This method and getAllFilteredProject hit the same Projects/GetProjects path but parse into
     * different models: ProjectDetailsResponseModelModified here, ProjectDetailsResponseModel
     * there.
     */
    @GET("Projects/GetProjects")
    fun getAllProject(): Call<ProjectDetailsResponseModelModified>

    @GET("Projects/GetProjects")
    fun getAllFilteredProject(@Query("projectCategoryID")projectCategoryID  : String): Call<ProjectDetailsResponseModel>

    /**
     * This call and the next three take the same FilterProjectRequestModel body and return the
     * same model, differing only in path. getCampaignList repeats GetCampaigns with the same body
     * and return type.
     */
    @POST("Home/Projects")
    fun getHomeProjects(@Body request: FilterProjectRequestModel): Call<ProjectDetailsResponseModelModified>

    @POST("Projects/filter")
    fun getAllFilteredProjectModified(@Body request: FilterProjectRequestModel): Call<ProjectDetailsResponseModelModified>

    @POST("Projects")
    fun getprojectscombinedfilter(@Body request: FilterProjectRequestModel): Call<ProjectDetailsResponseModelModified>

    @POST("GetCampaigns")
    fun getAllFilteredCampaignModified(@Body request: FilterProjectRequestModel): Call<ProjectDetailsResponseModelModified>

    @POST("GetCampaigns")
    fun getCampaignList(@Body request: FilterProjectRequestModel): Call<ProjectDetailsResponseModelModified>

    @GET("AdditionalDocs/GetDocumentTypes")
    fun getDocumentspinnerlist(): Call<GetDocumentTypesData>

    @GET("AdditionalDocs/GetAdditionalDocuments")
    fun getAdditionalDocuments(@Query("fileNumber")fileNumber : String): Call<UploadDocResponseData>

    /**
     * Deletion is a GET with both ids in the query. It returns the same UploadDocResponseData as
     * the list and upload calls.
     */
    @GET("AdditionalDocs/DeleteAdditionalDocument")
    fun deleteAdditionalDocument(@Query("fileNumber")fileNumber: String,
                                 @Query("documentId")documentId: String):Call<UploadDocResponseData>

    /**
     * Each call carries exactly one required file part, so uploading several documents takes
     * several calls.
     */
    @Multipart
    @POST("AdditionalDocs/UploadAdditionalDocument")
    fun uploadAdditionalDocument(@PartMap request: HashMap<String, RequestBody>,
                                 @Part imageBody: MultipartBody.Part):Call<UploadDocResponseData>
    /**
     * This method and getPartnersRecurringList use different paths but parse into the same
     * PartnerWithoutEmotyListRespond model.
     */
    @GET("organizationfilterlist")
    fun getPartnersWithoutEmptyList(): Call<PartnerWithoutEmotyListRespond>

    @GET("RecurringDonationOrganizationList")
    fun getPartnersRecurringList(): Call<PartnerWithoutEmotyListRespond>

    @POST("partners/addcontactmessage")
    fun postComment(@Body request: CommentRequestModel,@Query("lang")language : String): Call<CommentResponseModel>

    @GET("MainMemberRegistration/GeListtDataForSeekerRegistration")
    fun SeekerRegistrationData(): Call<SeekerRegistrationData>

    /**
     * Both values are required. getCaseHistoryDetails sends the civil id under the name
     * mainmemberCivilId instead, so the query names differ between these two calls.
     */
    @GET("CaseHistory/GetSeekerAndFamilyDetails")
    fun getSeekerAndFamilyDetails(@Query("civilId")civilId : String,@Query("fileNumber")fileNumber : String): Call<SeekerAndFamilyDetailsRespons>

    @GET("CaseHistory/GetCaseHistoryDetails")
    fun getCaseHistoryDetails(@Query("mainmemberCivilId")civilId : String,@Query("fileNumber")fileNumber : String): Call<GetCaseHistoryData>

    @GET("FamilyMemberRegistration/GeListtDataForSeekerFamilyRegistration")
    fun seekerFamilyDataList(): Call<SeekerFamilyDataList>

    /**
     * Removal is a GET keyed only by the member's civil id. It returns the same FamilyMemberData
     * as add and update.
     */
    @GET("FamilyMemberRegistration/DeleteFamilyMember")
    fun deleteFamilyMember(@Query("familyMemberCivilId")id : String): Call<FamilyMemberData>

    /**
     * Add and update take the same part map and file array, so one form can build a single HashMap
     * and change only which method it calls.
     */
    @Multipart
    @POST("FamilyMemberRegistration/AddFamilyMember")
    fun addFamilyMember( @PartMap request: HashMap<String, RequestBody>,
                         @Part file: Array<MultipartBody.Part>): Call<FamilyMemberData>

    @Multipart
    @POST("FamilyMemberRegistration/UpdateFamilyMember")
    fun updateFamilyMember(  @PartMap request: HashMap<String, RequestBody>,
                             @Part file: Array<MultipartBody.Part>): Call<FamilyMemberData>

    @POST("Cart/AddToCart")
    fun addToCartAPI(@Body request: AddToCartRequestModel,@Query("lang")language : String): Call<AddToCartResponseModel>

    /**
     * Here lang is a nullable Int, unlike the String in addToCartAPI and clearCartAPI, and a null
     * value omits it from the URL.
     */
    @GET("Cart/GetCart")
    fun getCartAPI(@Query("lang")language : Int?, @Query("DeviceId")deviceId : String): Call<GetCartResponseModel>

    @GET("Cart/RemoveCart")
    fun clearCartAPI(@Query("lang")language : String,@Query("DeviceId")deviceId : String): Call<AddToCartResponseModel>

    @GET("Cart/RemoveCartItem")
    fun deleteCartAPI(@Query("lang")ProjectId : Int?,@Query("DeviceId")deviceId : String,@Query("ProjectId")CartId: String): Call<AddToCartResponseModel>

    @GET("RecurringDonationNotes")
    fun getRecurringDonationNotes():Call<RecurringDonationNotesResponse>

    @GET("GetRecurringDonationProjects")
    fun getRecurringList(@Query("lang")language : String):Call<RecurringDonationListResponse>

    @POST("RecurringDonation")
    fun saveRecurringRequest(@Body request: RecurringDonationRequestModel):Call<RecurringDonationResponse>

    /**
     * A null id is left out of the query. The reply uses OwnerProjectResponseModel, the same model
     * as getAllOwnerProjects.
     */
    @GET("GetAllRecurringProjects")
    fun getAllRecurringProjects(@Query("id")ProjectId: Int?):Call<OwnerProjectResponseModel>

    @GET("GetAllProjects")
    fun getAllOwnerProjects(@Query("id")ProjectId: Int?):Call<OwnerProjectResponseModel>

    @POST("StopRecurringDonationProjects")
    fun removeRecurringProjectList(@Query("lang")language : String,@Body request: DeleteRecurringProjectRequest):Call<DeleteRecurringProjectResponse>

    @GET("Login/ValidateCivilId")
    fun validateCivilId(@Query("civilId")fileNumber: String,  @Query("language")language: String):Call<ValidateCivilIdResponse>

    @GET("Login/ActivateSeeker")
    fun activateSeeker(@Query("fileNumber")civilNumber: String): Call<ActivateSeekerResponseData>

    @GET("CaseHistory/DeactivateSeeker")
    fun deactivateSeeker(@Query("civilId")civilNumber: String,@Query("fileNumber")fileNumber: String): Call<SeekereDeactivationResponse>

    /**
     * This logs in with the civil id and file number in a GET query, with no password or device
     * parameter.
     */
    @GET("Login/SeekerLogin")
    fun askedAssistantLogin(@Query("civilId")civilId: String, @Query("fileNumber")fileNumber: String): Call<AssistantLoginResponse>

    /**
     * The query strLanguage=en is fixed inside the path, so the call takes no arguments and always
     * sends that value.
     */
    @GET("Login/ForgotFileNumber?strLanguage=en")
    fun forgotFileNumber():Call<ForgotFileNumberResponse>

    /**
     * The token travels in the JSON body with lang in the query and, unlike login, with no
     * DeviceId.
     */
    @POST("AddToken")
    fun addPushTokenAPI(@Body request: PushTokenRequestModel,@Query("lang")language : String): Call<PushTokenResponseModel>

    @POST("Projects/AddPhilanthropist")
    fun addPhilanthrophist(@Body request: AddPhilanthrophistRequest,@Query("lang")language : String,@Query("DeviceId")deviceId : String): Call<String>

}
