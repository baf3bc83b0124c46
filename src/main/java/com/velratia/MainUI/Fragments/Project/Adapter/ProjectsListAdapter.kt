/*
 * Binds charity projects into RecyclerView rows, each showing an image, localized project and
 * owner names, a funding bar and a donation form. Rows come from projectList, which starts empty
 * and grows only through updateList; getItemCount reads its size. onBindViewHolder refills every
 * view of a recycled ViewHolder and attaches click handlers. These open ProjectDetailsActivity,
 * DonationActivity or the recurring flow, or pass an amount to whichever of projectFragment or
 * partnerDetailsActivity matches strDonationTypeID. When AppConstants.current_lang is "Ar" the
 * funding bar is mirrored, so progress values become 100 minus the percentage. Sharing builds a
 * project URL through buildDynamicLink, which also starts a Firebase short-link request whose
 * result lands in the dynamicLink field.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.jaygoo.widget.RangeSeekBar
import com.velratia.R
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.MainUI.Recuring.HorizonalAmountAdapter
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils

import java.io.Serializable

/**
 * Every use of context applies !!, so a null context makes binding or any click throw; the
 * recurring button also casts it to Activity. strDonationTypeID decides which extras and cart
 * target the click handlers use.
 */
class ProjectsListAdapter(
    val context: Context?,
    val projects: List<ProjectDetailsResponseModelModified.ResultBean.Projects>,
    var strDonationTypeID: String,
    var projectFragment: ProjectFragment?,
    var partnerDetailsActivity: PartnerDetailsActivity?
) :
    RecyclerView.Adapter<ProjectsListAdapter.ViewHolder>() {
    /**
     * Written only by the short-link success listener in buildDynamicLink, and each success
     * overwrites it. The share click declares its own local of the same name, so this field is not
     * what gets shared.
     */
    var dynamicLink = ""
    /**
     * Backing list for every row. It starts empty and is never set to null, which the !! accesses
     * rely on.
     */
    var projectList: ArrayList<ProjectDetailsResponseModelModified.ResultBean.Projects>? = ArrayList()
    /**
     * Inflates one row without attaching it to parent, since RecyclerView attaches it itself; view
     * lookups then happen once in ViewHolder's init.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_projectfragment_project_list, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Runs for each bind of a possibly recycled holder, so every view it touches must be set on
     * every path. Listeners are replaced on each bind and capture this position's project.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val projects = projectList!![position]
        holder.imvShare.isClickable = true
        // The details screen gets the bound project serialized with Gson under "PROJECT", plus the
        // donation type, so ProjectDetailsActivity must parse that same model from the string.
        holder.ll_project.setOnClickListener {
            val newProject = ProjectDetailsResponseModelModified.ResultBean.Projects()
            newProject.arabicName = projects.arabicName
            newProject.arabicDescription = projects.arabicDescription
            newProject.englishName = projects.englishName.toString() + ""
            try {
                newProject.ownerArabicName = projects.ownerArabicName
                if (!AppConstants.checkNullOrEmptryString(newProject.ownerArabicName!!)) {
                    newProject.ownerEnglishName = projects.owner!!.arabicName
                }
                newProject.ownerEnglishName = projects.ownerEnglishName.toString() + ""
                if (!AppConstants.checkNullOrEmptryString(newProject.ownerEnglishName!!)) {
                    newProject.ownerEnglishName = projects.owner!!.englishName
                }
            } catch (e: Exception) {
            }
            newProject.englishDescription = projects.englishDescription.toString() + ""
            newProject.totalAmount = projects.totalAmount
            newProject.amountCollected = projects.amountCollected
            newProject.projectId = projects.projectId
            newProject.ownerId = projects.ownerId
            newProject.image = projects.image
            val gson = Gson()
            val json = gson.toJson(projects)
            Log.d("projectdet", projects.projectId.toString())
            val intent = Intent(context, ProjectDetailsActivity::class.java)
            intent.putExtra("PROJECT", json)
            intent.putExtra("strDonationTypeID", strDonationTypeID)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context!!.startActivity(intent)
        }
        // Any exception here is swallowed, so a bad image value leaves the row without a freshly
        // loaded image instead of failing the bind; Glide load errors show no_imgage.
        try {
            if (!AppConstants.checkNullOrEmptryString(projects.image.toString())) {
                Glide.with(context!!)
                    .load("https://charity.example" + projects.image)
                    .placeholder(R.drawable.no_imgage).error(R.drawable.no_imgage).into(holder.imv_projects)
            } else {
                Glide.with(context!!)
                    .load("https://charity.example/images/no-img.png")
                    .into(holder.imv_projects)
            }
        } catch (e: Exception) {
        }
        // Cleared first because a recycled holder still shows the previous row's names when none
        // of the fallbacks below match.
        holder.tvTitle1.text = ""
        holder.tvTitle2.text = ""
        // Arabic uses only Arabic names, trying the flat ownerArabicName before the nested owner
        // object. It also aligns the target label to the end and swaps the two bar colors to suit
        // the mirrored bar.
        if (AppConstants.current_lang.equals("Ar")) {
            if (!AppConstants.checkNullOrEmptryString(projects.arabicName.toString())) {
                holder.tvTitle2.text = projects.arabicName.toString() + ""
            }
            if (!AppConstants.checkNullOrEmptryString(projects.ownerArabicName.toString())) {
                holder.tvTitle1.text = projects.ownerArabicName.toString() + ""
            } else if (projects.owner != null && !AppConstants.checkNullOrEmptryString(projects.owner!!.arabicName.toString())) {
                holder.tvTitle1.text = projects.owner!!.arabicName.toString() + ""
            }
            holder.tvTargetLabel.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            holder.tvTargetAmount.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            holder.seekbar.progressDefaultColor = context!!.getColor(R.color.colorPrimary)
            holder.seekbar.progressColor = context!!.getColor(R.color.rsbColorSeekBarDefault)
        } else {
            // English falls back to Arabic names. Project title: englishName, then arabicName.
            // Owner title: ownerEnglishName, owner.englishName, ownerArabicName, owner.arabicName,
            // first non-empty wins.
            if (!AppConstants.checkNullOrEmptryString(projects.englishName.toString())) {
                holder.tvTitle2.text = projects.englishName.toString() + ""
            } else if (!AppConstants.checkNullOrEmptryString(projects.arabicName.toString())) {
                holder.tvTitle2.text = projects.arabicName.toString() + ""
            }
            if (!AppConstants.checkNullOrEmptryString(projects.ownerEnglishName.toString())) {
                holder.tvTitle1.text = projects.ownerEnglishName.toString() + ""
            } else if (projects.owner != null && !AppConstants.checkNullOrEmptryString(projects.owner!!.englishName.toString())) {
                holder.tvTitle1.text = projects.owner!!.englishName.toString() + ""
            } else if (!AppConstants.checkNullOrEmptryString(projects.ownerArabicName.toString())) {
                holder.tvTitle1.text = projects.ownerArabicName.toString() + ""
            } else if (projects.owner != null && !AppConstants.checkNullOrEmptryString(projects.owner!!.arabicName.toString())) {
                holder.tvTitle1.text = projects.owner!!.arabicName.toString() + ""
            }
            holder.tvTargetLabel.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            holder.tvTargetAmount.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            holder.seekbar.progressDefaultColor = context!!.getColor(R.color.rsbColorSeekBarDefault)
            holder.seekbar.progressColor = context!!.getColor(R.color.colorPrimary)
        }
        var percentageProgress = 0.0
        var currentAmount = 0.0
        var totalAmt = 0.0
        // A target shows the residual and cost rows. Without one, the cost row goes INVISIBLE,
        // keeping its space, the residual row goes GONE, and totalAmt stays 0.0, which the later
        // checks rely on.
        if (!AppConstants.checkNullOrEmptryString(projects.totalAmount.toString())) {
            totalAmt = projects.totalAmount!!.toDouble()
            holder.residuallayout.visibility = View.VISIBLE
            holder.projectcostlayout.visibility = View.VISIBLE
            holder.tvTargetAmount.text = projects.totalAmount.toString() + " " + context!!.getString(R.string.kd)
        } else {
            holder.residuallayout.visibility = View.GONE
            holder.projectcostlayout.visibility = View.INVISIBLE
            holder.seekbar.setIndicatorText("0.0 " + context!!.getString(R.string.kd))
        }
        var resu = 0.0
        if (!AppConstants.checkNullOrEmptryString(projects.amountCollected.toString())) {
            currentAmount = projects.amountCollected!!.toDouble()
        }
        // Remaining amount is clamped at zero and null counts as zero, so a remainingAmount of
        // -3.5 or null both show 0.0.
        resu = if ((projects.remainingAmount ?: 0.0) <= 0) 0.0 else projects.remainingAmount!!
        holder.tvCRemainingAmount.text = resu.toString() + " " + context!!.getString(R.string.kd)
        // Returning true consumes every touch, so the user cannot drag the bar and it only
        // displays progress.
        holder.seekbar.setOnTouchListener { v, event -> true }
        // Arabic mirrors the value: 250 collected of 1000 gives 100 - 25 = 75 here and 25 in
        // English. Over-funding makes the Arabic value negative, so it is clamped to 0, the full
        // end of the mirrored bar. With zero collected or a zero target, the bar goes to its empty
        // end: 100 in Arabic, 0 in English.
        if (AppConstants.current_lang.equals("Ar")) {
            if (currentAmount != 0.0 && totalAmt != 0.0) {
                percentageProgress = 100 - 100 * currentAmount / totalAmt
                if (percentageProgress >= 0) {
                    holder.seekbar.setProgress(percentageProgress.toFloat())
                } else {
                    holder.seekbar.setProgress(0.toFloat())
                }
                Log.e("percentageProgress=>", "$percentageProgress pos=>$position")
            } else {
                holder.seekbar.setProgress(100.toFloat())
            }
        } else {
            if (currentAmount != 0.0 && totalAmt != 0.0) {
                percentageProgress = 100 * currentAmount / totalAmt
                holder.seekbar.setProgress(percentageProgress.toFloat())
                Log.e("percentageProgress=>", "$percentageProgress pos=>$position")
            } else {
                holder.seekbar.setProgress(0.toFloat())
            }
        }
        // Empty text shows fieldRequired. Text that does not parse counts as 0, so it and anything
        // below 1, like "0.5", shows invalidAmount. A valid amount is passed on as the raw text,
        // e.g. "5", not the parsed float.
        holder.tvDonate.setOnClickListener { v ->
            val strDonationAmount = holder.etDonationAmnt.text.toString()
            Log.d("projectamount", projects.projectId.toString() + " " + strDonationAmount)
            if (strDonationAmount != null && strDonationAmount.length > 0) {
                val valueOf = strDonationAmount.toFloatOrNull() ?: 0f
                if (strDonationAmount.length == 0 || valueOf < 1) {
                    CommonUtils.showToast(context!!, context!!.getString(R.string.invalidAmount))
                } else {
                    // Rebinds all rows before leaving; the amount was already read into
                    // strDonationAmount, so the rebind does not affect what DonationActivity
                    // receives.
                    reloadList()
                    val intent = Intent(context, DonationActivity::class.java)
                    intent.putExtra("DONATION_AMOUNT", strDonationAmount)
                    intent.putExtra("strProjectID", projects.projectId as Serializable?)
                    intent.putExtra("strProjectCharityId", projects.ownerId as Serializable?)
                    intent.putExtra("strDonationTypeID", strDonationTypeID)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    context!!.startActivity(intent)
                }
            } else {
                CommonUtils.showToast(context!!, context!!.getString(R.string.fieldRequired))
            }
        }
        // The shared link is the full project URL that buildDynamicLink returns at once; a short
        // link arriving later only reaches the field, not this share.
        holder.imvShare.setOnClickListener { v ->
            val projectTitle: String
            var projectOwnerTitle: String
            val dynamicLink = buildDynamicLink(projects.projectId)
            // The owner title falls back from the flat owner name to the nested owner object's
            // name, in the current language.
            if (AppConstants.current_lang.equals("Ar")) {
                projectOwnerTitle = "" + projects.ownerArabicName
                if (AppConstants.checkNullOrEmptryString(projectOwnerTitle)) {
                    projectOwnerTitle = "" + projects.owner!!.arabicName
                }
                projectTitle = "" + projects.arabicName
            } else {
                projectOwnerTitle = "" + projects.ownerEnglishName
                if (AppConstants.checkNullOrEmptryString(projectOwnerTitle)) {
                    projectOwnerTitle = "" + projects.owner!!.englishName
                }
                projectTitle = "" + projects.englishName
            }
            AppConstants.shareImage(projectOwnerTitle, projectTitle, dynamicLink, context!!)
        }

        // collected amount exceeds the project target: show the target instead
        if (currentAmount > totalAmt && !AppConstants.checkNullOrEmptryString(projects.totalAmount.toString()) && totalAmt > 0) {
            // Over-funded example: 1200 collected against a target of 1000 puts 1000 on the
            // indicator.
            if (AppConstants.current_lang.equals("Ar")) {
                holder.seekbar.setIndicatorText(projects.totalAmount.toString() + "")
            } else {
                holder.seekbar.setIndicatorText(projects.totalAmount.toString() + "")
            }
        } else {
            // Shows amountCollected as is. With no target this also replaces the "0.0" indicator
            // text set earlier.
            if (AppConstants.current_lang.equals("Ar")) {
                holder.seekbar.setIndicatorText(projects.amountCollected.toString() + "")
            } else {
                holder.seekbar.setIndicatorText(projects.amountCollected.toString() + "")
            }
        }

        // no usable target but donations collected: show the bar as full
        if ((AppConstants.checkNullOrEmptryString(projects.totalAmount.toString()) || !(totalAmt > 0)) && currentAmount > 0) {
            // Full means 100 in English but 0 in Arabic, because the Arabic bar is mirrored. This
            // overrides the empty-end value set above when the target is missing or zero.
            if (AppConstants.current_lang.equals("Ar")) {
                holder.seekbar.setProgress(0.toFloat())
            } else {
                holder.seekbar.setProgress(100.toFloat())
            }
        }
        // Starts the recurring flow only when hasActiveProjectRec is exactly false; null or true
        // does nothing.
        holder.tvRecurring.setOnClickListener {
            if (projects.hasActiveProjectRec == false) {
                AppConstants.recuringDonationClick(
                    context as Activity,
                    projects.ownerId.toString(),
                    projects.projectId.toString()
                )
            }
        }

        // Same validation as Donate. A valid amount goes to projectFragment for
        // DonationFromProjectOrCampaigns or to partnerDetailsActivity for
        // DonationFromCharityDetails. With any other type, or a null target, nothing happens and
        // no message is shown.
        holder.tvAddToCart.setOnClickListener {
            val strDonationAmount = holder.etDonationAmnt.text.toString()
            Log.d("projectamount", projects.projectId.toString() + " " + strDonationAmount)
            if (strDonationAmount != null && strDonationAmount.length > 0) {
                val valueOf2 = strDonationAmount.toFloatOrNull() ?: 0f
                if (strDonationAmount.length == 0 || valueOf2 < 1) {
                    CommonUtils.showToast(context!!, context!!.getString(R.string.invalidAmount))
                } else {
                    if (strDonationTypeID == AppConstants.DonationFromProjectOrCampaigns) {
                        if (projectFragment != null) {
                            projectFragment!!.addToCartNow(
                                projects.ownerId.toString(),
                                projects.projectId.toString(),
                                strDonationAmount,
                                strDonationTypeID
                            )
                        }
                    }
                    if (strDonationTypeID == AppConstants.DonationFromCharityDetails) {
                        if (partnerDetailsActivity != null) {
                            partnerDetailsActivity!!.addToCartNow(
                                projects.ownerId.toString(),
                                projects.projectId.toString(),
                                strDonationAmount,
                                strDonationTypeID
                            )
                        }
                    }
                }
            } else {
                CommonUtils.showToast(context!!, context!!.getString(R.string.fieldRequired))
            }
        }

        // Green marks a project with no active recurring donation, the only state in which the
        // recurring click acts; true or null gives grey.
        if (projects.hasActiveProjectRec == false) {
            holder.tvRecurring.setBackgroundResource(R.drawable.background_darkergreen_rounded_corner)
        } else {
            holder.tvRecurring.setBackgroundResource(R.drawable.background_grey_rounded_corner)
        }

        // Hide Owneer Recurring Donation
        holder.tvRecurring.setVisibility(View.GONE)
        // The weight sums set here are always overwritten by the block further down. Only the
        // visibility set here, re-set there, takes effect.
        holder.tvRecurringBlankView.setVisibility(View.GONE)
        holder.donationView.setWeightSum(2.1f)
        if (projects.ownerAcceptRecurringDonation == true) {
            holder.tvRecurring.setVisibility(View.VISIBLE)
            holder.tvRecurringBlankView.setVisibility(View.VISIBLE)
            holder.donationView.setWeightSum(3.2f)
        }


        // Fixed quick-pick amounts. Tapping one writes its text into etDonationAmnt, where Donate
        // and Add to Cart read it.
        val arrDonationAmount = listOf("5", "10", "20", "30", "50")
        // A new adapter and layout manager are made on every bind, so the amount list carries
        // nothing over from a recycled row.
        val horizonalAmountAdapter = HorizonalAmountAdapter(context, arrDonationAmount, 1)
        horizonalAmountAdapter.setOnOrganizationTypeClickLitener(object :
            HorizonalAmountAdapter.onOrganizationListItemClickListener {
            override fun onOrganizationItemCLick(position: Int) {
                holder.etDonationAmnt.setText(arrDonationAmount[position])
            }
        })

        holder.rvDonationDuration.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        holder.rvDonationDuration.setAdapter(horizonalAmountAdapter)
        // Add to Cart and its spacer are always hidden here. The final weight sum is 1, or 2.1
        // when the owner accepts recurring donations and the recurring button shows.
        holder.tvAddToCart.setVisibility(View.GONE)
        holder.tvAddToCartBlankView.setVisibility(View.GONE)
        holder.donationView.setWeightSum(1f)
        if (projects.ownerAcceptRecurringDonation == true) {
            holder.tvRecurring.setVisibility(View.VISIBLE)
            holder.tvRecurringBlankView.setVisibility(View.VISIBLE)
            holder.donationView.setWeightSum(2.1f)
        }


    }

    /**
     * Counts projectList, so it is 0 until updateList has added items.
     */
    override fun getItemCount(): Int {
        return projectList!!.size
    }

    /**
     * Looks up every row view once when the row is inflated, so each bind only sets values and
     * listeners on the cached references.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvTitle1: TextView
        var tvTitle2: TextView
        var tvTargetAmount: TextView
        var tvTargetLabel: TextView
        var tvCRemainingAmount: TextView
        var imv_projects: ImageView
        var ll_project: LinearLayout
        var seekbar: RangeSeekBar
        var tvDonate: TextView
        var etDonationAmnt: EditText
        var rvDonationDuration: RecyclerView
        var imvShare: ImageView
        var projectcostlayout: LinearLayout
        var residuallayout: LinearLayout
        var tvRecurring: TextView
        var tvAddToCart: TextView
        var tvRecurringBlankView: ImageView
        var tvAddToCartBlankView: ImageView
        var donationView: LinearLayout

        init {
            tvTitle1 = itemView.findViewById(R.id.tvTitle1)
            tvTitle2 = itemView.findViewById(R.id.tvTitle2)
            tvTargetAmount = itemView.findViewById(R.id.tvTargetAmount)
            tvTargetLabel = itemView.findViewById(R.id.tvTargetLable)
            tvCRemainingAmount = itemView.findViewById(R.id.tvCRemainingAmount)
            imv_projects = itemView.findViewById(R.id.imv_project)
            ll_project = itemView.findViewById(R.id.ll_project)
            seekbar = itemView.findViewById(R.id.seekbar_project_item)
            tvDonate = itemView.findViewById(R.id.tvDonate)
            etDonationAmnt = itemView.findViewById(R.id.etDonationAmnt)
            rvDonationDuration = itemView.findViewById(R.id.rv_DonationDuration)
            imvShare = itemView.findViewById(R.id.imvShare)
            projectcostlayout = itemView.findViewById(R.id.project_cost_layout)
            residuallayout = itemView.findViewById(R.id.residual_layout)
            tvRecurring = itemView.findViewById(R.id.tvRecurring)
            tvAddToCart = itemView.findViewById(R.id.tvAddToCart)
            tvRecurringBlankView = itemView.findViewById(R.id.tvRecurringBlankView)
            tvAddToCartBlankView = itemView.findViewById(R.id.tvAddToCartBlankView)
            donationView = itemView.findViewById(R.id.donationView)
        }
    }

    /**
     * Returns str with its characters in reverse order, e.g. "abc" becomes "cba", after logging
     * that same result.
     */
    fun reverse(str: String): String {
        Log.d("testreverse", StringBuilder(str).reverse().toString())
        return StringBuilder(str).reverse().toString()
    }

    /**
     * Appends rather than replaces: existing items stay and duplicates are not filtered, so a
     * caller loading pages must pass only the new items. Every ID is logged, then all rows are
     * redrawn.
     */
    fun updateList(newProjects: List<ProjectDetailsResponseModelModified.ResultBean.Projects>) {
        Log.e("onBindViewHolder ADDED", "-------------------------------------------------------------------------------")
        for (pr in newProjects) {
            Log.e("onBindViewHolder ID", "" + pr.projectId)
        }
        Log.e("onBindViewHolder ADDED", "-------------------------------------------------------------------------------")
        projectList!!.addAll(newProjects)
        notifyDataSetChanged()
    }

    /**
     * Forces every visible row to rebind without changing any data.
     */
    fun reloadList() {
        notifyDataSetChanged()
    }

    // Requests a short link asynchronously and returns the full URL right away
    private fun buildDynamicLink(projectId: Int?): String {
        var full_url = ""
        try {
            // A null projectId yields "id=null", since string templates print null as that text.
            full_url = "https://charity.example/ProjectDetails?id=$projectId"
            Log.e("fullURL==>", "" + full_url)
            // The request is asynchronous, so its listeners run only after this method has already
            // returned full_url.
            Firebase.dynamicLinks.shortLinkAsync {
                link = Uri.parse(full_url)
                domainUriPrefix = "https://links.charity.example"
                androidParameters { }
                // An empty androidParameters block keeps the default Android settings;
                // iosParameters takes the iOS bundle id given here.
                iosParameters("com.example.charity") {}
            }.addOnSuccessListener { (shortLink) ->
                Log.e("buildDynamicLink created==>", "" + shortLink)
                // Each successful request overwrites the field, whichever row asked for it.
                dynamicLink = "" + shortLink

            }.addOnFailureListener {
                // A failure is only logged; the caller already has the full URL.
                Log.e("buildDynamicLink error==>", "" + it.message)
            }
        } catch (exp: java.lang.Exception) {
            Log.e("buildDynamicLink error==>", "" + exp)
        }
        // Returned before the short link exists, so callers always get the long URL built above.
        return full_url
    }



}
