/*
 * Calls MyFirebaseMessagingService directly. A data message becomes a notification whose tap
 * Intent is followed through SplashActivity and BottomNavigationActivity to the project, and a new
 * push token is checked on the stub server. The notification's contentIntent is unpacked through
 * its Robolectric shadow to get the saved Intent, which then builds the splash, so the extras
 * arrive as a real tap would carry them. Push tokens are read by reflection from StubApiServer,
 * because it has no endpoint that lists them.
 */
package com.velratia

import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.velratia.FCM.MyFirebaseMessagingService
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.stubserver.StubApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A push message: its notification, the app it opens, and the push token sent to the server. */
class PushTest : AreaATestBase() {

    @Test
    fun projectPushOpensThatProjectAndIsMarkedRead() {
        signIn()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The message carries only the data pairs t and i; the assertions below expect the i
        // value, 104, to reach ProjectDetailsActivity as projectId.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("t", "p").addData("i", "104").build())
        // single() fails the test if the message made no notification or more than one.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        val next = started(splash)
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        // Built from the splash's Intent, the main screen itself starts the project details with
        // no tap.
        val details = started(main)
        assertEquals(ProjectDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(104, JsonParser.parseString(details.getStringExtra("PROJECT")).asJsonObject["projectId"].asInt)
        assertEquals("6", details.getStringExtra("strDonationTypeID"))
        // The server's unread count must settle at 2 once the pushed project is opened.
        waitUntil { server("GetAllNotifications?deviceId=").getAsJsonObject("resultData")["unReadCount"].asInt == 2 }
    }

    @Test
    fun newTokenIsSentToTheServer() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        // Looper time is advanced before polling, so any work the service posts to the main thread
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitUntil { pushTokens().isNotEmpty() }
        val token = pushTokens().single()
        assertEquals("fcm-token-1", field(token, "token"))
        assertEquals("test-device", field(token, "deviceId"))
        // deviceType is compared with the Int 2, so the stored field must hold an integer, not a
        // string.
        assertEquals(2, field(token, "deviceType"))
    }

    /** The push tokens the stub server has stored (it offers no endpoint that lists them). */
    private fun pushTokens(): List<Any> {
        // The field is read with a null owner, so it must be static.
        val state = StubApiServer::class.java.getDeclaredField("s").apply { isAccessible = true }.get(null)
        // Cast to List<*> because the element type is known only at run time; null entries are
        // dropped.
        return (field(state, "pushTokens") as List<*>).filterNotNull()
    }

    /**
     * getDeclaredField looks only at the owner's own class, so inherited fields are not found.
     */
    private fun field(owner: Any, name: String): Any? = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
