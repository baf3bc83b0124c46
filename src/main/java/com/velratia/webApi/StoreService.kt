/*
 * Holds compile-time string constants for the web API in the companion object of the StoreService
 * interface: two roots, a default image address, and relative endpoint paths grouped by feature
 * such as login, registration, projects, recurring donations, cart and additional documents. None
 * of the endpoint paths has a leading slash, so each reads as a path beneath Base_Url, whose
 * trailing slash closes the root. One Boolean sits among them as a switch. Every value is a const
 * val, so it is inlined into the code that uses it, and a change here only reaches code that is
 * recompiled.
 */
package com.velratia.webApi

/**
 * The interface declares no members of its own, so its constants are reached through the type
 * name, for example StoreService.Base_Url.
 */
interface StoreService {

    companion object {

        /* constants */


        const val subDomain = ""
        const val App_Base_Url = "https://charity.example"
        /**
         * Base_Url repeats the host text of App_Base_Url instead of being built from it, so a host
         * change must be made in both constants.
         */
        const val Base_Url = "https://charity.example/api/"

        const val Image_default_Path = "/images/no-img.png"
        /**
         * Two const strings joined with plus still give a compile-time constant. App_Base_Url has
         * no trailing slash and Image_default_Path starts with one, so the result has exactly one
         * slash before "images". Adding a trailing slash to App_Base_Url would double it here.
         */
        const val Image_default_Url = App_Base_Url + Image_default_Path

        /*Login*/
        const val forgotFileNumber = "Login/ForgotFileNumber?strLanguage=en"
        const val validateCivilId = "Login/ValidateCivilId"
        const val activateSeeker = "Login/ActivateSeeker"

        const val job = "job"
        const val addFamilyMember = "FamilyMemberRegistration/AddFamilyMember"
        const val seekerFamilyDataList = "FamilyMemberRegistration/GeListtDataForSeekerFamilyRegistration"
        const val seekerRegistrationData = "MainMemberRegistration/GeListtDataForSeekerRegistration"
        const val updateFamilyMember = "FamilyMemberRegistration/UpdateFamilyMember"
        const val deleteFamilyMember = "FamilyMemberRegistration/DeleteFamilyMember"
        const val UpdateMainMember = "MainMemberRegistration/UpdateMainMember"
        const val deactivateSeeker = "CaseHistory/DeactivateSeeker"
        const val getCaseHistoryDetails = "CaseHistory/GetCaseHistoryDetails"
        const val getSeekerAndFamilyDetails = "CaseHistory/GetSeekerAndFamilyDetails"
        /**
         * This seeker login path is separate from the plain login path further down, and the two
         * take different routes under the API root.
         */
        const val askedAssistantLogin = "Login/SeekerLogin"


        const val newsList = "news"
        const val campaignList = "GetCampaigns"
        const val contactus = "partners/addcontactmessage"
        const val Contact_us_data = "contactus"
        const val projectdetails = "ProjectDetails"
        const val getPartnerDetails = "PartnersDetails"
        /**
         * This path also carries a fixed query parameter, so any extra parameters must be joined
         * with '&'.
         */
        const val ourPartner = "Charity/GetPartnerLogos?charityType=0"
        const val aboutKuwaitAlhair = "StaticData"
        const val requestHelp = "requesthelptype"
        const val getnationalitioes = "Nationalities"

        /* Project */
        const val getprojectscombinedfilter = "Projects"
        const val getallproject = "Projects/GetProjects"
        const val projectDetails = "PROJECT/GetAllProjects?projectCategoryID"
        const val OwnerProjects = "GetAllProjects"
        const val HomeProjects = "Home/Projects"
        const val filteredProjectList = "Projects/filter"

        /* RECURRING */
        const val RecurringProjects = "GetAllRecurringProjects"
        const val RecurringDonationNotes = "RecurringDonationNotes"

        const val RecurringDonationRequest = "RecurringDonation"
        const val StopRecurringDonationProjects = "StopRecurringDonationProjects"
        const val RecurringDonationListRequest = "GetRecurringDonationProjects"
        const val partnersrecurringlist = "RecurringDonationOrganizationList"
        /**
         * Unlike its neighbours this is a Boolean, not a path. Because it is inlined at compile
         * time, flipping it needs a rebuild of the code that reads it.
         */
        const val isRecurringDonationEnable = true

        const val getAllNotifications = "GetAllNotifications"
        const val getAllBanners = "Home/GetSliders"
        const val projectTypes = "Home/GetProjectCategories"

        /* Partner */

        const val partnerswithoutemptylist = "organizationfilterlist"
        const val partners = "Home/GetOrganizations"


        /* CART */
        const val addToCartAPI = "Cart/AddToCart"
        const val clearCartAPI = "Cart/RemoveCart"
        const val getCartAPI = "Cart/GetCart"
        const val deleteCartAPI = "Cart/RemoveCartItem"
        const val paymentWays = "paymentinformation/GetPaymentOptions"

        /* Addtional Documents */
        const val getAdditionalDocuments = "AdditionalDocs/GetAdditionalDocuments"
        const val getDocumentTypes = "AdditionalDocs/GetDocumentTypes"
        const val uploadAdditionalDocument = "AdditionalDocs/UploadAdditionalDocument"
        const val deleteAdditionalDocument = "AdditionalDocs/DeleteAdditionalDocument"

        /*-------------------------------------------------------*/

        const val charityProjectTypes = "ProjectsAvailableForDonation"
        const val filteredcampaignList = "Campaigns/filter"

        const val charityContactDetails = "ownercontact"
        const val charityNewsList = "ownernews"
        const val my_donations = "payments"

        const val governments = "governments"
        const val region = "regions"
        const val countries = "countries"
        const val workside = "workside"
        const val login = "login"
        const val forgetPassword = "forgetPassword"
        const val registration = "register"
        const val refreshToken = "refreshtoken"
        const val changePassword = "changepassword"
        const val userData = "userdata"
        const val socialstatus = "socialstatus"
        const val UpdateCustomerInformation = "editprofile"
        const val donateAmount = "Home/GetDonateAmount"
        const val addnewdonor = "Projects/AddNewDonor"
        const val addolddonor = "Projects/AddOldDonor"
        const val addphilanthrophist = "Projects/AddPhilanthropist"

        const val donation_owner = "owners"


        const val seekerHelpRegistration = "addrequesthelp"

        const val addPushToken = "AddToken"

        const val markAsReadNotifications = "ReadNotification"

    }
}
