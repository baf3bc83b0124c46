/*
 * Shows a donation-methods screen that lists donation owners fetched over the network, alongside
 * buttons for phone, store links and email. onCreate inflates the view binding, gets both view
 * models, wires the header and buttons, and starts the owner request only when a network is
 * available. While the request runs, a shimmer placeholder stands in for the horizontal list. Each
 * onStart refreshes the cart badge twice: first from the count cached in AppConstants, then from a
 * cart callback. The non-null assertions throughout rely on onCreate setting the binding,
 * preferences and view models before any other method reads them.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.velratia.MainUI.Data.DonationMethodOwnerRespond
import com.velratia.MainUI.Donation.Adapter.DonationOwnerHorizontalAdapter
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ContactUSViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentDonationMethodBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class DonationMethodActivity : AppCompatActivity() {
    private var mySharedPreferences: MySharedPreferences? = null
    private var binding: FragmentDonationMethodBinding? = null
    var projectViewModel: ProjectViewModel? = null
    var contactViewModel: ContactUSViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        binding = FragmentDonationMethodBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        // Must be set here because onStart, which always runs after onCreate, passes it to the
        // cart refresh.
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        binding!!.header.cartView.setOnClickListener { v: View? ->
            val i = Intent(this, CartActivity::class.java)
            startActivity(i)
        }
        manageHeader()
        // Obtained before getOwners runs on the next lines, which dereferences it with a non-null
        // assertion.
        contactViewModel = ViewModelProvider(this).get(ContactUSViewModel::class.java)
        if (NetworkUtils.isNetworkAvailable(this)) {
            getOwners()
        } else {
            // Offline, no request is sent and the shimmer is never started, so the list keeps its
            // layout state.
            CommonUtils.showSnack(this, this,
                getString(R.string.noInternet), binding!!.root)
            Log.e("", "No internet")
        }
        AppConstants.current_lang.equals("Ar")
    }


    override fun onStart() {
        super.onStart()
        // Shows the cached count at once so the badge is not stale while the cart request is in
        // flight.
        binding!!.header.tvCartNumber.text = AppConstants.cartCount.toString()
        // INVISIBLE rather than GONE keeps the badge's space, so a count of 0 hides it without
        // shifting the header; a count of 3 shows "3".
        binding!!.header.cartNumberView.visibility =if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        var cartView =  binding!!.header.cartView
        AppConstants.showHideCart(cartView)
        // A missing token is passed on as an empty string instead of null.
        AppConstants.getCartUsingCallback(mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN).orEmpty(), projectViewModel, object : GetCartCallBack {
            // Updates the shared cached count as well as this badge, so the next screen's onStart
            // shows the fresh value first.
            override fun cartCount(count: Int) {
                AppConstants.cartCount = count
                binding!!.header.tvCartNumber.text = count.toString()
                binding!!.header.cartNumberView.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    private fun getOwners() {
        // Hides the list and shows the animated placeholder until the callback settles the state.
        binding!!.rvBottomList.visibility = View.GONE
        binding!!.shimmerViewPartner.visibility = View.VISIBLE
        binding!!.shimmerViewPartner.startShimmerAnimation()
        contactViewModel!!.getOwners(binding!!.root, this, this, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                // On success with a null result, the shimmer stops but neither the list nor the
                // no-data text is shown.
                if (isOk) {
                    binding!!.shimmerViewPartner.visibility = View.GONE
                    binding!!.shimmerViewPartner.stopShimmerAnimation()
                    if (result != null) {
                        // The result is treated as the owner response type; any other type would
                        // fail this cast.
                        val respond = result as DonationMethodOwnerRespond
                        binding!!.rvBottomList.visibility = View.VISIBLE
                        val resultData = respond.resultData
                        // Stays null when resultData is null, so the list becomes visible but has
                        // no adapter and shows nothing.
                        var Horizontaladapter: DonationOwnerHorizontalAdapter? = null
                        if (resultData != null) {
                            Horizontaladapter = DonationOwnerHorizontalAdapter(this@DonationMethodActivity, resultData)
                        }
                        binding!!.rvBottomList.layoutManager = LinearLayoutManager(this@DonationMethodActivity, LinearLayoutManager.HORIZONTAL, false)
                        binding!!.rvBottomList.itemAnimator = DefaultItemAnimator()
                        binding!!.rvBottomList.adapter = Horizontaladapter
                    }
                } else {
                    // On failure, the placeholder and list are hidden and the no-data message
                    // replaces them.
                    binding!!.shimmerViewPartner.visibility = View.GONE
                    binding!!.shimmerViewPartner.stopShimmerAnimation()
                    binding!!.rvBottomList.visibility = View.GONE
                    binding!!.tvNodataBottomList.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun manageHeader() {
        // Sets a white status bar; the "LIGHT" argument is passed through to AppConstants
        // unchanged.
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding!!.header.tvTitle.text = getString(R.string.DonationMethods)
        binding!!.header.recurringView.visibility = View.GONE
        binding!!.header.imvBack.setOnClickListener { finish() }
        binding!!.header.imvProfile.setOnClickListener { AppConstants.profileClick(this) }

        binding!!.txtPhone.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:55501234")
            startActivity(intent)
        }

        // Each store button opens its link with a generic view intent, leaving the choice of
        // handling app to the system.
        binding!!.enetplaystore.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dealer.enetpay"))) }
        binding!!.enetappstore.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.apple.com/app/id506648393"))) }
        binding!!.kwplaystore.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.velratia"))) }
        binding!!.kwappstore.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.apple.com/app/id1550933156"))) }

        binding!!.emaildn.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The rfc822 type limits the chooser to apps that declare they handle email messages.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@charity.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_share))
            try {
                // Wrapping the intent in a chooser always shows the app picker; if the chooser
                // cannot start, the catch shows a toast instead.
                startActivity(Intent.createChooser(emailIntent, getString(R.string.app_name_share)))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
