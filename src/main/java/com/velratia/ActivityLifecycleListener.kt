/*
 * Forwards activity pause and resume events to Adjust so its session tracking follows the
 * foreground activity, and ignores every other lifecycle callback. The application registers this
 * single object in its onCreate.
 */
package com.velratia

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust

object ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) = Adjust.onPause()

    override fun onActivityResumed(activity: Activity) = Adjust.onResume()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
