/*
 * Shows the donation cart as a list where each row has the amount, the project name in the current
 * language, the project logo and a delete icon. Tapping the icon opens a confirmation dialog that
 * cannot be cancelled by tapping outside it; confirming calls deleteCartItemNow. That method shows
 * the activity's progress overlay and asks the activity's view model to delete the item. The
 * callback hides the overlay and, on success, has the activity reload the cart. The dialog
 * context, binding, view model and token all come from cartActivity, so it must be non-null
 * whenever a delete is triggered.
 */
package com.velratia.MainUI.Fragments.Cart.Adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.GetCartResponseModel
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.webApi.GetCallBack

class CartListAdapter(
        val context: Context?,
        val projects: List<GetCartResponseModel.projectDonationCartItemDto>,
        var cartActivity: CartActivity?
) : RecyclerView.Adapter<CartListAdapter.ViewHolder>() {
    /**
     * Shared scratch value for every bind; each onBindViewHolder call overwrites it before using
     * it.
     */
    private var projectName: String = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var projectImage: ImageView = itemView.findViewById<ImageView>(R.id.projectImage)
        var projectTitle: TextView = itemView.findViewById<TextView>(R.id.projectTitle)
        var projectPrice: TextView = itemView.findViewById<TextView>(R.id.projectPrice)
        var deleteCartIcon: ImageView = itemView.findViewById<ImageView>(R.id.deleteCartIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // for list layout
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_project_cart_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val projectItem = projects[position]
        // A null amount is shown as "0.0".
        holder.projectPrice.text = (projectItem.donationAmount ?: 0.0).toString()
        // The Arabic name is the default. In "Eng" mode the English name wins, falling back to
        // Arabic; if both names are null the title is empty.
        projectName = projectItem.projectArabicName ?: ""
        if (AppConstants.current_lang == "Eng") {
            projectName = projectItem.projectEnglishName ?: projectName
        }
        holder.projectTitle.text = projectName;
        //Load image into imageview using glide
        Glide.with(context!!)
            .load("https://donations.example${projectItem.projectLogo}")

                .placeholder(R.drawable.no_imgage)
                .error(R.drawable.no_imgage)
                .into(holder.projectImage)

        //handle item clicklistener
        holder.deleteCartIcon.setOnClickListener  {
            // A missing projectId is sent as 0.
            askForDeleteConfirmation(projects[position].projectId ?: 0)
        }
    }
    fun askForDeleteConfirmation(projectId: Int) {
        // The dialog is built on cartActivity rather than on the adapter's context.
        val builder = AlertDialog.Builder(cartActivity!!)
        builder.setMessage(R.string.deleteConfirmation)
            .setCancelable(
                false
            )
            .setPositiveButton(R.string.yes) { dialog, id ->
                deleteCartItemNow(projectId)
            }
            .setNegativeButton(R.string.No) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }
    /**
     * The language code sent to the API is 1 when the current language is "Ar" and 0 for any other
     * value.
     */
    fun deleteCartItemNow(projectId: Int) {
        //HIT API to delete item from cart and fetch all items once again by hitting api
        val language = if (AppConstants.current_lang.equals(
                "Ar"
            )
        ) 1 else 0

        cartActivity!!.binding!!.llProgress.visibility=View.VISIBLE

        // The projectId is sent as a string. The callback hides the overlay whether or not the
        // call succeeds.
        cartActivity!!.projectViewModel!!.deleteCartItem(
            cartActivity!!.token, language, "" + projectId,
            GetCallBack { isSuccess, tag, result ->
                cartActivity!!.binding!!.llProgress.visibility=View.GONE

               // The list is reloaded only when the call succeeds and returns a result; otherwise
               // the rows stay as they were.
               if(isSuccess && result!=null)
               {
                   cartActivity!!.callCartAPI()
               }
            })
    }
    override fun getItemCount(): Int {
        return projects.size
    }
}
