/*
 * Shows the user's donation cart for one charity owner and passes its total and project ids on to
 * the donation screen. onCreate inflates the binding, reads the saved token and wires up the
 * header and the submit button. onStart reloads the cart through the view model each time the
 * screen becomes visible. The callback stores the response in cartData, updates the shared cart
 * count and fills in the logo, name, total and list. The submit handler reads that same cartData,
 * so before the first response arrives it sends a total of 0.0 and an empty id string.
 */
package com.velratia.MainUI.Fragments.Cart.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.GetCartResponseModel
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.Cart.Adapter.CartListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityCartBinding
import com.velratia.webApi.GetCallBack

class CartActivity : AppCompatActivity() {
    lateinit var binding: ActivityCartBinding
     var cartListAdapter: CartListAdapter? = null
    private var mySharedPreferences: MySharedPreferences? = null
    lateinit var projectViewModel: ProjectViewModel
    var token = ""
    /**
     * Starts as an empty model and is replaced only when a load succeeds; a failed load leaves the
     * previous cart in place.
     */
    var cartData = GetCartResponseModel()
    var cartProjectList: List<GetCartResponseModel.projectDonationCartItemDto> = emptyList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]

        mySharedPreferences = MySharedPreferences.getInstance(this)
        // With no stored token, an empty string is sent to the cart request.
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: ""


        manageHeader()

        binding.tvSubmit.setOnClickListener {
            val intent = Intent(this, DonationActivity::class.java)
            var strProjectID = ""
            intent.putExtra("DONATION_AMOUNT", "" + (cartData.resultData?.totalDonationAmount?:0.0))
            // With two or more items, the ids are joined with commas: ids 5 and 9 give "5,9," and
            // then "5,9". One item gives "5". An empty cart gives "". A missing id is sent as 0.
            if ((cartData.resultData?.projectDonationCartItemDto?.size?:0) >= 2) {
                // Comma-separated list of all project ids in the cart
                for (objProjectDonationCartItemDto in cartData.resultData?.projectDonationCartItemDto!!) {
                    strProjectID += (objProjectDonationCartItemDto.projectId?:0).toString() + ","
                }
                // Drops the trailing comma added after the last id.
                if (strProjectID.isNotEmpty()) strProjectID = strProjectID.substring(0, strProjectID.length - 1)
            } else {
                if ((cartData.resultData?.projectDonationCartItemDto?.size?:0) == 1) strProjectID = "" + (cartData.resultData?.projectDonationCartItemDto!![0].projectId?:0)
            }
            intent.putExtra("strProjectID", strProjectID)
            intent.putExtra("strDonationTypeID", AppConstants.DonationFromCart)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading here rather than in onCreate refreshes the cart whenever the activity comes back
        // to the foreground, for example after returning from the donation screen.
        callCartAPI()
    }
    fun callCartAPI(){
        getCart(token)
    }
    private fun getCart(token: String) {
        // 1 requests Arabic content, 0 otherwise
        val lang = if (AppConstants.current_lang == "Ar") 1 else 0
        binding.llProgress.visibility = View.VISIBLE
        projectViewModel.getCart(token, lang, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, data: Any?) {
                // Falls back to the empty-state view first. Only adjustCartData switches to the
                // list, and only when there is at least one item, so a failed or empty response
                // shows the no-data message.
                binding.llProgress.visibility = View.GONE
                binding.cartViewRL.visibility = View.GONE
                binding.tvNodata.visibility = View.VISIBLE

                if (isOk && data != null) {
                    cartData = data as GetCartResponseModel
                    // The shared count becomes 0 when the result or its item list is null.
                    AppConstants.cartCount = if (cartData.resultData != null && cartData.resultData?.projectDonationCartItemDto != null) {
                        cartData.resultData?.projectDonationCartItemDto!!.size
                    } else {
                        0
                    }
                    adjustCartData()
                }
            }
        })
    }
    fun adjustCartData() {
        val logoPath = (cartData.resultData?.ownerDonationCartDto?.ownerLogo
            ?: "" )
        // The stored path is appended to the portal host. The placeholder image is shown while
        // loading and on failure, and nothing is loaded for an empty path.
        if (logoPath.isNotEmpty()) {
            Glide.with(this)
                .load("https://charity-portal.example" + cartData.resultData?.ownerDonationCartDto?.ownerLogo!!)
                .placeholder(R.drawable.no_imgage).error(R.drawable.no_imgage)
                .into(binding.imvCircle)
        }

        // Uses the Arabic name by default. It switches to the English name only when the language
        // is "Eng" and that name is not null; otherwise it keeps the Arabic name or "".
        var ownername = cartData.resultData?.ownerDonationCartDto?.ownerArabicName?:""
        if (AppConstants.current_lang == "Eng")
            ownername = cartData.resultData?.ownerDonationCartDto?.ownerEnglishName
                ?: ownername
        binding.charityName.text = ownername
        binding.tvPriceText.text = "" + (cartData.resultData?.totalDonationAmount ?: 0.0)

        if ((cartData.resultData?.projectDonationCartItemDto?.size?:0) >= 1) {
            cartProjectList = cartData.resultData?.projectDonationCartItemDto!!
            // A new adapter and layout manager are created on every successful load instead of
            // updating the existing ones.
            cartListAdapter = CartListAdapter(this, cartProjectList, this)
            val MyLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rvCart.layoutManager = MyLayoutManager
            binding.rvCart.itemAnimator = DefaultItemAnimator()
            binding.rvCart.adapter = cartListAdapter
            binding.cartViewRL.visibility = View.VISIBLE
            binding.tvNodata.visibility = View.GONE
        }
    }


    private fun manageHeader() {
        // Sets a white status bar and hides the header's profile, cart and recurring controls;
        // back simply finishes this activity.
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding.header.tvTitle.text = getString(R.string.cart)
        binding.header.imvBack.setOnClickListener { finish() }
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.openRecurringTxt.visibility = View.GONE
        binding.header.imvRec.visibility = View.GONE
    }
}
