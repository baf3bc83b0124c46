/*
 * Binds each SeekerAdditionalDocList entry to a row that shows the document image, its type name
 * and a delete action. Glide loads the image from the entry's path, which is appended to a fixed
 * host. The type id is turned into an Arabic or English name by searching spnDoumentList. Deleting
 * is handed to UploadDocumentActivity, and the adapter does not change result itself.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.example.SeekerAdditionalDocList
import com.velratia.MainUI.Data.GetDocumentTypesData
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.UploadDocumentActivity
import com.velratia.R
import com.velratia.Utils.AppConstants

class DocumentListAdapter (val context: Context?, var activity: AppCompatActivity,
                           val result: ArrayList<SeekerAdditionalDocList>, val spnDoumentList: List<GetDocumentTypesData.ResultBean>
) : RecyclerView.Adapter<DocumentListAdapter.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.row_document_list,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val getData=result[position]




        // An entry with a URL loads its image. Otherwise the else branch clears any pending load
        // and image, because a recycled row may still hold the previous item's picture.
        if (!AppConstants.checkNullOrEmptryString(getData.docURL.toString()))
        {
            // docURL is a path joined to the fixed host. If that load fails, Glide shows the
            // host's placeholder image instead.
            Glide.with(context!!).load("https://app.example" + getData.docURL)
                .error(Glide.with(context).load("https://app.example/images/no-img.png")).into(holder.imvBackground)
        }
        else
        {
            Glide.with(holder.imvBackground).clear(holder.imvBackground)
        }

        // docType is compared as a string with each typeMasterId. An unknown type leaves the field
        // empty.
        holder.spinnerDocTypes.setText("" + findItemFromIdDocumentTypeList(getData.docType.toString()))

        holder.tvDelete.setOnClickListener {
           // Removal is keyed by documentId and done by UploadDocumentActivity. This adapter
           // neither edits result nor refreshes itself here.
           UploadDocumentActivity.deleteDocumentById(getData.documentId!!)
        }

    }

    /**
     * Maps a typeMasterId to its display name: Arabic when current_lang is "Ar", English
     * otherwise. An id with no match in spnDoumentList maps to an empty string.
     */
    private fun findItemFromIdDocumentTypeList(id: String): String
    {
        val index = spnDoumentList.indexOfFirst { it.typeMasterId.toString() == id }
        if (index < 0) return ""
        return if (AppConstants.current_lang.equals("Ar"))
        {
            "" + spnDoumentList[index].typeMasterName//arabic
        }
        else
        {
            "" + spnDoumentList[index].typeMasterNameEnglish//english
        }
    }


    override fun getItemCount(): Int {
        return result.size
    }


    /**
     * Looks up the row's views once per inflated row, so each later bind reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBackground: ImageView = itemView.findViewById<View>(R.id.imvBackground) as ImageView

        var spinnerDocTypes: EditText = itemView.findViewById<View>(R.id.spinnerDocTypes) as EditText
        var tvDelete: TextView = itemView.findViewById<View>(R.id.tvDelete) as TextView


    }
}
