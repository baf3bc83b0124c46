/*
 * Holds app-wide constants and mutable process-wide state in a companion object, plus helper
 * functions that screens call directly. The state covers the current language, push and
 * dynamic-link data, device id, cart and notification counts, family-registration spinner lists
 * and filter flags, and any caller can change it. The navigation helpers read the login flag from
 * MySharedPreferences to choose between a target screen and LoginActivity. The cart helpers call
 * ProjectViewModel and, in its GetCallBack, use a donation-source code to decide which screen's
 * progress view to hide or show, then report back through GetCartCallBack. The other helpers cover
 * the status bar, URL checks, device ids, pulling a message out of error text, copying a content
 * Uri into the cache directory, and building a share intent.
 */
package com.velratia.Utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.view.WindowInsetsControllerCompat

import com.example.example.FamilyRegMaritalStatusList
import com.example.example.FamilyRegRelationshipList
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.AddToCartRequestModel
import com.velratia.MainUI.Data.AddToCartResponseModel
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.MainUI.Profile.ProfileActivity
import com.velratia.MainUI.Recuring.RecuringDonationActivity
import com.velratia.R
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentPartnerDetailsScreenBinding
import com.velratia.databinding.FragmentProjectsBinding
import com.velratia.databinding.ProjectDetailsScreenBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class AppConstants{

    companion object {

        val Argument_Title="Argument_title"

        const val Partner="Partner"
        const val NewsId="NewsId"

        /**
         * DonationFromCart and DonationFromSalesman are not among the codes the cart helpers below
         * compare against. DonationFromSalesman holds the same text as the strDonationTypeID key.
         */
        const val DonationFromCart="999"
        const val DonationFromSalesman="strDonationTypeID"

        /**
         * These three codes are matched against strDonationTypeID in addToCartClicked and
         * clearCartClicked. "6" picks fragmentProjectsBinding, "5" picks
         * fragmentPartnerDetailsScreenBinding and "7" picks projectDetailsScreenBinding.
         */
        const val DonationFromCharityDetails="5"
        const val DonationFromProjectOrCampaigns="6"
        const val DonationFromProjectDetails="7"


        /**
         * Empty until language_chnages_method sets it. The cart helpers send "1" only when it
         * equals LANG_AR, so an empty value counts as non-Arabic.
         */
        var current_lang = ""

        const val LANG_ENG = "Eng"
        const val LANG_AR = "Ar"

        const val strUserTypeId = "strUserTypeId"
        const val strPaymentTypeId = "strPaymentTypeId"
        const val strProjectID = "strProjectID"
        const val strDonationTypeID = "strDonationTypeID"
        const val strProjectTypeID = "strProjectTypeID"
        const val strProjectCharityId = "strProjectCharityId"

        /**
         * Same text as strDonationTypeID, so an Intent extra written under either name is read
         * back under the other.
         */
        const val projectID = "strDonationTypeID"
        const val CIVILID = "CIVILID"
        const val NAME = "NAME"
        const val MOBILE = "MOBILE"
        const val EMAIL = "EMAIL"
        const val PASSWORD = "PASSWORD"
        const val CONFIRMPASSWORD = "CONFIRMPASSWORD"
        const val PAYMENT_URL = "paymentURL"
        const val SEEKERDATA = "SEEKERDATA"
        const val PROJECT = "PROJECT"


        const val IS_FROM_DYNAMIC_LINK = "IS_FROM_DYNAMIC_LINK"
        const val DYNAMIC_LINK_PROJECT_ID = "DYNAMIC_LINK_PROJECT_ID"
        const val DONATION_AMOUNT = "DONATION_AMOUNT"


        //Push Notificaton
        var pushToken = ""
        /**
         * These vars live in the companion object, so one copy is shared by every caller for the
         * life of the process and is reset to these defaults when the process starts again.
         */
        var havePushData = false
        var pushType = ""
        var pushId = ""
        var isNewsDetailsActivityReplacingFragment = false


        var PushTypeAsProject = "p"
        var pushTypeAsGeneral = "g"

        var pushKey_Type = "t"
        var pushKey_Id = "i"



        /**
         * Copied into DeviceId on every add-to-cart request built by addToCartClicked. It stays
         * empty unless a caller assigns it, for example from getSerialNumber.
         */
        var deviceId = ""
        var cartCount = 0
        var notificationCount = 0

        /**
         * A compile-time false, so any branch a caller guards with it is fixed at build time.
         */
        const val ShowAddToCart = false


        //Dynamic link
        var dynamicLinkProjectId = ""
        var dynamicLinkProjectTypeId = ""
        var dynamicLinkCharityId = ""
        var dynamicLinkScreenName = ""


        //==================FAMILY REG
        var spnMaritalStatusList: ArrayList<FamilyRegMaritalStatusList>? = ArrayList<FamilyRegMaritalStatusList>()
        var spnRelationshipStatusList: ArrayList<FamilyRegRelationshipList>? = ArrayList<FamilyRegRelationshipList>()

        const val THEME_LIGHT = "LIGHT"
        const val THEME_DARK = "DARK"

        var isAppOpenedBefore = false

        // ============FRAGMENT REPLACE EVENT=========//
        const val EVENTBUS_REPLACE_HOME_FRAGMENT= "EVENTBUS_REPLACE_HOME_FRAGMENT"
        const val EVENTBUS_REPLACE_MORE_FRAGMENT= "EVENTBUS_REPLACE_MORE_FRAGMENT"
        const val EVENTBUS_REPLACE_PROJECT_FRAGMENT= "EVENTBUS_REPLACE_PROJECT_FRAGMENT"
        const val EVENTBUS_REPLACE_PARTNER_FRAGMENT= "EVENTBUS_REPLACE_PARTNER_FRAGMENT"
        const val EVENTBUS_REPLACE_OUR_PARTNER_FRAGMENT= "EVENTBUS_REPLACE_OUR_PARTNER_FRAGMENT"
        const val EVENTBUS_REPLACE_OUR_PARTNER_DETAILS_FRAGMENT= "EVENTBUS_REPLACE_OUR_PARTNER_DETAILS_FRAGMENT"
        const val EVENTBUS_REPLACE_PRIVACY_FRAGMENT= "EVENTBUS_REPLACE_PRIVACY_FRAGMENT"
        const val EVENTBUS_REPLACE_CALLUS_FRAGMENT= "EVENTBUS_REPLACE_CALLUS_FRAGMENT"

        const val EVENTBUS_REPLACE_DONATION_METHOD_FRAGMENT= "EVENTBUS_REPLACE_DONATION_METHOD_FRAGMENT"
        const val EVENTBUS_REPLACE_ASKED_ASSISTANT_FRAGMENT= "EVENTBUS_REPLACE_ASKED_ASSISTANT_FRAGMENT"
        /**
         * A plain Int with no bounds enforced here; callers that raise and lower it must keep the
         * two balanced themselves.
         */
        var moreFragmentNestingLevel = 0



        // FILER PROJECT & PARTENER
        var isFilterProject = false
        var isFilterPartener = false


        /**
         * The activity must be non-null, because the !! throws before anything changes. The colour
         * is applied first. Only a theme equal to THEME_LIGHT turns on light-status-bar
         * appearance; THEME_DARK or any other string turns it off.
         */
        fun setStausbarcolor(activity: Activity?, color: Int, theme: String) {
            val window = activity!!.window

            val decorView = window.decorView
            val wic = WindowInsetsControllerCompat(window, decorView!!)

            window.statusBarColor = color


            if (theme.equals(THEME_LIGHT)) {
                wic.isAppearanceLightStatusBars = true
            } else {
                wic.isAppearanceLightStatusBars = false
            }

        }

        fun isValidUrl(urlString: String?): Boolean {
            /* Try creating a valid URL */
            try {
                URL(urlString)
                return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
            } catch (e: Exception) {
                Log.e("Exception=>", e.toString() + "")
                return false
            }
        }

        /**
         * Saves the choice to preferences, updates current_lang and the default Locale, pushes a
         * new configuration into the activity's resources, and then restarts
         * BottomNavigationActivity. With a null activity the preference object stays null, the !!
         * throws, and the catch only logs, so nothing changes.
         */
        fun language_chnages_method(language: String, activity: Activity?) {

            try {
                var objSharePref : MySharedPreferences? = null
                 if (activity!=null) {
                     objSharePref = MySharedPreferences.getInstance(activity)
                 }
                // The preference is written before the restart, so the choice outlasts this
                // process and not just the in-memory current_lang.
                objSharePref!!.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE,language)
                AppConstants.current_lang = language
                Log.i("Default Locale: ",language)
                val locale = Locale(language)
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                activity!!.resources.updateConfiguration(
                    config,
                    activity.getBaseContext().resources.displayMetrics
                )
                // CLEAR_TASK together with NEW_TASK removes the existing back stack and makes
                // BottomNavigationActivity the new root, so every screen is rebuilt with the new
                // locale. NO_ANIMATION and overridePendingTransition(0, 0) suppress the
                // transition.
                val intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)

            }
            catch (ex : java.lang.Exception){
                Log.e("DeviceID:- Error", ex.toString())
            }

        }

        /**
         * The login flag picks ProfileActivity or LoginActivity. A null activity throws inside the
         * try and is swallowed, so the click does nothing.
         */
        fun profileClick(activity: Activity?) {
            try {
                var objSharePref : MySharedPreferences? = null
                if (activity!=null) {
                    objSharePref = MySharedPreferences.getInstance(activity)
                }
                val intent: Intent
                if (objSharePref!!.getBoolean(MySharedPreferences.KEY_IS_LOGIN)) {
                    intent = Intent(activity, ProfileActivity::class.java)
                } else {
                    intent = Intent(activity, LoginActivity::class.java)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity!!.startActivity(intent)

            } catch (ex: java.lang.Exception) {
            }
        }
        /**
         * Unlike profileClick there is no try here, so a null activity throws straight to the
         * caller. The owner and project ids are only attached when the user is logged in. The
         * login screen instead gets ShowGuestInApp set to "0".
         */
        fun recuringDonationClick(activity: Activity?, ownerID: String?, selectedProjectID: String?) {
            var objSharePref  : MySharedPreferences?=null
            if (activity!=null) {
                objSharePref = MySharedPreferences.getInstance(activity)
            }
            val intent: Intent
            if (objSharePref!!.getBoolean(MySharedPreferences.KEY_IS_LOGIN)) {
                intent = Intent(activity, RecuringDonationActivity::class.java)
                intent.putExtra("SelectedOwnerID", ownerID)
                intent.putExtra("SelectedProjectID", selectedProjectID)
            } else {
                intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("ShowGuestInApp", "0")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity!!.startActivity(intent)
        }

        /**
         * Builds an AddToCartRequestModel and sends it through ProjectViewModel.AddToCart. A null
         * selectedProjectID becomes project 0. Non-numeric id or price text throws
         * NumberFormatException before any request is made, and a null activity throws at the !!.
         */
        fun addToCartClicked(
            projectViewModel: ProjectViewModel,
            activity: Activity?,
            fragmentProjectsBinding: FragmentProjectsBinding?,
            fragmentPartnerDetailsScreenBinding: FragmentPartnerDetailsScreenBinding?,
            projectDetailsScreenBinding: ProjectDetailsScreenBinding?,
            view: View,

            ownerID: String?,
            selectedProjectID: String?,
            price: String,
            strDonationTypeID: String,
            clearCart: Boolean,
            token: String,
            getCartCallBack: GetCartCallBack

        ) {


            // Language flag sent with the request: "1" for Arabic, "0" for everything else.
            var lang = if(AppConstants.current_lang.equals(AppConstants.LANG_AR)) "1" else "0"

            val addTOCartRequestModel = AddToCartRequestModel()
            addTOCartRequestModel.ProjectId =
                Integer.parseInt(
                    selectedProjectID ?: "0"
                )
            addTOCartRequestModel.DonationAmount = price.toDouble()
            addTOCartRequestModel.DeviceId = deviceId


            projectViewModel.AddToCart(
                view,
                activity!!,
                activity,
                addTOCartRequestModel,
                lang,
                token,
                object : GetCallBack {
                    // Both branches first hide the progress view of the screen matched by
                    // strDonationTypeID. Any other code hides nothing. The bindings are nullable,
                    // so a caller only needs to pass the one for its own screen.
                    override fun getCallBack(isOk: Boolean, requestCode: Int, obj: Any?) {
                        if (isOk) {

                            if (strDonationTypeID.equals(AppConstants.DonationFromProjectOrCampaigns)) {
                                fragmentProjectsBinding?.llProgress2?.visibility = View.GONE

                            }

                            if (strDonationTypeID.equals(AppConstants.DonationFromCharityDetails)) {
                                fragmentPartnerDetailsScreenBinding?.llProgress?.visibility =
                                    View.GONE
                            }

                            if (strDonationTypeID.equals(AppConstants.DonationFromProjectDetails)) {
                                projectDetailsScreenBinding?.llProgress?.visibility =
                                    View.GONE
                            }

                            // A null obj, or one of another type, makes this cast throw inside the
                            // callback.
                            val addToCartResponseModel: AddToCartResponseModel =
                                obj as AddToCartResponseModel

                            if (addToCartResponseModel.success == true) {
                                Toast.makeText(activity, R.string.succAddToCart, Toast.LENGTH_SHORT)
                                    .show()

                            } else {
                                Toast.makeText(activity, R.string.someErr, Toast.LENGTH_SHORT)
                                    .show()
                            }
                            // Reports 1 after any successful call, whether the response's success
                            // flag was true or false.
                            getCartCallBack.cartCount(1)

                        } else {
                            if (strDonationTypeID.equals(AppConstants.DonationFromProjectOrCampaigns)) {
                                fragmentProjectsBinding?.llProgress2?.visibility = View.GONE
                            }

                            if (strDonationTypeID.equals(AppConstants.DonationFromCharityDetails)) {
                                fragmentPartnerDetailsScreenBinding?.llProgress?.visibility =
                                    View.GONE
                            }

                            if (strDonationTypeID.equals(AppConstants.DonationFromProjectDetails)) {
                                projectDetailsScreenBinding?.llProgress?.visibility =
                                    View.GONE
                            }

                            val addToCartResponseModel: AddToCartResponseModel =
                                obj as AddToCartResponseModel
                            // Only an empty string is swapped for the generic error text; other
                            // values are shown as received.
                            var errMsg = addToCartResponseModel.errorString
                            if (errMsg == "") {
                                errMsg = activity.resources.getString(R.string.someErr)
                            }

                            // When showAlert is true, a dialog offers three choices. Checkout
                            // opens CartActivity, Clear empties the cart, and Cancel dismisses.
                            // setCancelable(false) means back or an outside touch cannot close it,
                            // so the user must pick a button.
                            if (addToCartResponseModel.showAlert == true) {

                                AlertDialog.Builder(activity)
                                    .setMessage(errMsg)
                                    .setTitle(activity!!.resources.getString(R.string.cart))
                                    .setCancelable(false)
                                    .setNeutralButton(
                                        R.string.checkout
                                    ) { dialog, which ->
                                        val intent = Intent(activity!!, CartActivity::class.java)
                                        activity.startActivity(intent)

                                    }.setNegativeButton(
                                        R.string.clear
                                    ) { dialog, which ->

                                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectOrCampaigns)) {
                                            fragmentProjectsBinding?.llProgress2?.visibility =
                                                View.VISIBLE
                                        }

                                        if (strDonationTypeID.equals(AppConstants.DonationFromCharityDetails)) {
                                            fragmentPartnerDetailsScreenBinding?.llProgress?.visibility =
                                                View.VISIBLE
                                        }

                                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectDetails)) {
                                            projectDetailsScreenBinding?.llProgress?.visibility =
                                                View.VISIBLE

                                        }
                                        clearCartClicked(
                                            projectViewModel,
                                            activity,
                                            fragmentProjectsBinding,
                                            fragmentPartnerDetailsScreenBinding,
                                            projectDetailsScreenBinding,
                                            view,
                                            ownerID,
                                            selectedProjectID,
                                            price,
                                            strDonationTypeID,
                                            true,
                                            token,
                                            object : GetCartCallBack {
                                                // clearCartClicked reports 1 only after a successful
                                                // clear. That is passed on as 2, so the original
                                                // caller can tell a cleared cart apart from an added
                                                // item, which arrives as 1. The item itself is not
                                                // re-added here.
                                                override fun cartCount(
                                                    getCartCount: Int
                                                ) {

                                                    if (getCartCount == 1) {
                                                        getCartCallBack.cartCount(2)
                                                    }


                                                }


                                            }
                                        )


                                    }.setPositiveButton(
                                        R.string.cancel
                                    ) { dialog, which ->
                                        dialog.dismiss()
                                    }.create().show()

                            } else {
                                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()

                            }


                        }
                    }


                })

        }

        /**
         * Sends a ClearCart request with the same language flag rule as addToCartClicked, then
         * hides the progress view matched by strDonationTypeID in both outcomes. A null activity
         * throws at the !!.
         */
        fun clearCartClicked(
            projectViewModel: ProjectViewModel,
            activity: Activity?,
            fragmentProjectsBinding: FragmentProjectsBinding?,
            fragmentPartnerDetailsScreenBinding: FragmentPartnerDetailsScreenBinding?,
            projectDetailsScreenBinding: ProjectDetailsScreenBinding?,
            view: View,

            ownerID: String?,
            selectedProjectID: String?,
            price: String,
            strDonationTypeID: String,
            clearCart: Boolean,
            token: String,
            getCartCallBack: GetCartCallBack

        ) {



            var lang = if(AppConstants.current_lang.equals(AppConstants.LANG_AR)) "1" else "0"


            projectViewModel.ClearCart(view, activity!!, activity, lang, token, object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, obj: Any?) {
                    if (isOk) {
                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectOrCampaigns)) {
                            fragmentProjectsBinding?.llProgress2?.visibility = View.GONE

                        }

                        if (strDonationTypeID.equals(AppConstants.DonationFromCharityDetails)) {
                            fragmentPartnerDetailsScreenBinding?.llProgress?.visibility = View.GONE
                        }

                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectDetails)) {
                            projectDetailsScreenBinding?.llProgress?.visibility = View.GONE

                        }

                    // The callback fires only on success. On failure a toast is shown and
                    // getCartCallBack is never called, so callers waiting for a count get nothing.
                    getCartCallBack.cartCount(1)


                    } else {



                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectOrCampaigns)) {
                            fragmentProjectsBinding?.llProgress2?.visibility = View.GONE

                        }

                        if (strDonationTypeID.equals(AppConstants.DonationFromCharityDetails)) {
                            fragmentPartnerDetailsScreenBinding?.llProgress?.visibility = View.GONE

                        }

                        if (strDonationTypeID.equals(AppConstants.DonationFromProjectDetails)) {
                            projectDetailsScreenBinding?.llProgress?.visibility = View.GONE

                        }

                        // Failure responses are also read as AddToCartResponseModel, so the same
                        // cast and empty-message fallback apply as in addToCartClicked.
                        val addToCartResponseModel: AddToCartResponseModel =
                            obj as AddToCartResponseModel
                        var errMsg = addToCartResponseModel.errorString
                        if (errMsg == "") {
                            errMsg = activity.resources.getString(R.string.someErr)
                        }
                        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()

                    }
                }


            })

        }

        /**
         * Calls cartCount(0) right away and synchronously, without making any request.
         */
        fun getCartUsingCallback(
            token:String,
            projectViewModel:ProjectViewModel?,
            getCartCallBack:GetCartCallBack

        ) {

            getCartCallBack.cartCount(0)
        }


        /**
         * Returns "" when the user is logged in and force is false. Otherwise, on Android Q and
         * above it returns ANDROID_ID. Below Q it tries TelephonyManager.deviceId and falls back
         * to ANDROID_ID when that is null.
         */
        fun getSerialNumber(context: Context, force: Boolean): String {


            val objSharePref = MySharedPreferences.getInstance(context)
            var DeviceID = ""

            if (objSharePref!!.getBoolean(MySharedPreferences.KEY_IS_LOGIN) && !force) {
                DeviceID = ""
            } else {


                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        DeviceID = Settings.Secure.getString(
                            context.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )


                    } else {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        if (telephonyManager.deviceId != null) {
                            DeviceID = telephonyManager.deviceId

                        } else {
                            DeviceID = Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                            )

                        }
                    }
                } catch (ex: java.lang.Exception) {
                    DeviceID = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )


                }

            }
            return DeviceID

        }

        /**
         * True for "" or the literal four-letter text "null". Whitespace such as " " returns
         * false, and a Kotlin null cannot be passed.
         */
        fun checkNullOrEmptryString(text:String): Boolean {
            if(text.isEmpty() || text.equals("null")){
                return true
            }
            return false
        }
        /**
         * Takes the first [...] pair (non-greedy). If its content mentions "code", it looks for
         * the first {...} inside and returns the text after the last message": marker, with quotes
         * removed. For example, [{"code":1,"message":"Bad"}] gives Bad. A null str makes matcher
         * throw.
         */
        fun printSubsInDelimiters(str: String?): String {

            var error = ""
            val p = Pattern.compile("\\[(.*?)\\]")
            val m = p.matcher(str)

            if (m.find()) {
                if (m.group(1).contains("code")) {
                    val p1 = Pattern.compile("\\{(.*?)\\}")
                    val m1 = p1.matcher(m.group(1))
                    if (m1.find()) {
                        try {
                            // indexOf gives -1 when the marker is absent, so substring throws and
                            // the catch returns the whole bracket content without quotes.
                            val matchedStr = m1.group(1).substring(
                                m1.group(1).indexOf("message\":"),
                                m1.group(1).length
                            )
                            return matchedStr.substringAfterLast("message\":").replace("\"", "")
                        } catch (ex: java.lang.Exception) {
                            return m.group(1).replace("\"", "")
                        }
                    }
                }
                return m.group(1).replace("\"", "")
            }

            // error is still empty here, so every input without a bracket pair goes on to
            // getErrorFromObject.
            if (error == "") {
                error = getErrorFromObject(str)
            }

            return error
        }

        /**
         * Works on the first {...} pair (non-greedy, so it stops at the first closing brace). Text
         * with no braces returns the literal string "error".
         */
        private fun getErrorFromObject(str: String?): String {
            val p = Pattern.compile("\\{(.*?)\\}")
            val m = p.matcher(str)
            if (m.find()) {
                if (m.group(1).contains("code")) {
                    val p1 = Pattern.compile("\\{(.*?)\\}")
                    val m1 = p1.matcher(m.group(1))
                    if (m1.find()) {
                        try {
                            val matchedStr = m1.group(1).substring(
                                m1.group(1).indexOf("message\":"),
                                m1.group(1).length
                            )
                            return matchedStr.substringAfterLast("message\":").replace("\"", "")
                        } catch (ex: java.lang.Exception) {
                            return m.group(1).replace("\"", "")
                        }
                    }
                    // Reached when the content mentions "code". For example,
                    // {"code":2,"message":"Denied"} gives Denied. Without the marker,
                    // substringAfterLast returns the whole content, which then has its quotes
                    // removed.
                    return m.group(1)!!.substringAfterLast("message\":").replace("\"", "")

                }
                // Content without "code" is returned whole, with only its double quotes stripped.
                return m.group(1).replace("\"", "")
            }
            return "error"
        }

        fun htmlToText(text:String): String {
            // Concatenating with "" turns the Spanned result into a plain String, so any styling
            // spans are dropped.
            return ""+ Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        }


        /**
         * Copies the content behind contentUri into a new file in cacheDir and returns it. The
         * name is type followed by the current time in milliseconds and, when a MIME extension is
         * known, a dot and that extension; for example, type "doc" with image/jpeg gives
         * doc<millis>.jpg.
         */
        fun fileFromContentUri(context: Context, contentUri: Uri,type:String): File {

            // Preparing Temp file name
            val aCalendar = Calendar.getInstance()

            val fileExtension = getFileExtension(context, contentUri)
            val fileName = type + aCalendar.getTimeInMillis() + (if (fileExtension != null) ".$fileExtension" else "")

            // Creating Temp file
            val tempFile = File(context.cacheDir, fileName)
            // createNewFile sits outside the try, so an IOException here reaches the caller.
            tempFile.createNewFile()

            try {
                FileOutputStream(tempFile).use { oStream ->
                    val inputStream = context.contentResolver.openInputStream(contentUri)

                    // openInputStream can return null; the copy is then skipped and an empty file
                    // is returned.
                    inputStream?.use {
                        copy(inputStream, oStream)
                    }
                    oStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return tempFile
        }

        /**
         * The extension comes from the resolver's MIME type. When none is found,
         * fileFromContentUri leaves the name without a dot suffix.
         */
        private fun getFileExtension(context: Context, uri: Uri): String? {
            val fileType: String? = context.contentResolver.getType(uri)
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
        }
        /**
         * Copies in 8192-byte chunks until read returns 0 or less. It closes neither stream;
         * fileFromContentUri's use blocks do that.
         */
        private fun copy(source: InputStream, target: OutputStream) {
            val buf = ByteArray(8192)
            var length: Int
            while (source.read(buf).also { length = it } > 0) {
                target.write(buf, 0, length)
            }
        }

        /**
         * Linear scan that returns the index of the first equal item, or -1 when none match. With
         * duplicates the first wins: "A" in ["A","B","A"] gives 0.
         */
        fun findIndexFromStringSpinnerList(selectedItem:String,dataList:ArrayList<String>):Int{
            var position = 0
            for (item in dataList) {
                if (item == selectedItem) {
                    return position
                }
                position++;
            }
            return -1
        }

        //========Share project
        fun shareImage(charityname:String,projecttitle:String,URLoftheproject:String, activity: Context?){
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, activity!!.getString(R.string.app_name_share))
            share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name_share) + "\n" +charityname+"\n"+projecttitle +"\n\n"+URLoftheproject)
            try {
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name_share)))
            } catch (ex: Exception) {
                Toast.makeText(activity, "No App Available", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Sets the view to GONE every time; nothing in this method ever shows it.
         */
        fun showHideCart(view:View){
            view.visibility = View.GONE
        }

    }




}
