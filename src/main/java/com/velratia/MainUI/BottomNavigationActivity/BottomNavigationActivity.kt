/*
 * Runs the app's main screen: one container shows one of four tab fragments (home, projects,
 * campaigning, more), and a five-item bottom bar and the header icons are restyled to match. The
 * companion field selectedFragment records the current tab. Bar clicks, EventBus Pusher events,
 * deep-link values and back presses all reach the set...Fragmenet methods, and each of those ends
 * in replaceFragment. The middle bar item opens a donate overlay instead of a tab. A back press
 * closes that overlay or a visible filter panel before it navigates. onResume refreshes the
 * unread-notification dot from the server.
 */
package com.velratia.MainUI.BottomNavigationActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Data.Pusher
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.Home.HomeFragment
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.MainUI.Notifications.NotificationsListActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.databinding.ActivityBottomNavigationBinding
import com.velratia.webApi.GetCallBack
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab switches and overlay state live in this activity and its companion, so fragments and event
 * senders can drive navigation without holding a reference to it.
 */
class BottomNavigationActivity : AppCompatActivity() {
    /**
     * This is nullable but only ever compared with == true or != true, so null acts like false. It
     * is true only while the donate overlay is open, and onBackPressed checks it before anything
     * else.
     */
    var isDonateViewVisible: Boolean? = false
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Both this field and fragmentTransaction are reassigned on every replaceFragment call.
     * Because they are lateinit, reading either one before the first replacement throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Assigned in onCreate before any helper runs. Click handlers and the tab methods use it as
     * the Context for colors and intents.
     */
    lateinit var activity: BottomNavigationActivity

    companion object {
        /**
         * The binding lives in the companion object, so it is shared by every instance. A newly
         * created activity overwrites the previous one's binding.
         */
        lateinit var binding: ActivityBottomNavigationBinding
        /**
         * Tab index: 0 home, 1 project, 2 campaigning, 3 more. It sits in the companion object, so
         * it outlives a single instance. Click handlers compare against it so that tapping the
         * current tab does not rebuild it.
         */
        var selectedFragment = 0
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of the hard-coded package
     * "com.velratia". A missing package or algorithm is swallowed, so nothing is logged and
     * onCreate carries on.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun generateHashKeyForFB() {
        try {
            val info = packageManager.getPackageInfo("com.velratia", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures!!) {
                // A fresh digest is created for each signature, so every logged hash covers
                // exactly one certificate.
                val mMessageDigest = MessageDigest.getInstance("SHA")
                mMessageDigest.update(signature.toByteArray())
                Log.d("KeyHash:",  android.util.Base64.encodeToString(
                    mMessageDigest.digest(), android.util.Base64.DEFAULT
                ));
            }
        } catch (ex: PackageManager.NameNotFoundException) {
        } catch (ex: NoSuchAlgorithmException) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first because the notification request in onResume sends AppConstants.deviceId.
        AppConstants.deviceId = AppConstants.getSerialNumber(this, false)
        // The binding must be inflated and assigned before setContentView and before any later
        // step touches a view through it.
        binding = ActivityBottomNavigationBinding.inflate(layoutInflater)
        activity = this
        setContentView(binding.root)
        generateHashKeyForFB()
        // The string template turns a missing extra into the text "null" rather than a null
        // reference.
        val strProjectID = "${intent.getStringExtra("PROJECT")}"
        // Starts the More tab's nesting count at zero; onBackPressed reads it to decide how far a
        // back press goes.
        AppConstants.moreFragmentNestingLevel = 0
        // Registration is paired with unregister in onDestroy, so Pusher events reach this
        // instance only while it is alive.
        EventBus.getDefault().register(this)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(activity, android.R.color.white),
            "LIGHT"
        )

        // This initial home highlight is overwritten by whichever set...Fragmenet call below runs.
        binding.llBottomMenuBar.imvMenu1.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.tvMenu1.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.llMenu1Dot.visibility = View.VISIBLE

        // Chooses the first tab from the deep-link screen name: "Project" opens the project tab,
        // "Campaign" opens the campaigning tab, and any other value, including empty, opens home.
        // replaceFragment clears the value afterwards, so it applies only to this first screen.
        if (AppConstants.dynamicLinkScreenName == "Project") {
            setProjectFragmenet("")
        } else if (AppConstants.dynamicLinkScreenName == "Campaign") {
            setPartnerFragment()
        } else {
            setHomeFragmenet()
        }

        // Listeners are attached after the first fragment is in place.
        manageClicks()
        manageHeader()
    }

    /**
     * Reads a Firebase dynamic link from the launching intent, copies four query parameters into
     * AppConstants, then opens a tab. The success listener is bound to this activity, so it is
     * removed when the activity stops. The outer catch only covers exceptions thrown while the
     * request is being set up, not exceptions inside the listeners.
     */
    private fun getDynamicLinkData() {
        try {
            FirebaseApp.initializeApp(this)
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { startingIntent ->
                    if (startingIntent != null) {


                        // The link can be null. Then every safe call below yields null, and each
                        // template stores the text "null".
                        val deepLink: Uri? = startingIntent.link

                        Log.e("getDynamicLink", "==> $deepLink")
                        // A parameter missing from the link also becomes the text "null", not an
                        // empty string.
                        AppConstants.dynamicLinkProjectId =
                            "${deepLink?.getQueryParameter("ProjectId")}"
                        AppConstants.dynamicLinkProjectTypeId =
                            "${deepLink?.getQueryParameter("ProjectTypeId")}"
                        AppConstants.dynamicLinkCharityId =
                            "${deepLink?.getQueryParameter("CharityId")}"
                        AppConstants.dynamicLinkScreenName =
                            "${deepLink?.getQueryParameter("ScreenName")}"

                        // Unlike onCreate, any screen name other than "Project" opens the
                        // campaigning tab, including "null" and "Campaign".
                        if (AppConstants.dynamicLinkScreenName == "Project") {
                            setProjectFragmenet("")
                        } else {
                            setPartnerFragment()
                        }
                    }
                }
                .addOnFailureListener { e -> Log.e("buildDynamicLink error==>", "" + e.message) }
        } catch (e: Exception) {
            Log.e("getDynamicLinkData Exception=>", "" + e.toString())
        }
    }

    /**
     * Wires the bottom bar first and then the donate overlay. Both only attach listeners, so the
     * order has no effect.
     */
    private fun manageClicks() {
        manageBottomNavigationMenuClick()
        manageDonateviewClicks()
    }

    private fun manageHeader() {
        // Back goes through this activity's own onBackPressed, so the overlay and filter checks
        // there still apply.
        binding.header.imvBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.header.imvProfile.setOnClickListener {
            AppConstants.profileClick(activity)
        }
        // Both recurring-donation controls make the same call with "0" and "0". The tab methods
        // make only one of them visible, chosen by language.
        binding.header.imvRec.setOnClickListener {
            AppConstants.recuringDonationClick(activity, "0", "0")
        }
        binding.header.openRecurringTxt.setOnClickListener {
            AppConstants.recuringDonationClick(activity, "0", "0")
        }
        // Opens the notifications list without a transition. When that screen closes, onResume
        // here refreshes the dot.
        binding.header.notificationView.setOnClickListener {
            val intent = Intent(activity, NotificationsListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
        }
    }

    /**
     * Shows the dot first from the cached count for an immediate result. The server request then
     * corrects it. A count of 0 or less hides the dot; 1 or more shows it.
     */
    override fun onResume() {
        super.onResume()

        binding.header.notificationDot.visibility = View.GONE
        if (AppConstants.notificationCount >= 1)
            binding.header.notificationDot.visibility = View.VISIBLE

        // A missing token becomes an empty string, so the request is still sent.
        val strToken = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        ViewModelProvider(this)[ProfileScreenViewModel::class.java].getNotifications(
            strToken, AppConstants.deviceId,
            1, Int.MAX_VALUE,
            binding.root, this, this, object : GetCallBack {
                // Only a success updates the count. A failure leaves the cached count and the dot
                // as they were.
                override fun getCallBack(isSuccess: Boolean, requestCode: Int, any: Any?) {
                    if (isSuccess) {
                        // An unchecked cast: a success payload of any other type throws
                        // ClassCastException here.
                        val notificationsModel = any as NotificationsModel
                        // A null resultData or a null unread count resets the count to 0, which
                        // hides the dot below.
                        AppConstants.notificationCount = notificationsModel.resultData?.unReadCount ?: 0
                        binding.header.notificationDot.visibility = View.GONE
                        if (AppConstants.notificationCount >= 1)
                            binding.header.notificationDot.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Opening the donate overlay hides the header and the floating donate button and sets
     * isDonateViewVisible. Each of the three close paths (project, partner, cancel) restores all
     * three, and so does onBackPressed, keeping the flag and the views in step.
     */
    private fun manageDonateviewClicks() {
        binding.llDonate.setOnClickListener(View.OnClickListener {
            binding.llDonateView.visibility = View.VISIBLE
            binding.header.llHeader.visibility = View.GONE
            binding.llDonate.visibility = View.GONE
            isDonateViewVisible = true
        })
        binding.llDonate1.setOnClickListener(View.OnClickListener {
            Log.e("Clicked ", "llDonate1")
            binding.llDonateView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            binding.llDonate.visibility = View.VISIBLE
            isDonateViewVisible = false

            // If the project tab is already showing, the overlay just closes and the fragment is
            // not rebuilt.
            if (selectedFragment != 1)
                setProjectFragmenet("")
        })
        binding.llDonate2.setOnClickListener {
            Log.e("Clicked ", "llDonate2")
            binding.llDonateView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            binding.llDonate.visibility = View.VISIBLE
            isDonateViewVisible = false

            // Leaves the current tab unchanged and opens the partners screen on top of it without
            // animation.
            val intent = Intent(activity, OurPartnerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
        binding.llCancelDonate.setOnClickListener {
            binding.llDonateView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            binding.llDonate.visibility = View.VISIBLE
            isDonateViewVisible = false
        }
        // Giving the overlay root a click listener makes it clickable, so taps on its background
        // are consumed instead of reaching the views beneath.
        binding.llDonateView.setOnClickListener {
            Log.e("", "Test")
        }
    }

    /**
     * Bar items 1, 2, 4 and 5 map to tabs 0, 1, 2 and 3. Item 3 opens the donate overlay, exactly
     * like the floating donate button, and never changes selectedFragment.
     */
    private fun manageBottomNavigationMenuClick() {
        binding.llBottomMenuBar.llMenu1.setOnClickListener {
            if (selectedFragment != 0)
                setHomeFragmenet()
        }
        binding.llBottomMenuBar.llMenu2.setOnClickListener {
            if (selectedFragment != 1)
                setProjectFragmenet("")
        }
        binding.llBottomMenuBar.llMenu3.setOnClickListener {
            binding.llDonateView.visibility = View.VISIBLE
            binding.header.llHeader.visibility = View.GONE
            binding.llDonate.visibility = View.GONE
            isDonateViewVisible = true
        }
        binding.llBottomMenuBar.llMenu4.setOnClickListener {
            if (selectedFragment != 2)
                setPartnerFragment()
        }
        binding.llBottomMenuBar.llMenu5.setOnClickListener {
            if (selectedFragment != 3)
                setMoreFragmenet()
        }
    }

    /**
     * Handles one layer per press. First, if no overlay or filter is open, it navigates. Otherwise
     * it closes the donate overlay, then the project filter, then the partner filter, then the
     * country filter, whichever is found first. Example: with the overlay and the project filter
     * both open, the first press closes only the overlay and the second closes the filter.
     */
    override fun onBackPressed() {
        // Nothing is open, so this navigates: home exits, More at a nested level steps up one
        // level, and any other case returns to home.
        if (isDonateViewVisible != true && binding.llProjectFiltering.llProjectFilterView.visibility != View.VISIBLE && binding.llPartnerFiltering.llPartnerFilterView.visibility != View.VISIBLE && binding.llCountryrFiltering.llCountryFilterView.visibility != View.VISIBLE) {
            if (selectedFragment == 0) {
                // On the home tab, finishAffinity closes this task's activities below and
                // including this one, and the default back handling then runs too.
                finishAffinity()
                super.onBackPressed()
            } else if (AppConstants.moreFragmentNestingLevel > 0 && selectedFragment == 3) {
                if (AppConstants.moreFragmentNestingLevel == 2) {
                    AppConstants.moreFragmentNestingLevel = 1
                    binding.header.llHeader.visibility = View.VISIBLE
                    super.onBackPressed()
                } else {
                    AppConstants.moreFragmentNestingLevel = 0
                    super.onBackPressed()
                }
            } else {
                AppConstants.moreFragmentNestingLevel = 0
                // Every current fragment is removed, each in its own commit, before home replaces
                // the container. The navigation does not depend on what the back stack holds.
                clear_fragmentTransaction()
                setHomeFragmenet()
            }
        } else if (isDonateViewVisible == true) {
            binding.llDonateView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            binding.llDonate.visibility = View.VISIBLE
            isDonateViewVisible = false
        } else if (binding.llProjectFiltering.llProjectFilterView.visibility == View.VISIBLE) {
            binding.llProjectFiltering.llProjectFilterView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            // Restores the same white status bar with the "LIGHT" setting that onCreate applies.
            // The same step follows each filter-panel close below.
            AppConstants.setStausbarcolor(
                this,
                ContextCompat.getColor(this, android.R.color.white),
                "LIGHT"
            )
        } else if (binding.llPartnerFiltering.llPartnerFilterView.visibility == View.VISIBLE) {
            binding.llPartnerFiltering.llPartnerFilterView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            AppConstants.setStausbarcolor(
                this,
                ContextCompat.getColor(this, android.R.color.white),
                "LIGHT"
            )
        } else if (binding.llCountryrFiltering.llCountryFilterView.visibility == View.VISIBLE) {
            binding.llCountryrFiltering.llCountryFilterView.visibility = View.GONE
            binding.header.llHeader.visibility = View.VISIBLE
            AppConstants.setStausbarcolor(
                this,
                ContextCompat.getColor(this, android.R.color.white),
                "LIGHT"
            )
        }
    }

    /**
     * Selects tab 0. The recurring control shown depends on language: the text button for "Ar",
     * the icon otherwise, and the other one is left as it was. It hides the notification, back and
     * both filter controls, highlights bar item 1 and whitens the rest. Bar item 3 has a color
     * change but no dot to update.
     */
    fun setHomeFragmenet() {
        selectedFragment = 0
        if (AppConstants.current_lang == "Ar") {
            binding.header.openRecurringTxt.visibility = View.VISIBLE
        } else {
            binding.header.imvRec.visibility = View.VISIBLE
        }
        binding.header.notificationView.visibility = View.GONE
        binding.header.imvBack.visibility = View.GONE
        binding.header.imvFilterProject.visibility = View.GONE
        binding.header.llFilterProjectDot.visibility = View.GONE
        binding.header.imvFilterPartner.visibility = View.GONE
        binding.header.llFilterPartnerDot.visibility = View.GONE
        binding.llBottomMenuBar.imvMenu1.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.tvMenu1.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.llMenu1Dot.visibility = View.VISIBLE

        binding.llBottomMenuBar.imvMenu2.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu2.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu2Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu3.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu3.setTextColor(ContextCompat.getColor(activity, R.color.white))


        binding.llBottomMenuBar.imvMenu4.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu4.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu4Dot.visibility = View.INVISIBLE


        binding.llBottomMenuBar.imvMenu5.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu5.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu5Dot.visibility = View.INVISIBLE


        binding.header.llHeader.visibility = View.VISIBLE
        // The home tab gets no arguments, since replaceFragment builds a bundle only for the
        // project and campaigning tabs.
        replaceFragment(HomeFragment(), "HomeFragment", "HomeFragment", "")
    }

    /**
     * Selects tab 1 and shows the project filter icon. The type argument reaches the fragment as
     * "strProjectID". The back icon and the project filter dot are left in whatever state they
     * already had.
     */
    fun setProjectFragmenet(type: String) {
        selectedFragment = 1
        binding.header.notificationView.visibility = View.GONE
        if (AppConstants.current_lang == "Ar")
            binding.header.openRecurringTxt.visibility = View.VISIBLE
        else
            binding.header.imvRec.visibility = View.VISIBLE
        binding.header.imvFilterProject.visibility = View.VISIBLE
        binding.header.imvFilterPartner.visibility = View.GONE
        binding.header.llFilterPartnerDot.visibility = View.GONE

        binding.llBottomMenuBar.imvMenu1.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu1.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.llMenu1Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu2.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.tvMenu2.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.llMenu2Dot.visibility = View.VISIBLE

        binding.llBottomMenuBar.imvMenu3.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu3.setTextColor(ContextCompat.getColor(activity, R.color.white))


        binding.llBottomMenuBar.imvMenu4.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu4.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu4Dot.visibility = View.INVISIBLE


        binding.llBottomMenuBar.imvMenu5.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu5.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu5Dot.visibility = View.INVISIBLE
        binding.header.llHeader.visibility = View.VISIBLE
        replaceFragment(
            ProjectFragment(),
            "ProjectFragment",
            "HomeFragment",
            type
        )
    }

    /**
     * Selects tab 2, the campaigning fragment. Both filter icons are hidden here, unlike on the
     * project tab, and bar item 4 is highlighted.
     */
    fun setPartnerFragment() {
        selectedFragment = 2
        binding.header.notificationView.visibility = View.GONE
        if (AppConstants.current_lang == "Ar")
            binding.header.openRecurringTxt.visibility = View.VISIBLE
        else
            binding.header.imvRec.visibility = View.VISIBLE
        binding.header.imvFilterPartner.visibility = View.GONE
        binding.header.imvBack.visibility = View.GONE
        binding.header.imvFilterProject.visibility = View.GONE
        binding.header.llFilterProjectDot.visibility = View.GONE
        binding.llBottomMenuBar.imvMenu1.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu1.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.llMenu1Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu4.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.tvMenu4.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.llMenu4Dot.visibility = View.VISIBLE


        binding.llBottomMenuBar.imvMenu3.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu3.setTextColor(ContextCompat.getColor(activity, R.color.white))

        binding.llBottomMenuBar.imvMenu2.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu2.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu2Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu5.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu5.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu5Dot.visibility = View.INVISIBLE

        binding.header.llHeader.visibility = View.VISIBLE
        // Passing an empty argument is fine here, because the campaigning bundle only carries the
        // deep-link project id.
        replaceFragment(
            CampainingFragment(),
            "CampainingFragment",
            "HomeFragment",
            ""
        )
    }

    /**
     * Selects tab 3 and highlights bar item 5. onBackPressed uses the More nesting level only
     * while this tab is selected.
     */
    fun setMoreFragmenet() {
        selectedFragment = 3
        binding.header.notificationView.visibility = View.GONE
        if (AppConstants.current_lang == "Ar")
            binding.header.openRecurringTxt.visibility = View.VISIBLE
        else
            binding.header.imvRec.visibility = View.VISIBLE
        binding.header.imvFilterProject.visibility = View.GONE
        binding.header.llFilterProjectDot.visibility = View.GONE
        binding.header.imvFilterPartner.visibility = View.GONE
        binding.header.llFilterPartnerDot.visibility = View.GONE
        binding.llBottomMenuBar.imvMenu1.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu1.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.llMenu1Dot.visibility = View.INVISIBLE
        binding.llBottomMenuBar.imvMenu2.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu2.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu2Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu3.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu3.setTextColor(ContextCompat.getColor(activity, R.color.white))

        binding.llBottomMenuBar.imvMenu4.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.white
            )
        )
        binding.llBottomMenuBar.tvMenu4.setTextColor(ContextCompat.getColor(activity, R.color.white))
        binding.llBottomMenuBar.llMenu4Dot.visibility = View.INVISIBLE

        binding.llBottomMenuBar.imvMenu5.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.tvMenu5.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_yellow
            )
        )
        binding.llBottomMenuBar.llMenu5Dot.visibility = View.VISIBLE
        binding.header.llHeader.visibility = View.VISIBLE
        replaceFragment(
            MoreFragment(),
            "MoreFragment",
            "HomeFragment",
            ""

        )
    }

    /**
     * Replaces the container with the fragment under the tag str_fragment_name. The project and
     * campaigning fragments first get a bundle carrying the pending deep-link project id, and the
     * project one also gets arg as "strProjectID". The id is read before the clearing at the end,
     * so it reaches only this one fragment.
     */
    fun replaceFragment(
        fragment: Fragment,
        str_fragment_name: String,
        parentName: String,
        arg: String
    ) {

        if (str_fragment_name.equals("ProjectFragment")) {
            val bundle = Bundle()
            bundle.putString("strProjectID", arg)
            bundle.putString("DYNAMIC_LINK_PROJECT_ID", "" + AppConstants.dynamicLinkProjectId)
            fragment.arguments = bundle
        } else if (str_fragment_name.equals("CampainingFragment")) {
            val bundle = Bundle()
            bundle.putString("DYNAMIC_LINK_PROJECT_ID", "" + AppConstants.dynamicLinkProjectId)
            fragment.arguments = bundle
        }

        fragmentManager = activity.getSupportFragmentManager()
        fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment, str_fragment_name)
        // All four tab fragments are pushed under the back-stack name "HomeFragment", and any
        // other tag uses parentName. Every tab switch adds an entry, so the stack grows with each
        // switch.
        if (str_fragment_name.equals("HomeFragment") || str_fragment_name.equals("ProjectFragment") || str_fragment_name.equals(
                "CampainingFragment"
            ) || str_fragment_name.equals("MoreFragment")
        ) {
            fragmentTransaction.addToBackStack("HomeFragment")
        } else {
            fragmentTransaction!!.addToBackStack(parentName)
        }
        // commitAllowingStateLoss does not throw if the state is already saved, such as from an
        // EventBus event after onStop. In that case the change may not survive a state restore.
        fragmentTransaction.commitAllowingStateLoss()

        // Clearing all four deep-link values after every replacement makes a link affect only the
        // first screen it opens. Later tab switches and onCreate branches see empty values.
        AppConstants.dynamicLinkProjectId = ""
        AppConstants.dynamicLinkProjectTypeId = ""
        AppConstants.dynamicLinkCharityId = ""
        AppConstants.dynamicLinkScreenName = ""
    }

    /**
     * Queues a separate removal commit for each fragment the support manager currently holds.
     * Commits run asynchronously, so the removals happen after this method returns.
     */
    fun clear_fragmentTransaction() {
        for (fragment in activity.supportFragmentManager.fragments) {
            activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so calling the tab methods that
     * touch views is allowed. Unknown actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pusher: Pusher) {
        when (pusher.action) {
            "EVENTBUS_REPLACE_PROJECT_FRAGMENT" -> {
                // The type string is passed to the project fragment as "strProjectID". A null type
                // arrives as the text "null".
                setProjectFragmenet("${pusher.type}")
            }
            "EVENTBUS_REPLACE_MORE_FRAGMENT" -> {
                setMoreFragmenet()
            }
            "EVENTBUS_REPLACE_HOME_FRAGMENT" -> {
                setHomeFragmenet()
            }
            "EVENTBUS_REPLACE_PARTNER_FRAGMENT" -> {
                setPartnerFragment()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
