/*
 * Binds each SeekerFamilyDetails entry to a row that shows the member's name, civil id, both
 * civil-ID images, birth date, marital status and relationship. The status fields hold type ids,
 * which are turned into Arabic or English names by searching the two lookup lists passed to the
 * constructor. Picasso loads the images. Each bind sets or clears the images and the date, so
 * recycled rows keep nothing from earlier members. Editing opens DialogEditFamilyMemberActivity
 * with the member as JSON and the lookup lists copied into shared AppConstants fields. Deleting is
 * passed to AddFamilyMemberActivity by civil id.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.example.example.FamilyRegMaritalStatusList
import com.example.example.FamilyRegRelationshipList
import com.example.example.SeekerFamilyDetails
import com.google.gson.Gson
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AddFamilyMemberActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.DialogEditFamilyMemberActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat

class FamilyMemberListAdapter (
    val context: Context?,
    var activity: AppCompatActivity,
    val result: ArrayList<SeekerFamilyDetails>,
    var spnMaritalStatusList: ArrayList<FamilyRegMaritalStatusList>,
    var spnRelationshipStatusList: ArrayList<FamilyRegRelationshipList>,
) : RecyclerView.Adapter<FamilyMemberListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.row_family_member,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val getData=result[position]
        // Joining with "" means a null name or id shows as the text "null" and does not throw.
        holder.etFamilyMemberName.setText(""+getData.familyMemberName)
        holder.etFamilyMemberCivilNo.setText(""+getData.familyMemberCivilId)

        // The back and front images are handled separately. With no URL, the pending request is
        // cancelled and the image cleared so no stale picture stays. A failed load shows the
        // no_imgage drawable.
        if (!AppConstants.checkNullOrEmptryString(getData.civilIdBackImageURL.toString()))
        {
            Picasso.with(context).load(getData.civilIdBackImageURL)
                .error(R.drawable.no_imgage).into(holder.imvBackground)
        }
        else
        {
            Picasso.with(context).cancelRequest(holder.imvBackground)
            holder.imvBackground.setImageDrawable(null)
        }
        if (!AppConstants.checkNullOrEmptryString(getData.civilIdFrontImageURL.toString()))
        {
            Picasso.with(context).load(getData.civilIdFrontImageURL)
                .error(R.drawable.no_imgage).into(holder.imvForGround)
        }
        else
        {
            Picasso.with(context).cancelRequest(holder.imvForGround)
            holder.imvForGround.setImageDrawable(null)
        }


        // The date is cleared first, so a recycled row shows no earlier birth date when this
        // member has none.
        holder.TvBirthDate.setText("")
        if(getData.familyMemberDateOfBirth!=null){

            if(!AppConstants.checkNullOrEmptryString(""+getData.familyMemberDateOfBirth!!)){
                    // Turns the server timestamp into month/day/year and drops the time. For
                    // example, 2001-04-09T00:00:00 becomes 04/09/2001.
                    var dataIN =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    var dataOUT =
                        SimpleDateFormat("MM/dd/yyyy")
                    var changeDateFormat = dataOUT.format(dataIN.parse(getData.familyMemberDateOfBirth!!))
                    holder.TvBirthDate.setText(""+changeDateFormat)
            }
        }

        // Both status ids go through toString, so a null id becomes "null" before the lookup.
        holder.spinnerSocialStatus.setText(""+findItemFromIdMaritalStatusList(getData.familyMemberMaritalStatus.toString()))
        holder.spinnerRelationShipStatus.setText(""+findItemFromIdRelationShipStatus(getData.familyMemberRelationshipStatus.toString()))

        holder.tvUpdate.setOnClickListener {
            // The whole member goes to the edit screen as JSON under "resultData". The lookup
            // lists are handed over by setting the shared AppConstants fields just before
            // startActivity, not through the Bundle.
            val jsonString = Gson().toJson(getData)
            val i = Intent(activity, DialogEditFamilyMemberActivity::class.java)
            val b = Bundle()
            b.putString("resultData", jsonString.toString())
            AppConstants.spnMaritalStatusList=spnMaritalStatusList
            AppConstants.spnRelationshipStatusList=spnRelationshipStatusList
            i.putExtras(b)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(i)
        }

        holder.tvDelete.setOnClickListener {
            // Removal is keyed by civil id and done in AddFamilyMemberActivity. This adapter does
            // not change result itself.
            AddFamilyMemberActivity.deleteFamilyMemberByCivilId(getData.familyMemberCivilId)
        }

    }


    /**
     * Returns the Arabic name when current_lang is "Ar", else the English one. An id missing
     * from spnMaritalStatusList gives an empty string.
     */
    private fun findItemFromIdMaritalStatusList(id: String): String
    {
        // indexOfFirst returns the first entry whose id matches, so if ids are repeated, the
        // earliest entry's name is used.
        val index = spnMaritalStatusList.indexOfFirst { it.typeMasterId.toString() == id }
        if (index < 0) return ""
        return if (AppConstants.current_lang.equals("Ar"))
        {
            "" + spnMaritalStatusList[index].typeMasterName//arabic
        }
        else
        {
            "" + spnMaritalStatusList[index].typeMasterNameEnglish//english
        }
    }

    /**
     * Looks up the relationship the same way as the marital status, but in
     * spnRelationshipStatusList. The first matching typeMasterId gives the Arabic name when
     * current_lang is "Ar" and the English name otherwise. An id with no match gives an empty
     * string.
     */
    private fun findItemFromIdRelationShipStatus(id: String): String
    {
        val index = spnRelationshipStatusList.indexOfFirst { it.typeMasterId.toString() == id }
        if (index < 0) return ""
        return if (AppConstants.current_lang.equals("Ar"))
        {
            "" + spnRelationshipStatusList[index].typeMasterName//arabic
        }
        else
        {
            "" + spnRelationshipStatusList[index].typeMasterNameEnglish//english
        }
    }


    override fun getItemCount(): Int {
        return result.size
    }


    /**
     * Looks up every row view once at inflation, so binding only sets text, images and listeners
     * on the stored references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBackground: ImageView = itemView.findViewById<View>(R.id.imvBackground) as ImageView
        var imvForGround: ImageView = itemView.findViewById<View>(R.id.imvForGround) as ImageView

        var etFamilyMemberName: EditText = itemView.findViewById<View>(R.id.etFamilyMemberName) as EditText
        var etFamilyMemberCivilNo: EditText = itemView.findViewById<View>(R.id.etFamilyMemberCivilNo) as EditText
        var TvBirthDate: TextView = itemView.findViewById<View>(R.id.TvBirthDate) as TextView
        var spinnerSocialStatus: EditText = itemView.findViewById<View>(R.id.spinnerSocialStatus) as EditText
        var spinnerRelationShipStatus: EditText = itemView.findViewById<View>(R.id.spinnerRelationShipStatus) as EditText
        var flDate: FrameLayout = itemView.findViewById<View>(R.id.flDate) as FrameLayout
        var tvUpdate: TextView = itemView.findViewById<View>(R.id.tvUpdate) as TextView
        var tvDelete: TextView = itemView.findViewById<View>(R.id.tvDelete) as TextView

    }
}
