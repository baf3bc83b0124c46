/*
 * Loads partner organizations through CampaignViewModel and shows them as a horizontal strip of
 * organization types above a grid of partner owners, filtered by the type the user taps. onAttach
 * stores the host activity, and onCreateView then inflates the binding, creates both view models
 * and starts getPartnersApi when a network is available. The asynchronous callback swaps the
 * shimmer placeholders for the real lists. It builds the type strip, shows the owners of the first
 * type, and lets each tap re-run showFilteredPartnerList on the same response. onStart separately
 * refreshes the cart badge in the host activity's header through that activity's static binding.
 */
package com.velratia.MainUI.Fragments.Campaigning

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Fragments.Campaigning.Adapter.CampainingListAdapter
import com.velratia.MainUI.Fragments.Home.Adapter.HorizontalBottomOrganizationTypeListAdapter
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.CampaignViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentPartnerBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class CampainingFragment : Fragment() {

    /**
     * Companion values belong to the class rather than to one fragment, so every instance and any
     * other class reads and writes the same copies.
     */
    companion object {
        var campaignFilterValueChanged: Boolean = false
        var selectedFilterIndex: String = ""
        var addedPagesCampaign: ArrayList<Int>? = ArrayList<Int>()
        var loadDataCampaign: Boolean = true
    }

    private var binding: FragmentPartnerBinding?=null
    private var mContext: Context? = null
    private var mainActivity: BottomNavigationActivity? = null
    private var campaignListAdapter: CampainingListAdapter? = null
    var cmpViewModel: CampaignViewModel? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var pageEnd = 0
    var projectViewModel: ProjectViewModel? = null
    var campainingList: ArrayList<ProjectDetailsResponseModelModified.ResultBean.Campaigns>? = ArrayList<ProjectDetailsResponseModelModified.ResultBean.Campaigns>()
    /**
     * Category id passed to getPartnersApi on first load; onCreateView unwraps it with !!, which
     * relies on it staying non-null.
     */
    val ALL: String? = "0"
    var DYNAMIC_LINK_PROJECT_ID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so activity is normally set here; if it were null, the
        // preferences would stay null and the !! in onStart would throw.
        mySharedPreferences = activity?.let { MySharedPreferences.getInstance(it) }
    }

    override fun onStart() {
        super.onStart()
        // The badge first shows the cached AppConstants.cartCount so it is not blank, and the
        // callback below overwrites it once the server count arrives.
        BottomNavigationActivity.binding!!.header.tvCartNumber.text =
            AppConstants.cartCount.toString()
        BottomNavigationActivity.binding!!.header.cartNumberView.visibility =
            if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(BottomNavigationActivity.binding!!.header.cartView)
        AppConstants.getCartUsingCallback(
            mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: "", projectViewModel,
            object : GetCartCallBack {
                // The fetched count is stored back into AppConstants so later screens start from
                // it; a count of 0 makes the badge INVISIBLE, which keeps its layout space, while
                // any other count shows it.
                override fun cartCount(count: Int) {
                    AppConstants.cartCount = count
                    BottomNavigationActivity.binding!!.header.tvCartNumber.text =
                        count.toString()
                    BottomNavigationActivity.binding!!.header.cartNumberView.visibility =
                        if (count == 0) View.INVISIBLE else View.VISIBLE
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before anything touches binding views, because getPartnersApi
        // below writes to them straight away.
        binding = FragmentPartnerBinding.inflate(layoutInflater)
        // mainActivity is set only in onAttach, which the fragment lifecycle runs before
        // onCreateView; a host that is not a BottomNavigationActivity leaves it null and this line
        // throws.
        BottomNavigationActivity.binding!!.header.tvTitle.text =
            mainActivity!!.getString(R.string.ourpartners)

        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        cmpViewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        DYNAMIC_LINK_PROJECT_ID =
            requireArguments().getString("DYNAMIC_LINK_PROJECT_ID").toString()
        Log.e("DYNAMIC_LINK_PROJECT_ID==>", "" + DYNAMIC_LINK_PROJECT_ID)
        // When offline, only a toast appears; the view is still returned, and no shimmer or
        // no-data state is set.
        if (NetworkUtils.isNetworkAvailable(mainActivity)) {
            getPartnersApi(ALL!!)
        } else {
            CommonUtils.showToast(
                mainActivity!!,
                getString(R.string.noInternet)
            )
            Log.e("", "No internet")
        }
        return binding!!.root
    }

    /**
     * The two shimmers are shown and the grid and no-data text are hidden before the call, so the
     * placeholders cover the wait until the callback hides them again on either outcome.
     */
    private fun getPartnersApi(categoryId: String) {
        binding!!.shimmerprtnerkk.visibility = View.VISIBLE
        binding!!.shimmerprtnerkk.startShimmerAnimation()
        binding!!.gridView.visibility = View.GONE
        binding!!.shimmerView.visibility = View.VISIBLE
        binding!!.tvNodata.visibility = View.GONE
        binding!!.shimmerView.startShimmerAnimation()
        cmpViewModel!!.getPartners(categoryId, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                // On success with a non-empty data list, the lists are built; an empty list shows
                // the no-data text instead.
                if (isOk) {
                    binding!!.shimmerView.visibility = View.GONE
                    binding!!.shimmerView.stopShimmerAnimation()
                    binding!!.shimmerprtnerkk.visibility = View.GONE
                    binding!!.shimmerprtnerkk.stopShimmerAnimation()
                    val ownerdetail: MutableList<*> = ArrayList<Any>()
                    if (o != null) {
                        val responseModel = o as PartnersResponseModel?
                        if (responseModel!!.data!!.isNotEmpty()) {
                            val ownerList: MutableList<PartnersResponseModel.ResultBean.OwnerDetails> =
                                ArrayList()

                            var organizationList = ArrayList<PartnersResponseModel.ResultBean>()

                            // organizationList keeps the response order, so the index the
                            // horizontal adapter reports on click is the same index used to look
                            // up the selected organization.
                            for (bean in responseModel.data!!) {
                                organizationList.add(bean)
                                if (bean.owners != null) for (details in bean.owners!!) {
                                    ownerList.add(details)
                                }
                            }

                            val horController =
                                HorizontalBottomOrganizationTypeListAdapter(
                                    mainActivity,
                                    organizationList
                                )

                            horController.setOnOrganizationTypeClickLitener(object :
                                HorizontalBottomOrganizationTypeListAdapter.onOrganizationListItemClickListener {
                                // The listener captures this response, so a tap filters the
                                // already loaded data without another network call.
                                override fun onOrganizationItemCLick(position: Int) {
                                    showFilteredPartnerList(
                                        responseModel,
                                        organizationList,
                                        position
                                    )
                                }
                            })

                            // Index 0 is the initial selection; if that entry's organizationTypeId
                            // is -1, every partner is listed at first.
                            showFilteredPartnerList(responseModel, organizationList, 0)

                            binding!!.rvBottomOrganizationList.layoutManager =
                                LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false)
                            binding!!.rvBottomOrganizationList.itemAnimator = DefaultItemAnimator()
                            binding!!.rvBottomOrganizationList.adapter = horController
                            binding!!.rvBottomOrganizationList.visibility = View.VISIBLE
                        } else binding!!.tvNodata.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.shimmerView.visibility = View.GONE
                    binding!!.shimmerView.stopShimmerAnimation()
                    binding!!.shimmerprtnerkk.visibility = View.GONE
                    binding!!.shimmerprtnerkk.stopShimmerAnimation()
                    binding!!.tvNodata.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The method rebuilds the owner list from the full response on each call. It keeps an owner
     * only when its organizationTypeID equals the selected entry's organizationTypeId, or when
     * that id is -1. For example, a selected id of 3 with owners of types 3, 5 and 3 keeps two
     * owners. The position must lie within organizationList, or the index lookup throws.
     */
    fun showFilteredPartnerList(
        responseModel: PartnersResponseModel,
        organizationList: ArrayList<PartnersResponseModel.ResultBean>, position: Int
    ) {
        val ownerList: MutableList<PartnersResponseModel.ResultBean.OwnerDetails> = ArrayList()

        // an organization type id of -1 matches every partner
        for (bean in responseModel.data!!)
            if (bean.owners != null) for (details in bean.owners!!) {
                if (organizationList[position].organizationTypeId == details.organizationTypeID
                    || organizationList[position].organizationTypeId == -1
                ) {
                    ownerList.add(details)
                }
            }
        populatePartners(ownerList)
    }

    /**
     * A new GridAdapter replaces the previous one on each call, so the grid shows only the latest
     * filter result. An empty result still makes the grid visible with no cells and keeps the
     * no-data text hidden.
     */
    private fun populatePartners(ownerList: List<PartnersResponseModel.ResultBean.OwnerDetails>?) {
        val adapter =
            ownerList?.let { OurPartnerActivity.GridAdapter(mainActivity, it) }
        binding!!.gridView.adapter = adapter
        binding!!.gridView.isExpanded = true
        binding!!.tvNodata.visibility = View.GONE
        binding!!.gridView.visibility = View.VISIBLE
    }

    private fun setupCountryAdapter() {
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.visibility =
            View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The safe cast gives null rather than throwing when the host is a different activity, so
        // the failure surfaces later at the !! uses of mainActivity.
        mainActivity = context as? BottomNavigationActivity
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getAllCountries() {
    }

    private fun setupPartnerAdapter(organizationWithCount: List<PartnerWithoutEmotyListRespond.ResultBean>) {}
}
