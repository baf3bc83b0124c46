package com.velratia

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.provider.Settings
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velratia.Utils.MySharedPreferences
import java.net.URL
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Area A: a device online, with an ANDROID_ID and a signed package, the app's preferences, the seed donor's sign-in. */
abstract class AreaATestBase : AppTestBase() {

    protected val prefs get() = MySharedPreferences.getInstance(app)

    @Before
    fun device() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
    }

    /** The preferences LanguageActivity and a sign-in of the seed donor leave behind. */
    protected fun signIn() {
        prefs.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Eng")
        prefs.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "0")
        prefs.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true)
        prefs.putString(MySharedPreferences.USER_ID, "1")
        prefs.putString(MySharedPreferences.KEY_EMAIL_ID, "donor@example.com")
        prefs.putString(MySharedPreferences.KEY_TOKEN, "Bearer seed-donor-token")
    }

    /** What the stub server answers to GET [path], asked with the seed donor's token. */
    protected fun server(path: String): JsonObject {
        val connection = URL(System.getProperty("api.base.url") + path).openConnection()
        connection.setRequestProperty("Authorization", "Bearer seed-donor-token")
        return JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject
    }

    /** The next screen [activity] started within the app. */
    protected fun started(activity: Activity): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.packageName == app.packageName }

    /** The text of the Snackbar shown in [activity], or null. */
    protected fun snack(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(activity.window.decorView).lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
