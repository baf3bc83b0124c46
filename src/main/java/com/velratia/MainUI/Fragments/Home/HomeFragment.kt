/*
 * Drives the home tab inside BottomNavigationActivity. It loads a donation-amount value and an
 * image slider, a horizontal list of project types and a grid of home projects, each through its
 * own view model callback, and keeps the shared header's cart badge in step with the server.
 * onAttach must run first, because onCreate and the loaders dereference the host activity and
 * context it stores. onCreate starts a repeating timer that advances the slider and, when a push
 * notification is pending, opens that project's details. onCreateView then creates the view models
 * and fires the loaders, and onStart refreshes the cart count and registers the push token.
 */
package com.velratia.MainUI.Fragments.Home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.DonateAmountResponseModel
import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Data.PushTokenRequestModel
import com.velratia.MainUI.Data.Pusher
import com.velratia.MainUI.Data.SliderData
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.MainUI.Fragments.Home.Adapter.GridAdapterCategoryAdapter
import com.velratia.MainUI.Fragments.Home.Adapter.HorizontalProjectsListAdapter
import com.velratia.MainUI.Fragments.Home.Adapter.ImageAdapter
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.CampaignViewModel
import com.velratia.ViewModels.HomeScreenViewModel
import com.velratia.ViewModels.PartnersViewModel
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentHomeBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

/**
 * Keeps the binding, the host activity and the view models across the lifecycle. The binding stays
 * null until onCreateView, so every callback that writes to it relies on the view having been
 * created.
 */
@Suppress("UNCHECKED_CAST")
class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    private var mainActivity: BottomNavigationActivity? = null
    private var mContext: Context? = null
    var homeViewModel: HomeScreenViewModel? = null
    var partnersViewModel: PartnersViewModel? = null
    var projectViewModel: ProjectViewModel? = null
    var profileViewModel: ProfileScreenViewModel? = null
    /**
     * Number of slides in the loaded slider. It stays 0 until callSliderAPI succeeds, and while it
     * is 0 the auto-advance never wraps back to the start.
     */
    var slidersize: Int = 0
    /**
     * Value from the donate-amount response, handed to ImageAdapter. It is only overwritten when
     * that response has non-empty data; otherwise it stays empty.
     */
    var donateAmountSlider: String? = ""
    /**
     * Campaign filter values. The shown code passes only ALL, to callCampainingAPI from
     * setupGridAdapter.
     */
    val ALL: String = "0"
    val ASSOCIATIONS: String = "1"
    val JUSTIFICATION: String = "2"
    val COMMISSIONS: String = "3"
    val VOLUNTEER_TEAM: String = "6"
    var currentSelectedCat: Int? = 1
    private val delay = 1000 // delay for 1 sec.
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Next slide index for the auto-advance, so the first tick moves the pager from slide 0 to
     * slide 1.
     */
    var currentPage = 1
    var timer: Timer = Timer()
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    val PERIOD_MS: Long = 3000 // time in milliseconds between successive task executions.
    /**
     * Session token read from MySharedPreferences in onCreate, or empty when none is stored. It is
     * sent with the notification, cart and push-token calls.
     */
    var token = ""
    private var mySharedPreferences: MySharedPreferences? = null
    private var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mainActivity is already set here because onAttach runs before onCreate.
        mySharedPreferences = MySharedPreferences.getInstance(
            mainActivity!!
        )
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        // Auto-advances the slider, wrapping back to the first page after the last one
        val handler = Handler()
        val Update = Runnable {
            try {
                // Example with three slides: the ticks show pages 1 and 2, then currentPage
                // reaches 3, resets to 0, and the sequence repeats 0, 1, 2.
                if (slidersize > 0 && currentPage >= slidersize) {
                    currentPage = 0
                }
                // Before onCreateView the binding is null. The empty catch absorbs that and any
                // pager error, so the timer keeps running.
                binding!!.vpgr.setCurrentItem(currentPage++, true)
            } catch (e: Exception) {
            }
        }
        timer = Timer()
        // The first tick comes after DELAY_MS, then one every PERIOD_MS until onDestroy cancels
        // the timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, DELAY_MS, PERIOD_MS)

        // Handles a pending push once: the notification is marked read after one second, and a
        // project push opens its details.
        if (AppConstants.havePushData) {
            Timer("SettingUp", false).schedule(object : TimerTask() {
                override fun run() {
                    markAsReadNotifications()
                }
            }, 1000)
            //Have push details
            var projectsBean: ProjectDetailsResponseModelModified.ResultBean.Projects? =
                ProjectDetailsResponseModelModified.ResultBean.Projects()
            // projectId 0 stands for no valid project and blocks the navigation below.
            projectsBean?.projectId = 0
            if(AppConstants.pushType == "p")
            {
                try {
                    // A non-numeric pushId such as "abc" throws and falls back to 0, while "42"
                    // yields 42 and opens project 42.
                    projectsBean?.projectId = AppConstants.pushId.toInt()
                }
                catch (e : Exception)
                {
                    projectsBean?.projectId = 0
                }

                val strProject = Gson().toJson(projectsBean)
                // Only ids of 1 or more start ProjectDetailsActivity, which receives the bean as
                // JSON under PROJECT and the donation type from AppConstants.
                if((projectsBean?.projectId ?: 0) >= 1) {
                    val intent = Intent(getContext(), ProjectDetailsActivity::class.java)
                    intent.putExtra("PROJECT", strProject)
                    intent.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                }

            }
        }
        // Cleared even when no push was pending, so a later onCreate does not reopen the same
        // project.
        AppConstants.havePushData = false
    }


    /**
     * Asks ProfileScreenViewModel to mark notifications read for this token and device; -1 is
     * passed as given. A response with statusCode 200 triggers checkCartAPI, so the badge is
     * refreshed afterwards.
     */
    fun markAsReadNotifications() {
        profileViewModel = ViewModelProvider(this).get(
            ProfileScreenViewModel::class.java
        )
        profileViewModel!!.markAsReadNotifications(
            token,
            AppConstants.deviceId,
            -1,
            binding!!.root,
            mContext!!,
            mainActivity!!,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        val model = o as NotificationsModel
                        if(model?.statusCode != null && model?.statusCode == 200)
                        {
                            checkCartAPI()
                        }
                    }
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        // Writes into the activity's static header binding, which all tabs share; this tab sets
        // its title and shows the recurring view.
        BottomNavigationActivity.binding!!.header.tvTitle.text = mainActivity!!.getString(R.string.kuwait_goodness)
        BottomNavigationActivity.binding!!.header.recurringView.visibility = View.VISIBLE
        // The view models are created before the loaders below, which dereference homeViewModel
        // directly and projectViewModel later through onStart.
        homeViewModel = ViewModelProvider(this).get(
            HomeScreenViewModel::class.java
        )
        partnersViewModel = ViewModelProvider(this).get(
            PartnersViewModel::class.java
        )
        projectViewModel = ViewModelProvider(this).get(
            ProjectViewModel::class.java
        )


        setupViewPagerSliderAndIndicators()
        setUphorizontalProjectList()
        setupGridAdapter()
        setUpbottomCherityList()
        // Arrow change work
        if (AppConstants.current_lang == "Ar") {
            // Arabic keeps the arrow at 0 degrees; other languages turn it 180 degrees so it
            // points the other way.
            binding!!.arrow.rotation = 0f
        } else {
            binding!!.arrow.rotation = 180f
        }
        return binding!!.root
    }

    /**
     * Wires the More link and the header cart button, then loads the project grid when a network
     * is available, and otherwise shows a toast.
     */
    private fun setupGridAdapter() {
        binding!!.llMore.setOnClickListener {
            // Posts a Pusher carrying this key on the default EventBus instead of navigating from
            // here.
            EventBus.getDefault().post(Pusher("EVENTBUS_REPLACE_PARTNER_FRAGMENT"))
        }
        BottomNavigationActivity.binding!!.header.cartView.setOnClickListener {
            startActivity(Intent(context, CartActivity::class.java))
        }
        if (NetworkUtils.isNetworkAvailable(mainActivity)) {
            callCampainingAPI(ALL)
        } else {
            CommonUtils.showToast(mContext!!, getString(R.string.noInternet))
        }
    }

    /**
     * Runs each time the fragment becomes visible, so the cart badge and the push token are
     * refreshed on every return to this tab.
     */
    override fun onStart() {
        super.onStart()
        checkCartAPI()
        pushTokenAPI()
    }

    /**
     * Shows the cached AppConstants.cartCount at once, then fetches the real count and updates
     * both the cache and the badge. A count of 0 makes the badge INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    private fun checkCartAPI() {
        BottomNavigationActivity.binding!!.header.tvCartNumber.text =
            AppConstants.cartCount.toString()
        BottomNavigationActivity.binding!!.header.cartNumberView.visibility =
            if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(BottomNavigationActivity.binding!!.header.cartView)
        AppConstants.getCartUsingCallback(token, projectViewModel, object : GetCartCallBack {
            override fun cartCount(count: Int) {
                AppConstants.cartCount = count
                BottomNavigationActivity.binding!!.header.tvCartNumber.text =
                    count.toString()
                BottomNavigationActivity.binding!!.header.cartNumberView.visibility =
                    if (count == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    /**
     * Registers AppConstants.pushToken for this device with deviceType 2; the callback ignores the
     * result.
     */
    private fun pushTokenAPI() {
        // ViewModelProvider(this) returns the same ProjectViewModel instance that the field holds,
        // because the owner and the class match.
        val projectViewModel =
            ViewModelProvider(this).get(ProjectViewModel::class.java)
        val tokenValue: String
        // "1" for Arabic and "0" otherwise, sent alongside the session token.
        tokenValue = if (AppConstants.current_lang == "Ar") {
            "1"
        } else {
            "0"
        }
        val request = PushTokenRequestModel()
        request.pushToken = AppConstants.pushToken
        request.deviceId = AppConstants.getSerialNumber(
            mContext!!,
            true
        )
        request.deviceType = 2
        projectViewModel.AddPushToken(
            binding!!.root,
            mainActivity!!,
            mainActivity!!,
            request,
            tokenValue,
            token,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {}
            })
    }

    /*UI STUFF == HORIZONTAL PROJECT LIST*/
    private fun setUphorizontalProjectList() {
        // Without a network only a toast and a log line appear; the shimmer and the list stay as
        // laid out.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            getAllProjectTypes()
        } else {
            CommonUtils.showToast(mContext!!, getString(R.string.noInternet))
            Log.e("", "No internet")
        }
    }

    private fun setupViewPagerSliderAndIndicators() {
    // Starts the slider chain: the donate amount is fetched first, so its value can be handed to
    // the slider adapter.
    if (NetworkUtils.isNetworkAvailable(mainActivity)) {
        callDonateAmountAPI()
    } else {
        CommonUtils.showToast(mainActivity!!, getString(R.string.noInternet))
    }
    val IntImgId = ArrayList<Int>()
    IntImgId.add(R.mipmap.cat_dairy1)
    IntImgId.add(R.mipmap.cat_dairy1)
    IntImgId.add(R.mipmap.cat_dairy1)
    IntImgId.add(R.mipmap.cat_dairy1)
    IntImgId.add(R.mipmap.cat_dairy1)
}

    private fun callDonateAmountAPI() {
        homeViewModel!!.donateAmount(
            binding!!.root,
            mContext!!,
            mainActivity!!,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    // Every branch ends by calling callSliderAPI, so the slider loads whether or
                    // not the donate amount arrives.
                    if (isOk) {
                        if (o != null) {
                            val model = o as DonateAmountResponseModel
                            if (model.data!!.length > 0) {
                                donateAmountSlider = model.data?.toString()
                                callSliderAPI()
                            }
                            callSliderAPI()
                        }
                        callSliderAPI()
                    } else {
                        callSliderAPI()
                    }
                }
            })
    }

    /**
     * Shows the shimmer placeholder while the slider request runs. On success it fills the pager
     * and the indicator dots, or hides both when the data is null or empty; on failure only the
     * shimmer is removed.
     */
    private fun callSliderAPI() {
        binding!!.shimmerView.visibility = View.VISIBLE
        binding!!.shimmerView.startShimmerAnimation()
        homeViewModel!!.slider(
            binding!!.root,
            mContext!!,
            mainActivity!!,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        binding!!.shimmerView.visibility = View.GONE
                        binding!!.shimmerView.stopShimmerAnimation()
                        if (o != null) {
                            val sliderResModel = o as SliderData
                            if (!sliderResModel.data!!.isEmpty()) {
                                binding!!.vpgr.visibility = View.VISIBLE
                                binding!!.tabLayout.visibility = View.VISIBLE
                                val adapter = ImageAdapter(
                                    mainActivity!!,
                                    sliderResModel.data!!,
                                    donateAmountSlider,
                                    true
                                )
                                binding!!.vpgr.adapter = adapter
                                // Links the dots to the pager, so each slide gets one dot and the
                                // two change together.
                                binding!!.tabLayout.setupWithViewPager(binding!!.vpgr, true)
                                // Setting slidersize here lets the auto-advance runnable wrap
                                // after the last slide.
                                slidersize = sliderResModel.data!!.size

                                // Space out the indicator dots
                                val tabCount: Int = binding!!.tabLayout.getTabCount()
                                for (i in 0 until tabCount) {
                                    // The tab layout's first child holds one view per tab. Each
                                    // gets a 30 px right margin, so five dots add 150 px in all.
                                    val layoutParams2 = ((binding!!.tabLayout.getChildAt(0)) as ViewGroup).getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams
                                    layoutParams2.setMargins(0, 0, 30, 0)
                                    ((binding!!.tabLayout.getChildAt(0)) as ViewGroup).getChildAt(i)
                                        .requestLayout()
                                }
                            } else {
                                binding!!.vpgr.visibility = View.GONE
                                binding!!.tabLayout.visibility = View.GONE
                            }

                        } else {
                            binding!!.vpgr.visibility = View.GONE
                            binding!!.tabLayout.visibility = View.GONE
                        }
                    } else {
                        binding!!.shimmerView.visibility = View.GONE
                        binding!!.shimmerView.stopShimmerAnimation()
                    }
                }
            })
    }

    /**
     * Shows a shimmer in place of the horizontal project-type list while loading, then either the
     * list or the no-data text. A successful response with a null body leaves both the list and
     * the no-data text hidden.
     */
    private fun getAllProjectTypes() {
        binding!!.rvHorizontalProjects.visibility = View.GONE
        binding!!.shimmerViewProject.visibility = View.VISIBLE
        binding!!.shimmerViewProject.startShimmerAnimation()
        binding!!.tvNodataProjectList.visibility = View.GONE
        // This local homeViewModel is a ProjectViewModel and shadows the field of the same name.
        val homeViewModel = ViewModelProvider(
            this
        ).get(ProjectViewModel::class.java)
        homeViewModel.getProjectsTypes(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk) {
                    binding!!.shimmerViewProject.visibility = View.GONE
                    binding!!.shimmerViewProject.stopShimmerAnimation()
                    if (o != null) {
                        val model = o as ProjecttypesResponseModel?
                        if (!model!!.data!!.isEmpty()) {
                            val adapter = HorizontalProjectsListAdapter(
                                mainActivity,
                                model.data!!
                            )
                            binding!!.rvHorizontalProjects.layoutManager =
                                LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false)
                            binding!!.rvHorizontalProjects.itemAnimator = DefaultItemAnimator()
                            binding!!.rvHorizontalProjects.adapter = adapter
                            binding!!.rvHorizontalProjects.visibility = View.VISIBLE
                            binding!!.tvNodataProjectList.visibility = View.GONE
                        } else {
                            binding!!.rvHorizontalProjects.visibility = View.GONE
                            binding!!.tvNodataProjectList.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding!!.shimmerViewProject.visibility = View.GONE
                    binding!!.shimmerViewProject.stopShimmerAnimation()
                    binding!!.tvNodataProjectList.visibility = View.VISIBLE
                    binding!!.rvHorizontalProjects.visibility = View.GONE
                }
            }
        })
    }

    private fun setUpbottomCherityList() {
    }

    private fun manageBottomCategoryClicks() {
    }

    /**
     * Stores the context and the host before onCreate runs. as? leaves mainActivity null when the
     * host is a different activity type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mainActivity = context as? BottomNavigationActivity
    }
    /**
     * Requests page 1 of home projects with empty category and owner filters. An empty project
     * list leaves the grid untouched.
     */
    private fun callCampainingAPI(campaignID: String) {
        val bottomPartnersViewModel: CampaignViewModel =
            ViewModelProvider(this).get(CampaignViewModel::class.java)
        val requestModel = FilterProjectRequestModel()
        requestModel.projectCategoryIds = ArrayList()
        requestModel.ownerIds = ArrayList()
        requestModel.page = 1
        bottomPartnersViewModel.getProjectsHome(requestModel, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk) {
                    if (o != null) {
                        val fundTypesResponseModel = o as ProjectDetailsResponseModelModified?
                        if (!fundTypesResponseModel!!.resultData!!.projects!!.isEmpty()) {
                            val adapter: GridAdapterCategoryAdapter?

                            val projectListing = ArrayList<ProjectDetailsResponseModelModified.ResultBean.Projects>()
                                // Copies the projects into a new list that is passed to
                                // GridAdapterCategoryAdapter.
                                for (g in 0 until fundTypesResponseModel!!.resultData!!.projects!!.size) {
                                    projectListing.add(fundTypesResponseModel!!.resultData!!.projects!![g])
                                }
                                adapter = GridAdapterCategoryAdapter(mainActivity, projectListing)
                                binding!!.gridView.adapter = adapter
                                binding!!.gridView.isExpanded = true
                        }
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        if (runnable != null) {
            handler!!.postDelayed(runnable!!, delay.toLong())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the slider timer, so no further runnables are posted once the fragment is
        // destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
