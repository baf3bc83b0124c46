/*
 * Fills the stub server's cart for this device with two projects through ApiClient, then opens
 * CartActivity and checks the total, deletion after the confirm dialog, and checkout into
 * DonationActivity and on to WebPaymentActivity. The device id is set in AppConstants first, so
 * the items added and the cart the screen loads share one id. Titles and totals come from the
 * server, so each step waits for the screen to change before asserting.
 */
package com.velratia

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.velratia.MainUI.Data.AddToCartRequestModel
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Donation.Activity.WebPaymentActivity
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.Utils.AppConstants
import com.velratia.webApi.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The cart screen, opened as the add-to-cart dialog's checkout opens it, for the cart the server holds for this device. */
class CartTest : AreaBTestBase() {

    @Test
    fun cartShowsDeletesAfterConfirmingAndChecksOut() {
        // Set before the adds so the items go to the same device id the cart screen uses.
        AppConstants.deviceId = AppConstants.getSerialNumber(app, false)
        // Amounts are 5.0 × (id − 100): 5.0 for 101 and 15.0 for 103, which gives the 20.0 total
        // expected below.
        for (project in listOf(101, 103)) ApiClient.create().addToCartAPI(AddToCartRequestModel().apply {
            ProjectId = project; DeviceId = AppConstants.deviceId; DonationAmount = 5.0 * (project - 100)
        }, "0").execute()

        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java)).setup().get()
        waitUntil { cart.binding.cartViewRL.visibility == View.VISIBLE }
        assertEquals("Al-Noor Charity Society", cart.binding.charityName.text.toString())
        assertEquals("20.0", cart.binding.tvPriceText.text.toString())
        assertEquals(listOf("Village well", "School classroom"), titles(cart.binding.rvCart, R.id.projectTitle))

        // Row 0 is Village well, the 5.0 item.
        rows(cart.binding.rvCart)[0].findViewById<View>(R.id.deleteCartIcon).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.deleteConfirmation), shadowOf(confirm).message.toString())
        // Deletion happens only after the positive button; the total then falls from 20.0 to 15.0.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { cart.binding.tvPriceText.text.toString() == "15.0" }
        assertEquals(listOf("School classroom"), titles(cart.binding.rvCart, R.id.projectTitle))

        cart.binding.tvSubmit.performClick()
        val checkout = started(cart)
        assertEquals(DonationActivity::class.java.name, checkout.component!!.className)
        assertEquals("15.0", checkout.getStringExtra("DONATION_AMOUNT"))
        // Checkout passes the remaining 15.0 as a string and strDonationTypeID "999".
        assertEquals("999", checkout.getStringExtra("strDonationTypeID"))

        // a guest pays for what the cart holds
        val pay = Robolectric.buildActivity(DonationActivity::class.java, checkout).setup().get()
        // Only an email is entered, as a guest would, before tapping donate.
        pay.binding.et2Paymet1.setText("guest@example.com")
        pay.binding.tvDonate.performClick()
        // peek leaves the Intent in place, so started can still read it below.
        waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        assertEquals(WebPaymentActivity::class.java.name, started(pay).component!!.className)
    }
}
