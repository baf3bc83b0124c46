/*
 * Handles a tap on a filter category in PartnerDetailsActivity by making the tapped category the
 * only selected one and then asking the activity to reload its results. It writes to state held by
 * the activity, the companion list selectedProjectClassification and the field selectedPos, before
 * calling callFilterApi, so the request sees the new choice.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners

import android.util.Log

import com.velratia.MainUI.Fragments.Project.Adapter.FilterListAdapter
import com.velratia.R
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.NetworkUtils

class PartnerFilterCategoryClickListener(private val detailsActivity: PartnerDetailsActivity) :
    FilterListAdapter.OncategoryClickListener {
    override fun onClickCategory(position: Int) {

        // Cleared first so the list holds at most the tapped id, giving single selection.
        PartnerDetailsActivity.selectedProjectClassification!!.clear()
        val cat_id = detailsActivity.filterList!![position].id
        detailsActivity.selectedPos = detailsActivity.filterList!![position].id!!
        Log.i("iamselected", detailsActivity.selectedPos.toString())
        if (cat_id != null) {
            PartnerDetailsActivity.selectedProjectClassification!!.add(cat_id)
        }
        // The list can only be non-empty here when the tapped category had an id.
        if (PartnerDetailsActivity.selectedProjectClassification!!.size >= 1) {
            if (NetworkUtils.isNetworkAvailable(detailsActivity)) {
                // Passes selectedFilterIndex, which this handler leaves unchanged; the tapped
                // category reaches the request only through selectedProjectClassification and
                // selectedPos.
                detailsActivity.callFilterApi(
                    PartnerDetailsActivity.selectedFilterIndex
                )
            } else {
                CommonUtils.showToast(
                    detailsActivity,
                    detailsActivity.getString(R.string.noInternet)
                )
            }
        } else {
            CommonUtils.showToast(
                detailsActivity,
                detailsActivity.getString(R.string.Pleaseselecttype)
            )
        }
    }
}
