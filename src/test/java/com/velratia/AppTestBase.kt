package com.velratia

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.velratia.stubserver.StubApiServer
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app in Robolectric against the stub API server, reset before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtStubServer() {
        System.setProperty("api.base.url", StubApiServer.start())
        StubApiServer.reset()
        // A device always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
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
}
