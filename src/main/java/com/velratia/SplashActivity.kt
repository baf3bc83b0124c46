/*
 * Shows the splash layout while it sets the app locale, reads any Firebase dynamic link and push
 * payload from the launching intent, and sends the FCM token to the server. After a delay,
 * handleLoop picks the next screen from the stored language, skip and login values, and finishes
 * the task stack. Routes into the main screen also start a token refresh, and a failed refresh
 * sends the user to login. Shared state passes through AppConstants: the dynamic link callback is
 * asynchronous, so its values only affect routing if it completes before the delay ends.
 */
package com.velratia

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.PushTokenRequestModel
import com.velratia.MainUI.Data.RefreshTokenRequestmodel
import com.velratia.MainUI.Data.RefreshTokenResponseData
import com.velratia.MainUI.Language.LanguageActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.LoginViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivitySplashBinding
import com.velratia.webApi.GetCallBack
import java.util.Locale

class SplashActivity : AppCompatActivity() {

    lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivitySplashBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Runs on the main looper, so the delayed navigation runs on the UI thread. onDestroy clears
     * it so that a destroyed splash cannot start another screen.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. If the user denies the permission, no token is fetched or uploaded,
     * but navigation still goes ahead.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // FCM SDK (and your app) can post notifications.
                fetchTokenFromFCM()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mySharedPreferences = MySharedPreferences.getInstance(this)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Written on every launch, before refreshToken reads STATIC_KEY_TOKEN as the request key.
        mySharedPreferences.putString(
            MySharedPreferences.STATIC_KEY_TOKEN,
            "STATIC_KEY_PLACEHOLDER"
        )

        setLanguage()
        getDynamicLinkData()

        AppConstants.deviceId = AppConstants.getSerialNumber(this, false)

        // Android 13 and later need the runtime notification permission before the token is
        // fetched. Older versions fetch it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askNotificationPermission()
        } else {
            fetchTokenFromFCM()
        }


        intent.getStringExtra("PROJECT")

        // Any extras set pushType to general. havePushData becomes true only when the "t" extra is
        // non-empty, and then the payload keys overwrite pushType and pushId, with missing keys
        // stored as "". For example, extras {"t":"x"} give havePushData true, while extras without
        // "t" leave pushType general.
        if (intent.extras != null) {
            AppConstants.pushType = AppConstants.pushTypeAsGeneral

            val bundle = intent.extras
            if (bundle != null) {
                var idtest = bundle.getString("havePushData")
                idtest = bundle.getString("t") ?: ""

                AppConstants.havePushData = idtest.isNotEmpty()
                if (AppConstants.havePushData) {
                    AppConstants.pushType =
                        bundle.getString(AppConstants.pushKey_Type) ?: ""
                    AppConstants.pushId =
                        bundle.getString(AppConstants.pushKey_Id) ?: ""

                }
            }
        }
        handleLoop()


    }

    override fun onDestroy() {
        // A null token matches every pending callback and message, so the queued navigation is
        // dropped.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * There are three outcomes: already granted fetches the token; no rationale needed shows the
     * system dialog, whose result goes to the launcher; a rationale suggested does nothing, so no
     * token is sent on this launch.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                fetchTokenFromFCM()

            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


    /**
     * Asynchronous, and a failed task returns silently. The language flag is "1" only when
     * current_lang is exactly "Ar", otherwise "0". The user value comes from KEY_TOKEN, and
     * toString turns a missing value into "null". The server callback ignores its result.
     */
    private fun fetchTokenFromFCM() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Scoped to this activity, so repeated token callbacks reuse the same ViewModel
            // instance.
            val projectViewModel: ProjectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]
            val selectedLang = if (AppConstants.current_lang == "Ar") "1" else "0"
            val userId = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN).toString()
            val pushTokenRequestModel: PushTokenRequestModel = PushTokenRequestModel()

            pushTokenRequestModel.pushToken = token
            pushTokenRequestModel.deviceId = AppConstants.getSerialNumber(this, true)
            pushTokenRequestModel.deviceType = 2

            // The !! throws if a successful task returns a null token.
            AppConstants.pushToken = token!!
            projectViewModel.AddPushToken(binding.root, this, this, pushTokenRequestModel,
                selectedLang, userId,
                object : GetCallBack {
                    override fun getCallBack(isOk: Boolean, requestCode: Int, response: Any?) {
                    }
                })
        }
    }

    private fun handleLoop() {

        // isAppOpenedBefore is held in AppConstants rather than preferences, so the first launch
        // in a process waits 4000 ms and later launches in the same process wait 500 ms. The
        // preferences are read now, before the wait starts.
        val splashDuration =
            if (AppConstants.isAppOpenedBefore) 500L else 4000L
        AppConstants.isAppOpenedBefore = true
        val loggedIn = mySharedPreferences.getBoolean(MySharedPreferences.KEY_IS_LOGIN)

        val selectedLang = mySharedPreferences.getString(MySharedPreferences.KEY_SELECTED_LANGUAGE)
        val skipped = mySharedPreferences.getString(MySharedPreferences.KEY_LOGIN_SPIPPED)

        splashHandler.postDelayed({
            var intent: Intent

            // A null language goes to LanguageActivity. setLanguage only fills in "Ar" for an
            // empty string, so a null value still reaches this branch.
            if (selectedLang == null) {
                intent = Intent(this, LanguageActivity::class.java)

            } else {

                // Checked in order: skipped equal to "1" goes to the main screen; otherwise a
                // login flag or a dynamic link screen name also goes there. Each of these routes
                // starts a token refresh.
                if (!AppConstants.checkNullOrEmptryString(skipped ?: "") && skipped == "1") {
                    intent = Intent(this, BottomNavigationActivity::class.java)
                    refreshToken()

                } else if (loggedIn || !AppConstants.checkNullOrEmptryString("" + AppConstants.dynamicLinkScreenName)) {
                    intent = Intent(this, BottomNavigationActivity::class.java)
                    refreshToken()

                } else if (mySharedPreferences.getString(MySharedPreferences.USER_ID) == null) {

                    // With no stored user id, login opens without a refresh. The early return
                    // skips the shared start below.
                    intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    finishAffinity()

                    return@postDelayed
                } else {
                    // A stored user id without the login flag or a link still goes to the main
                    // screen and refreshes the token.
                    intent = Intent(this, BottomNavigationActivity::class.java)
                    refreshToken()
                }
            }

            // finishAffinity removes the splash and any activities below it in this task, so Back
            // does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finishAffinity()

        }, splashDuration)
    }


    /**
     * Uses ANDROID_ID on Android 10 and later. Earlier versions use the telephony device id,
     * falling back to ANDROID_ID when that id is null or any exception is thrown, for example when
     * reading it is not permitted.
     */
    private fun getSerialNumber(context: Context): String {
        val serialNumber: String
        serialNumber = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                if (tm.deviceId != null) {
                    tm.deviceId
                } else {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }
            }
        } catch (e: Exception) {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return serialNumber
    }

    /**
     * Sends the stored USER_ID and STATIC_KEY_TOKEN. The new user id and token are stored only
     * when isOk is true and success is exactly "true" (the check is case-sensitive). Any other
     * successful reply stores nothing and does not navigate.
     */
    private fun refreshToken() {
        val refreshTokenRequestmodel = RefreshTokenRequestmodel()
        refreshTokenRequestmodel.userId =
            mySharedPreferences.getString(MySharedPreferences.USER_ID)
        refreshTokenRequestmodel.key =
            mySharedPreferences.getString(MySharedPreferences.STATIC_KEY_TOKEN)
        loginViewModel.refreshToken(refreshTokenRequestmodel, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, response: Any?) {
                if (isOk) {
                    // The cast throws if a successful response is not RefreshTokenResponseData,
                    // and the later !! throws if resultData is null.
                    val refreshTokenResponseData = response as RefreshTokenResponseData
                    val gson = Gson()
                    gson.toJson(refreshTokenResponseData)
                    if (refreshTokenResponseData.success.equals("true")) {
                        mySharedPreferences.putString(
                            MySharedPreferences.USER_ID,
                            refreshTokenResponseData.resultData!!.userId
                        )
                        mySharedPreferences.putString(
                            MySharedPreferences.KEY_TOKEN,
                            refreshTokenResponseData.resultData!!.token
                        )
                    }
                } else {
                    // A failed call is expected to carry a String message. Any other type falls
                    // back to a generic "Error" snack, and the user is sent to login in both
                    // cases. The snack is shown only while this screen is still active.
                    if (!isFinishing) try {
                        val errorMsg = response as String
                        CommonUtils.showSnack(
                            this@SplashActivity,
                            this@SplashActivity,
                            AppConstants.printSubsInDelimiters(errorMsg),
                            binding.root
                        )
                    } catch (ex: java.lang.Exception) {
                        CommonUtils.showSnack(
                            this@SplashActivity,
                            this@SplashActivity,
                            "Error",
                            binding.root
                        )
                    }
                    // The callback can arrive after handleLoop has already opened the main screen.
                    // goToLogin clears the task, which removes that screen.
                    goToLogin()
                }
            }
        }
        )
    }

    /**
     * The task is cleared, so Back does not return to the splash or main screen.
     */
    private fun goToLogin() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they empty the task before
        // login starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun goToMain() {
        val intent = Intent(this@SplashActivity, BottomNavigationActivity::class.java)
    }

    /**
     * A null stored language leaves current_lang and the locale unchanged. Only an empty string is
     * replaced by "Ar".
     */
    private fun setLanguage() {
        var prefLanguage =
            mySharedPreferences.getString(MySharedPreferences.KEY_SELECTED_LANGUAGE)

        // Default to 'Ar' language if 'KEY_SELECTED_LANGUAGE' is empty
        if (prefLanguage == "") {
            mySharedPreferences.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Ar")
            prefLanguage = "Ar"
        }

        if (prefLanguage != null && prefLanguage != "") {
            AppConstants.current_lang = prefLanguage
            Log.i(
                "Default Locale: ",
                prefLanguage
            )

            // The Locale constructor lowercases the language code, so "Ar" becomes "ar". Setting
            // both the default locale and the resources configuration makes resources resolve in
            // that language.
            val locale = Locale(prefLanguage)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            ) // Use baseContext
        }
    }


    // -------- Share Link Func
    private fun getDynamicLinkData() {
        // The success listener is tied to this activity, so it is removed when the activity stops.
        // A missing link or query parameter is stored as the text "null", because toString is
        // called on a nullable value.
        try {
            // Initialize Firebase if not already done
            FirebaseApp.initializeApp(this)

            // Retrieve the dynamic link from the intent
            val pendingDynamicLinkData: Task<PendingDynamicLinkData> =
                Firebase.dynamicLinks.getDynamicLink(intent)

            // Handle the retrieved dynamic link
            pendingDynamicLinkData
                .addOnSuccessListener(this) { pendingDynamicLinkData1: PendingDynamicLinkData? ->
                    if (pendingDynamicLinkData1 != null) {
                        val deepLink = pendingDynamicLinkData1.link
                        Log.e("getDynamicLink", "==> $deepLink")


                        AppConstants.dynamicLinkProjectId =
                            deepLink?.getQueryParameter("ProjectId")
                                .toString()
                        AppConstants.dynamicLinkProjectTypeId =
                            deepLink?.getQueryParameter("ProjectTypeId")
                                .toString()
                        AppConstants.dynamicLinkCharityId =
                            deepLink?.getQueryParameter("CharityId")
                                .toString()
                        AppConstants.dynamicLinkScreenName =
                            deepLink?.getQueryParameter("ScreenName")
                                .toString()
                    }
                }
                .addOnFailureListener {
                    Log.e(
                        "buildDynamicLink error==>",
                        "" + it.message
                    )
                }
        } catch (ex: Exception) {
            // Initialization or lookup errors are only logged. The splash continues and routing
            // uses whatever link values are already present.
            Log.e(
                "getDynamicLinkData Exception=>",
                ex.toString()
            )
        }
    }


}
