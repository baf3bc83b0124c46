/*
 * Builds the "More" screen inside BottomNavigationActivity: every card but one opens another
 * activity, one card toggles the app language, and the fragment also writes into the host's shared
 * header (title and cart badge). Lifecycle order matters: onAttach stores the host and context,
 * onCreate loads the preferences singleton, onCreateView inflates the binding and creates
 * projectViewModel, and onStart and onResume then use all of these to refresh the cart badge and
 * the unread-notification dot from the server. Both counts are cached in AppConstants, so each
 * badge first shows the last known value and is updated when its callback returns.
 */
package com.velratia.MainUI.Fragments.More

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AskedAssistantLoginActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.CallUsActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.DonationMethodActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.KuwaitAlKhairActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.News.NewsActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.PrivacyActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.TermsOfUseActivity
import com.velratia.MainUI.Notifications.NotificationsListActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentMoreBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class MoreFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the lifecycle methods use !! because the
     * view exists then, while the async callbacks use safe calls.
     */
    private var binding: FragmentMoreBinding? = null
    /**
     * Null when the host is not a BottomNavigationActivity, in which case the title lookup in
     * onCreateView throws.
     */
    private var mainActivity: BottomNavigationActivity? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var projectViewModel: ProjectViewModel? = null
    private var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = activity?.let { MySharedPreferences.getInstance(it) }
    }

    override fun onStart() {
        super.onStart()
        // The cached count is shown first, so the badge has a value before the request below
        // returns.
        BottomNavigationActivity.binding!!.header.tvCartNumber.text = AppConstants.cartCount.toString()
        // INVISIBLE rather than GONE, so the badge keeps its layout space when the count is zero.
        BottomNavigationActivity.binding!!.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(BottomNavigationActivity.binding!!.header.cartView)
        // A missing token is sent as an empty string; projectViewModel is already set because
        // onCreateView runs before onStart.
        AppConstants.getCartUsingCallback(mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: "", projectViewModel, object : GetCartCallBack {
            // The fresh count is stored back in AppConstants so the next onStart shows it at once.
            override fun cartCount(count: Int) {
                AppConstants.cartCount = count
                BottomNavigationActivity.binding!!.header.tvCartNumber.text = count.toString()
                BottomNavigationActivity.binding!!.header.cartNumberView.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE

            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(layoutInflater)
        BottomNavigationActivity.binding!!.header.tvTitle.text = mainActivity!!.getString(R.string.More)
        // Must exist before onStart, which passes it to getCartUsingCallback.
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        // The listeners are set on binding views, so this has to follow the inflate above.
        manageClicks()
        // For "Ar" the arrow icons keep their drawn direction; in any other language each one is
        // turned 180 degrees.
        if (AppConstants.current_lang.equals("Ar")) {
            binding!!.imvNavigateQuwaitAlKhair.setRotation(0f)
            binding!!.imvAskedassistant.setRotation(0f)
            binding!!.imvOurPartner.setRotation(0f)
            binding!!.imvNews.setRotation(0f)
            binding!!.imvNotifications.setRotation(0f)
            binding!!.imvDonationMethod.setRotation(0f)
            binding!!.imvTermOfUse.setRotation(0f)
            binding!!.imvPrivacy.setRotation(0f)
            binding!!.imvCallUs.setRotation(0f)
            binding!!.imvLanguage.setRotation(0f)
        } else {
            binding!!.imvNavigateQuwaitAlKhair.setRotation(180f)
            binding!!.imvAskedassistant.setRotation(180f)
            binding!!.imvOurPartner.setRotation(180f)
            binding!!.imvNews.setRotation(180f)
            binding!!.imvNotifications.setRotation(180f)
            binding!!.imvDonationMethod.setRotation(180f)
            binding!!.imvTermOfUse.setRotation(180f)
            binding!!.imvPrivacy.setRotation(180f)
            binding!!.imvCallUs.setRotation(180f)
            binding!!.imvLanguage.setRotation(180f)
        }

        return binding!!.root
    }


    override fun onResume() {
        super.onResume()
        // Shows the cached unread state at once; a zero count hides the dot until the reply below
        // says otherwise.
        binding!!.notificationDot.visibility = View.VISIBLE
        if (AppConstants.notificationCount == 0) binding!!.notificationDot.visibility = View.GONE
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)
            ?: ""
        // mContext and mainActivity come from onAttach and must be non-null by now; of the reply
        // only unReadCount is used.
        ViewModelProvider(this).get(
            ProfileScreenViewModel::class.java
        ).getNotifications(
            token, AppConstants.deviceId, 1, Int.MAX_VALUE,
            BottomNavigationActivity.binding!!.root, mContext!!,
            mainActivity!!, object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        val notifications = o as NotificationsModel
                        // A missing result or count is stored as 0, which hides the dot.
                        AppConstants.notificationCount =
                            notifications.resultData?.unReadCount ?: 0
                        // Safe calls, because the reply can arrive after onDestroyView has set
                        // binding to null.
                        binding?.notificationDot?.visibility = View.GONE
                        if (AppConstants.notificationCount >= 1) binding?.notificationDot?.visibility =
                            View.VISIBLE
                    }
                }
            })
    }

    /**
     * All cards but the language card start their activity from mainActivity with
     * FLAG_ACTIVITY_NO_ANIMATION.
     */
    private fun manageClicks() {
        binding!!.crdQuwaitAlKhair.setOnClickListener {
            val intent = Intent(mainActivity, KuwaitAlKhairActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdTermOfUse.setOnClickListener {
            val intent = Intent(mainActivity, TermsOfUseActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdOurPartner.setOnClickListener {
            val intent = Intent(mainActivity, OurPartnerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdNews.setOnClickListener {
            val intent = Intent(mainActivity, NewsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdNotifications.setOnClickListener {
            val intent = Intent(mainActivity, NotificationsListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdPrivacy.setOnClickListener {
            val intent = Intent(mainActivity, PrivacyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdCallUs.setOnClickListener {
            val intent = Intent(mainActivity, CallUsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdLanguage.setOnClickListener {
            // Toggle: "Ar" becomes "Eng", and any other value, including "Eng", becomes "Ar"; the
            // global is updated before language_chnages_method is called with the same code.
            if (AppConstants.current_lang.equals("Ar")) {
                AppConstants.current_lang = "Eng"
                AppConstants.language_chnages_method("Eng", mainActivity)
            } else {
                AppConstants.current_lang = "Ar"
                AppConstants.language_chnages_method("Ar", mainActivity)
            }
        }

        binding!!.crdDonationMethod.setOnClickListener {
            val intent = Intent(mainActivity, DonationMethodActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.crdAskedassistant.setOnClickListener {
            val intent = Intent(mainActivity, AskedAssistantLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; until onCreateView runs again, any binding!! call would throw.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Safe cast: a different host leaves mainActivity null here instead of throwing.
        mainActivity = context as? BottomNavigationActivity
    }
}
