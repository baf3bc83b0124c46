/*
 * Stores each cart count in AppConstants.cartCount and shows it on the header badge of
 * BottomNavigationActivity, hiding the badge but keeping its space when the count is zero; the
 * binding must be non-null.
 */
package com.velratia.MainUI.Fragments.Project

import android.view.View
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.Utils.AppConstants
import com.velratia.webApi.GetCartCallBack

class CartCountCallback : GetCartCallBack {
    override fun cartCount(count: Int) {
        AppConstants.cartCount = count
        BottomNavigationActivity.binding!!.header.tvCartNumber.text = count.toString()
        BottomNavigationActivity.binding!!.header.cartNumberView.visibility = if (count == 0) View.INVISIBLE  else View.VISIBLE
    }
}
