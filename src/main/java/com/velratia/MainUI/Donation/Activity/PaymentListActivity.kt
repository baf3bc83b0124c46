/*
 * Shows the signed-in user's donation history as a vertical list. onCreate inflates the view
 * binding, gets the shared preferences instance and the DonationsViewModel, sets up the header,
 * and then requests the history using the stored email and token. The view model's callback hides
 * the progress overlay. It then either fills the RecyclerView through a PaymentListAdapter or
 * shows the no-data text. The preferences and view model fields must be set before
 * managePaymentList runs, which is why onCreate makes its calls in this order.
 */
package com.velratia.MainUI.Donation.Activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratia.MainUI.Data.DonationsHistoryRespopnse
import com.velratia.MainUI.Donation.Adapter.PaymentListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.DonationsViewModel
import com.velratia.databinding.ActivityPaymentListBinding
import com.velratia.webApi.GetCallBack

class PaymentListActivity : AppCompatActivity() {
    lateinit var donationsViewModel: DonationsViewModel
    private lateinit var mySharedPreferences: MySharedPreferences
    lateinit var binding: ActivityPaymentListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentListBinding.inflate(
            layoutInflater
        )
        val view: View = binding.getRoot()
        setContentView(view)
        // The !! throws if getInstance returns null, so the activity fails at start rather than
        // later in managePaymentList.
        mySharedPreferences = MySharedPreferences.getInstance(this)!!
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes such as rotation.
        donationsViewModel = ViewModelProvider(this)[DonationsViewModel::class.java]
        manageHeader()
        managePaymentList()
    }

    private fun managePaymentList() {
        // The email is passed as the user id argument, and a missing token falls back to an empty
        // string through the elvis operator.
        getDonations(
            "" + mySharedPreferences.getString(MySharedPreferences.KEY_EMAIL_ID, ""),
            mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        )
    }

    private fun manageHeader() {
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding.header.tvTitle.text = getString(R.string.mypayments)
        binding.header.imvBack.setOnClickListener {
            finish()
        }

        // The shared header layout carries controls for other screens, and these four are hidden
        // on this screen.
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.openRecurringTxt.visibility = View.GONE
        binding.header.imvRec.visibility = View.GONE
    }

    private fun getDonations(user_id: String?, token: String) {
        // The overlay stays visible until the callback runs. A success with a null response hides
        // it but shows neither the list nor the no-data text.
        binding.llProgress.visibility = View.VISIBLE
        donationsViewModel.getDonationsHistory(user_id, token, object :
            GetCallBack {
            override fun getCallBack(isSuccess: Boolean, code: Int, respopnse: Any?) {
                if (isSuccess) {
                    binding.llProgress.visibility = View.GONE
                    if (respopnse != null) {
                        // The cast expects a DonationsHistoryRespopnse on success; any other type
                        // throws ClassCastException.
                        val respopnse = respopnse as DonationsHistoryRespopnse
                        // resultData!! throws if the list itself is null, while an empty list
                        // takes the else branch. For example, three records give a three-row list,
                        // and zero records show tvNodata.
                        if (respopnse.resultData!!.isNotEmpty()) {
                            binding.rclvPayment.visibility = View.VISIBLE
                            val adapter = PaymentListAdapter(
                                this@PaymentListActivity,
                                respopnse.resultData!!)
                            binding.rclvPayment.layoutManager =
                                LinearLayoutManager(this@PaymentListActivity, LinearLayoutManager.VERTICAL, false)
                            binding.rclvPayment.itemAnimator = DefaultItemAnimator()
                            binding.rclvPayment.adapter = adapter
                        }else{
                            binding.rclvPayment.visibility = View.GONE
                            binding.tvNodata.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Every failure, whatever its code, ends in the same no-data state as an empty
                    // history.
                    binding.llProgress.visibility = View.GONE
                    binding.rclvPayment.visibility = View.GONE
                    binding.tvNodata.visibility = View.VISIBLE
                }
            }
        })
    }
}
