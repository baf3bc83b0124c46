/*
 * Serves as the application class: it stores itself as a process-wide instance, starts the TikTok
 * and Adjust SDKs, and registers the Adjust lifecycle hook. It also owns one lazily created Volley
 * queue. Requests enter through addToRequestQueue, which tags each one, sets a long timeout and
 * clears the cache. The finished listener then clears the cache again, so cached responses are
 * dropped around each request.
 */
package com.velratia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log

import androidx.multidex.MultiDex

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.tiktok.TikTokBusinessSdk

class MyApplication : Application() {

    /**
     * Default request tag, and the value to pass to cancelPendingRequests to cancel untagged
     * requests.
     */
    val APP_TAG = "MyApplication"

    /**
     * Initial timeout per request in milliseconds, that is 100 seconds.
     */
    val MY_SOCKET_TIMEOUT_MS = 100000

    private var mRequestQueue: RequestQueue? = null

    /**
     * Runs after every request on the queue finishes and wipes the whole cache. By then
     * getRequestQueue has already created the queue.
     */
    private val cacheClearListener = RequestQueue.RequestFinishedListener<Any> {
        getRequestQueue()!!.cache.clear()
    }

    fun getMRequestQueue(): RequestQueue? {
        return mRequestQueue
    }

    /**
     * A queue set here lacks the cache-clearing listener that getRequestQueue attaches. Setting
     * null makes the next getRequestQueue call build a fresh queue.
     */
    fun setMRequestQueue(mRequestQueue: RequestQueue?) {
        this.mRequestQueue = mRequestQueue
    }

    @Synchronized
    fun getInstance1(): MyApplication? {
        return mInstance
    }

    companion object {

        @JvmStatic
        @Synchronized
        fun getInstance(): MyApplication? {
            return mInstance
        }

        private var currentActivity: Activity? = null

        @JvmStatic
        var mInstance: MyApplication? = null

        /**
         * Returns the activity's fully qualified class name from its manifest entry, or an empty
         * string when the package manager cannot find the component.
         */
        fun getActivityName(activity: Activity): String {
            val packageManager = activity.packageManager
            return try {
                val activityInfo: ActivityInfo = packageManager.getActivityInfo(activity.componentName, 0)
                Log.e("inside getActivityName", " Activity name:" + activityInfo.name)
                val label = activityInfo.name
                label
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        val builder = StrictMode.VmPolicy.Builder()
        // A builder with no detect calls produces a policy with no VM checks enabled.
        StrictMode.setVmPolicy(builder.build())
        if (!TikTokBusinessSdk.isInitialized()) {
            val builder = TikTokBusinessSdk.TTConfig(applicationContext)
                .setAppId("YOUR_TIKTOK_APP_ID")
                .setLogLevel(TikTokBusinessSdk.LogLevel.INFO)
            TikTokBusinessSdk.initializeSdk(builder)
        }
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setLogLevel(LogLevel.ERROR)
        // Adjust is configured before the listener is registered, so the forwarded onResume and
        // onPause calls reach an initialised SDK.
        Adjust.onCreate(config)
        this.registerActivityLifecycleCallbacks(ActivityLifecycleListener)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super so classes in secondary dex files can load before onCreate.
        MultiDex.install(this)
    }

    /**
     * The first call builds the queue from the application context and attaches the cache-clearing
     * listener. Later calls return that same queue.
     */
    fun getRequestQueue(): RequestQueue? {
        // Create the queue once and reuse it for all requests
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(
                applicationContext
            )
            mRequestQueue!!.addRequestFinishedListener(cacheClearListener)
        }

        return mRequestQueue
    }

    fun <T> addToRequestQueue(req: Request<T>, tag: String?) {
        // TextUtils.isEmpty is true for both null and "", so either falls back to APP_TAG; for
        // example, addToRequestQueue(req, null) is tagged "MyApplication".
        req.tag = if (TextUtils.isEmpty(tag)) APP_TAG else tag
        req?.retryPolicy = DefaultRetryPolicy(
            MY_SOCKET_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Clearing before add drops earlier cached responses so they are not reused for this
        // request.
        getRequestQueue()!!.cache.clear()
        getRequestQueue()!!.add(req)
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = APP_TAG
        req?.retryPolicy = DefaultRetryPolicy(
            MY_SOCKET_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        getRequestQueue()!!.cache.clear()
        getRequestQueue()!!.add(req)
    }

    fun cancelPendingRequests(tag: Any?) {
        // Does nothing if no request has created the queue yet.
        if (mRequestQueue != null) {
            mRequestQueue!!.cancelAll(tag)
        }
    }
}
