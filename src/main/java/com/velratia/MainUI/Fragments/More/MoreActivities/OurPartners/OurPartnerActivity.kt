/*
 * Shows partner logos in a grid, with a horizontal strip of organization types that filters the
 * grid. onCreate fetches every partner once through PartnersViewModel when the network is up, and
 * getPartnersApi's callback builds the type strip and shows the first type's partners. Each later
 * tap on the strip filters that same response again in showFilteredPartnerList without a new
 * request, and populatePartners puts a fresh GridAdapter in place. Tapping a logo opens
 * PartnerDetailsActivity with that partner as JSON. The binding is set in onCreate and read with
 * !! everywhere else, so every other method must run after it.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Fragments.Home.Adapter.HorizontalBottomOrganizationTypeListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.PartnersViewModel
import com.velratia.databinding.FragmentOurPartnersBinding
import com.velratia.webApi.GetCallBack

class OurPartnerActivity : AppCompatActivity() {
    private var binding: FragmentOurPartnersBinding? = null
    var partnersViewModel: PartnersViewModel? = null
    /**
     * Category id sent to the partners request; onCreate passes ALL, so one response carries every
     * organization together with its owners.
     */
    val ALL = "0"
    val ASSOCIATIONS = "1"
    val JUSTIFICATION = "2"
    val COMMISSIONS = "3"
    val VOLUNTEER_TEAM = "6"
    var currentSelectedCat: Int? = 1
    private var mySharedPreferences: MySharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        binding = FragmentOurPartnersBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        partnersViewModel = ViewModelProvider(this)[PartnersViewModel::class.java]

        // Without a network no request is made and nothing retries later, so the screen keeps only
        // its header until it is reopened.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getPartnersApi(ALL)
        } else {
            CommonUtils.showToast(this, getString(R.string.noInternet))
            Log.e("", "No internet")
        }

        manageHeader()
    }

    private fun manageHeader() {
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )
        binding!!.header.tvTitle.text = getString(R.string.ourpartners)
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
        binding!!.header.imvProfile.setOnClickListener {
            AppConstants.profileClick(this)
        }
    }

    private fun getPartnersApi(categoryId: String) {
        // Shows both shimmer placeholders and hides the grid and the no-data text until the
        // callback answers; each branch of the callback stops both shimmers again.
        binding!!.shimmerViewOrganizationType.visibility = View.VISIBLE
        binding!!.shimmerViewOrganizationType.startShimmerAnimation()
        binding!!.gridView.visibility = View.GONE
        binding!!.shimmerView.visibility = View.VISIBLE
        binding!!.tvNodata.visibility = View.GONE
        binding!!.shimmerView.startShimmerAnimation()
        partnersViewModel!!.getPartners(
            categoryId,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {

                        binding!!.shimmerView.visibility = View.GONE
                        binding!!.shimmerView.stopShimmerAnimation()

                        binding!!.shimmerViewOrganizationType.visibility = View.GONE
                        binding!!.shimmerViewOrganizationType.stopShimmerAnimation()

                        val allPartnerList: ArrayList<PartnersResponseModel.ResultBean.OwnerDetails> =
                            ArrayList()
                        var organizationList: ArrayList<PartnersResponseModel.ResultBean> =
                            ArrayList()

                        // The result is cast unchecked to PartnersResponseModel; a non-empty data
                        // list fills the strip and grid, while an empty one shows the no-data text
                        // instead.
                        o?.let { res ->
                            res as PartnersResponseModel
                            if (res.data!!.isNotEmpty()) {

                                organizationList = ArrayList()
                                // Keeps the server's order, so strip position n refers to
                                // organizationList[n] when showFilteredPartnerList looks up the
                                // selected type.
                                res.data!!.forEachIndexed { index, organizations ->
                                    organizationList.add(organizations)
                                    organizations.owners?.let { allPartnerList.addAll(it) }
                                }

                                var responseOrganizationListClickListener = HorizontalBottomOrganizationTypeListAdapter(
                                    this@OurPartnerActivity,
                                    organizationList
                                )
                                responseOrganizationListClickListener.setOnOrganizationTypeClickLitener(
                                    object : HorizontalBottomOrganizationTypeListAdapter.onOrganizationListItemClickListener {
                                        // position comes from the strip adapter and indexes the
                                        // same organizationList that adapter was built from.
                                        override fun onOrganizationItemCLick(position: Int) {
                                            showFilteredPartnerList(res, organizationList, position)
                                        }
                                    })
                                // Shows the first type's partners at once, before the strip is
                                // attached; if that entry's id is -1 the grid starts with every
                                // partner.
                                showFilteredPartnerList(res, organizationList, 0)
                                // Horizontal, non-reversed layout so the type strip scrolls
                                // sideways.
                                binding!!.rvBottomOrganizationList.layoutManager = LinearLayoutManager(this@OurPartnerActivity, LinearLayoutManager.HORIZONTAL, false)
                                binding!!.rvBottomOrganizationList.itemAnimator = DefaultItemAnimator()
                                binding!!.rvBottomOrganizationList.adapter = responseOrganizationListClickListener
                                binding!!.rvBottomOrganizationList.visibility = View.VISIBLE
                            } else {
                                binding!!.tvNodata.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding!!.shimmerView.visibility = View.GONE
                        binding!!.shimmerView.stopShimmerAnimation()
                        binding!!.shimmerViewOrganizationType.visibility = View.GONE
                        binding!!.shimmerViewOrganizationType.stopShimmerAnimation()
                        binding!!.tvNodata.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    private fun manageClicks() {

    }

    /**
     * Scans the owners of every organization in the response, not only the selected one, and keeps
     * those whose organizationTypeID equals the selected entry's organizationTypeId. Example: with
     * types 5 and 7 in the strip, tapping position 1 keeps only owners typed 7, wherever they
     * appear. position must lie inside organizationList.
     */
    internal fun showFilteredPartnerList(responseModel: PartnersResponseModel, organizationList: ArrayList<PartnersResponseModel.ResultBean>, position: Int) {
        var filteredPartnerList: ArrayList<PartnersResponseModel.ResultBean.OwnerDetails> = ArrayList()
        responseModel?.let { partnersResponseModel ->
            partnersResponseModel.data!!.forEachIndexed { index, organizations ->
                organizations.owners?.forEach {
                    // An organization type id of -1 matches every partner
                    if (organizationList[position].organizationTypeId == it.organizationTypeID || organizationList[position].organizationTypeId?.toInt() == -1) {
                        filteredPartnerList.add(it)
                    }
                }
            }
        }
        // The grid adapter is replaced on every selection, even when the filtered list is empty.
        populatePartners(filteredPartnerList)
    }

    private fun populatePartners(ownerList: List<PartnersResponseModel.ResultBean.OwnerDetails>?) {
        // A null list yields a null adapter, which leaves the grid with no cells.
        val adapter = ownerList?.let { GridAdapter(this@OurPartnerActivity, it) }
        binding!!.gridView.adapter = adapter
        binding!!.gridView.setExpanded(true)
        binding!!.tvNodata.visibility = View.GONE
        binding!!.gridView.visibility = View.VISIBLE
    }

    /**
     * Adapter for the logo grid; each cell's image and tap target come from partnerList at that
     * cell's position.
     */
    class GridAdapter(private val context: Activity?, val partnerList: List<PartnersResponseModel.ResultBean.OwnerDetails>) :
        BaseAdapter() {
        private var layoutInflater: LayoutInflater? = null
        private var imv_main: ImageView? = null
        private var ll_item: LinearLayout? = null

        override fun getCount(): Int {
            return partnerList?.size!!
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Reuses convertView when one is passed and otherwise inflates row_grid_partner_list; the
         * inflater is fetched from context on the first call and then kept.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (layoutInflater == null) {
                layoutInflater =
                    context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            }
            if (convertView == null) {
                convertView =
                    layoutInflater!!.inflate(R.layout.row_grid_partner_list, null)
            }
            imv_main = convertView!!.findViewById(R.id.imv_circle)
            ll_item = convertView!!.findViewById(R.id.ll_item)
            // The listener is set again on every bind, so a recycled row opens the partner at its
            // current position rather than the one it first showed.
            ll_item!!.setOnClickListener {
                // The whole partner is passed as a Gson JSON string under the extra key "Partner",
                // so the receiving screen needs a matching model to read it back.
                val partnerDetailsJsonString = Gson().toJson(partnerList[position])
                val i = Intent(context, PartnerDetailsActivity::class.java)
                i.putExtra("Partner", partnerDetailsJsonString)
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context!!.startActivity(i)
            }

            // The logo field is a path appended to the portal's base address; if loading fails,
            // Glide falls back to a placeholder image from the same host.
            Glide.with(context!!)
                .load("https://charity-portal.example" + partnerList[position].logo)
                .error(Glide.with(context!!).load("https://charity-portal.example/images/no-img.png"))
                .into(imv_main!!)

            return convertView
        }
    }
}
