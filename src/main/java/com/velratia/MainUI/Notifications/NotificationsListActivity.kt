/*
 * Shows the user's notifications and clears the app-wide unread notification count. onCreate
 * inflates the binding, sets up the header and reads the stored token. If a network is available,
 * it starts the list request and the mark-as-read request one after the other; if not, it only
 * shows a no-internet snackbar. Both callbacks write AppConstants.notificationCount and share
 * notificationsMarkedRead, which stops the list's unread count from replacing the zero set by a
 * reset that has already succeeded. The list callback hides the progress view and then either
 * attaches a NotificationsListAdapter or shows the no-data text.
 */
package com.velratia.MainUI.Notifications

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityNotificationsListBinding
import com.velratia.webApi.GetCallBack

class NotificationsListActivity : AppCompatActivity() {
    var binding: ActivityNotificationsListBinding? = null
    var profileViewModel: ProfileScreenViewModel? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var token: String = ""
    var projectViewModel: ProjectViewModel? = null
    var page = 1
    /**
     * Set to true only by a mark-as-read response with status 200. The list callback reads it to
     * decide whether it may write the unread count.
     */
    private var notificationsMarkedRead = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white),"LIGHT")


        binding!!.header.tvTitle.text = getString(R.string.notifications)
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE

        projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]
        mySharedPreferences = MySharedPreferences.getInstance(this)
        // Falls back to an empty token when none is stored, and both requests are still sent with
        // it.
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: ""

        // Without a network, neither request starts and the snackbar is the only feedback.
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchNotificationsList()
            // Started right after the fetch rather than from its callback, so the two responses
            // can arrive in either order.
            markAsReadNotifications()
        } else {
            CommonUtils.showSnack(
                this,
                this,
                getString(R.string.noInternet),
                binding!!.root
            )
            Log.e("", "No internet")
        }

    }
    /**
     * Runs at the same time as fetchNotificationsList. Both callbacks write the notification
     * count, but once the reset has succeeded the list callback no longer overwrites it.
     */
    fun markAsReadNotifications(){
        // Both methods use this activity as the ViewModel store, so this returns the same
        // ProfileScreenViewModel instance that fetchNotificationsList gets.
        profileViewModel = ViewModelProvider(this)[ProfileScreenViewModel::class.java]
        profileViewModel!!.markAsReadNotifications(
            token,
            AppConstants.deviceId,
            0,
            binding!!.root,
            this,
            this,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, classObject: Any?) {
                    // A failed call, or any status other than 200, leaves the flag false and the
                    // count untouched, so the list response's unread count stands.
                    if (isOk) {
                            val notifications = classObject as NotificationsModel
                            if (notifications.statusCode == 200) {
                                notificationsMarkedRead = true
                                AppConstants.notificationCount = 0
                            }
                    }
                }
            })
    }

    fun fetchNotificationsList() {
        // The progress view stays visible until the callback runs, whether the request succeeds or
        // fails.
        binding!!.llProgress.visibility = View.VISIBLE
        profileViewModel = ViewModelProvider(this)[ProfileScreenViewModel::class.java]
        // page is always 1 here, because nothing in this class changes it.
        profileViewModel!!.getNotifications(
            token,
            AppConstants.deviceId,
            page,
            Int.MAX_VALUE,
            binding!!.root,
            this,
            this,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, classObject: Any?) {
                    binding!!.llProgress.visibility=View.GONE
                    if(isOk){
                        // The cast assumes that a successful response object is a
                        // NotificationsModel.
                        val notifications = classObject as NotificationsModel
                        // Example: if the reset has already returned 200, the count stays 0 even
                        // when this response reports unReadCount 5. If this response arrives
                        // first, the count becomes 5 and the later reset sets it to 0.
                        if (!notificationsMarkedRead) {
                            AppConstants.notificationCount = notifications.resultData?.unReadCount ?: 0
                        }
                        // A null resultData or a null or empty list counts as size 0 and takes the
                        // no-data branch, so the !! below never sees a null list.
                        if((notifications.resultData?.list?.size?:0) >=1){
                            val notificationsListAdapter = NotificationsListAdapter(
                                this@NotificationsListActivity,
                                notifications.resultData?.list!!
                            )
                            // The layout manager and animator are attached only when there is data
                            // to show.
                            binding!!.rvNotification.layoutManager = LinearLayoutManager(this@NotificationsListActivity, LinearLayoutManager.VERTICAL, false)
                            binding!!.rvNotification.itemAnimator = DefaultItemAnimator()
                            binding!!.rvNotification.adapter = notificationsListAdapter
                            binding!!.rvNotification.visibility = View.VISIBLE
                            binding!!.tvAboutNotifcation.visibility = View.GONE
                        }else {
                            // Here isOk is always true, because this branch handles an empty list.
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding!!.rvNotification.visibility = View.GONE
                            binding!!.tvAboutNotifcation.visibility = View.VISIBLE
                            binding!!.tvAboutNotifcation.text = getString(R.string.Nodatafound)
                        }
                    } else {
                        // A failed request shows the same no-data message as an empty list.
                        binding!!.rvNotification.visibility = View.GONE
                        binding!!.tvAboutNotifcation.visibility = View.VISIBLE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding!!.tvAboutNotifcation.text = getString(R.string.Nodatafound)
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
    }




}
