/*
 * Receives Firebase Cloud Messaging pushes, posts a local notification for each received message,
 * and reports refreshed push tokens to the backend. onMessageReceived picks a title and body, then
 * hands them and the data map to sendNotificationData. That method builds a SplashActivity intent
 * carrying every data pair as an extra. onNewToken waits one second on the main looper, then calls
 * sendRegistrationToServer, which caches the token in AppConstants.pushToken and enqueues an
 * authenticated API call. Notification ids and PendingIntent request codes come from the current
 * time truncated to Int, so posts made at different milliseconds get separate ids.
 */
package com.velratia.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.PushTokenRequestModel
import com.velratia.MainUI.Data.PushTokenResponseModel
import com.velratia.R
import com.velratia.SplashActivity
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.webApi.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        // The data map is only logged here when it has entries; the notification below is posted
        // whether it is empty or not.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            scheduleJob("Message data payload: " + remoteMessage.data)
        }

        val mapData = remoteMessage.data

        val strNotificationBodyFromGsonLocal = Gson().toJson(remoteMessage.notification)


        // When the message has no notification part, or its title or body is null, the title falls
        // back to the app_name string and the body to "", so a data-only push still produces a
        // notification.
        val notificationTitleLocal = remoteMessage.notification?.title ?: resources.getString(R.string.app_name)
        val notificationBodyLocal = remoteMessage.notification?.body ?: ""
        val notificationDataLocal = remoteMessage.data
        sendNotificationData(notificationTitleLocal, notificationBodyLocal, notificationDataLocal)

        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: " + Gson().toJson(it))
            Log.d(TAG, "Message Notification Body: " + it.title)
            Log.d(TAG, "Message Notification Body: " + it.body)
            it.body?.length ?: 0
        }
    }

    override fun onNewToken(token: String) {
        // Registration runs 1000 ms later on the main thread's looper, not inline in this
        // callback.
        Handler(Looper.getMainLooper()).postDelayed({
            sendRegistrationToServer(token)
        }, 1000)
    }

    private fun scheduleJob(pushData: String) {
        Log.d(TAG, pushData)
        Log.i("notiication", "hello notification")
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Builds the request with deviceType 2 and the device serial from AppConstants, and stores the
     * token in AppConstants.pushToken before sending (null becomes ""). The call is enqueued, so
     * it returns before the server answers.
     */
    private fun sendRegistrationToServer(pushToken: String?) {

        Log.d(TAG, "sendRegistrationTokenToServer()")
        val requestObject = PushTokenRequestModel()
        requestObject.pushToken = pushToken
        requestObject.deviceId = AppConstants.getSerialNumber(this, true)
        requestObject.deviceType = 2

        AppConstants.pushToken = pushToken ?: ""

        // The check is an exact, case-sensitive match: only "Ar" gives "1", and any other value,
        // including "ar", gives "0".
        val strIsArabic = if (AppConstants.current_lang == "Ar")
            "1"
        else
            "0"

        // The client is built with the login token saved under KEY_TOKEN in shared preferences.
        val apiInterface = ApiClient.createWithToken(MySharedPreferences.getInstance(this)!!.getString(MySharedPreferences.KEY_TOKEN).toString())
        var call: Call<PushTokenResponseModel>? = apiInterface.addPushTokenAPI(requestObject, strIsArabic)

        call!!.enqueue(object : Callback<PushTokenResponseModel> {
            override fun onResponse(
                call: Call<PushTokenResponseModel>,
                response: Response<PushTokenResponseModel>
            ) {
                response.isSuccessful
            }

            override fun onFailure(call: Call<PushTokenResponseModel>, t: Throwable) {
            }
        })
    }

    /**
     * Wraps projectId in a Projects object and passes it to SplashActivity as the JSON string
     * extra "PROJECT", alongside the donation type.
     */
    private fun sendNotification(messageTitle: String, messageBody: String, projectId: Int) {

        val projects = ProjectDetailsResponseModelModified.ResultBean.Projects()
        projects.projectId = projectId
        val strProjects: String = Gson().toJson(projects)


        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("PROJECT", strProjects)
        intent.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)

        // One value serves as both the request code and the notification id. Distinct request
        // codes stop Android from treating two PendingIntents as the same one, and distinct ids
        // stop a new post from replacing an earlier one. toInt keeps only the low 32 bits, so the
        // value can be negative.
        val requestCode = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE means the extras set above cannot be altered by whoever fires the intent.
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle("12=$messageTitle")
                .setContentText("12=$messageBody")
                .setSmallIcon(R.mipmap.app_logo_ic)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager



        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, creating it again keeps the user's
            // settings for that channel.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build())

    }

    /**
     * Every data pair arrives at SplashActivity as a string extra under its own key. The extra
     * "havePushData"="yes" is added after the loop, so it overrides any data key with the same
     * name.
     */
    private fun sendNotificationData(messageTitle: String, messageBody: String, data: Map<String, String>) {

        val intent = Intent(this, SplashActivity::class.java)

        val strlocalTypeOfPush = AppConstants.pushTypeAsGeneral

        // Every data entry is forwarded to the launched activity as an extra
        data.entries.forEach {
            val key = it.key
            val value = it.value
            if (key == AppConstants.pushKey_Type){
            }
            // Each key is written as it arrives, so a later putExtra with the same key replaces
            // this value.
            intent.putExtra(key, value)
        }

        intent.putExtra("havePushData", "yes")
        // If SplashActivity is already in the task, CLEAR_TOP removes the activities above it
        // before delivering this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)


        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setSmallIcon(R.mipmap.app_logo_ic)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager



        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // Uses the time-based requestCode from above as the id, so each push adds a new
        // notification rather than updating an earlier one.
        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build())

    }

    companion object {
        /**
         * Tag for every Log.d call in this service.
         */
        private const val TAG = "MyFirebaseMsgService"
    }
}
