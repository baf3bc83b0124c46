package com.velratia

import android.app.Application
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.velratia.Utils.MySharedPreferences
import com.velratia.stubserver.StubApiServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app in Robolectric against the stub API server, reset before each test, on a device that is
 * online with an ANDROID_ID and a signed package, as a phone is.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    protected val prefs get() = MySharedPreferences.getInstance(app)

    @Before
    fun pointAppAtStubServer() {
        System.setProperty("api.base.url", StubApiServer.start())
        StubApiServer.reset()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        // FileProvider keeps the first test's cache folder in a static map; a phone runs one app process.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Material's SnackbarManager would keep the last test's snackbar as the one showing, and queue new ones behind it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Idles the main looper until [condition] holds, while the network calls run on their threads. */
    protected fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The preferences LanguageActivity and a sign-in of the seed donor leave behind. */
    protected fun signIn() {
        prefs.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Eng")
        prefs.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "0")
        prefs.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true)
        prefs.putString(MySharedPreferences.USER_ID, "1")
        prefs.putString(MySharedPreferences.KEY_EMAIL_ID, "donor@example.com")
        prefs.putString(MySharedPreferences.KEY_PASSWORD, "Donor@123")
        prefs.putString(MySharedPreferences.KEY_TOKEN, "Bearer seed-donor-token")
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The text of the snackbar [activity] shows, or null when none shows within two seconds. A new
     * snackbar waits for the one before it to slide out, so the clock is moved on while none is there.
     */
    protected fun snackbar(activity: Activity): String? {
        repeat(40) {
            queuedSnackbar = queuedSnackbar()
            shadowOf(Looper.getMainLooper()).idle()
            texts(activity.window.decorView).lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }
                ?.let { return it.text.toString() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return null
    }

    /** The snackbar waiting behind the one showing, held here: Material's SnackbarManager holds it only weakly, and drops it unseen if a garbage collection comes before its turn. */
    private var queuedSnackbar: Any? = null

    private fun queuedSnackbar(): Any? {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredField("snackbarManager").apply { isAccessible = true }.get(null) ?: return null
        val next = manager.getDeclaredField("nextSnackbar").apply { isAccessible = true }.get(instance) ?: return null
        return (next.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(next) as java.lang.ref.WeakReference<*>).get()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a list shows, after laying it out large enough for all of them. */
    protected fun rows(list: RecyclerView): List<View> {
        val size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 20000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
