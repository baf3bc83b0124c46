/*
 * Renders payment-method cards as a single-choice list. The selection lives in each bean's checked
 * flag and is mirrored into the static DonationActivity.paymentTypeId. Binding tints each card
 * from its flag. A tap toggles the card: deselecting clears the stored type id, while selecting
 * stores it, clears every other flag and posts a full refresh so the other cards repaint.
 */
package com.velratia.MainUI.Donation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.PaymentWaysResponse
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.R
import com.velratia.databinding.RowPaymentWayListBinding
import com.squareup.picasso.Picasso

class PaymentCardsAdapter(
    val context: Context?,
    val CardList: List<PaymentWaysResponse.ResultBean>,
    var view: View,
) : RecyclerView.Adapter<PaymentCardsAdapter.WayViewHolder>() {

    var binding: RowPaymentWayListBinding? = null
        private set

    inner class WayViewHolder(val binding: RowPaymentWayListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WayViewHolder {
        val binding = RowPaymentWayListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WayViewHolder, position: Int) {
        // The image path is parsed as an Int and loaded as a resource id, so a null path throws
        // NullPointerException and a non-numeric one throws NumberFormatException.
        Picasso.with(context).load(CardList[position].paymentOptionImagePath!!.toInt()).error(R.drawable.no_imgage)
            .into(holder.binding.imvCircle)

        holder.binding.imvCircle.setOnClickListener() {
        }

        if (CardList[position].checked) {
            holder.binding.llItem.background.setTint(ContextCompat.getColor(context!!, R.color.selectedCard))
        } else {
            holder.binding.llItem.background.setTint(ContextCompat.getColor(context!!, R.color.white))
        }
        // The tag carries the position of the latest bind, so the listener acts on the card this
        // reused holder currently shows.
        holder.binding.imvCircle.tag = position
        // Toggles the tapped card; selecting one clears all others and stores its payment type
        holder.binding.imvCircle.setOnClickListener {
            val posi = it.tag as Int

            // Deselecting affects only this card, so the card is retinted directly and no refresh
            // is posted.
            if (CardList[posi].checked) {
                CardList[posi].checked = false
                holder.binding.llItem.background.setTint(ContextCompat.getColor(context!!, R.color.white))
                DonationActivity.paymentTypeId = ""
            } else {
                DonationActivity.paymentTypeId = CardList[posi].paymentTypeId.toString()
                CardList[posi].checked = true
                DonationActivity.paymentTypeId = CardList[posi].paymentTypeId.toString()
                holder.binding.llItem.background.setTint(ContextCompat.getColor(context!!, R.color.selectedCard))
                // Example: cards 0, 1 and 2 with card 0 checked; tapping card 2 sets card 2 true
                // and cards 0 and 1 false.
                for (i in CardList.indices) {
                    if (i != posi) CardList[i].checked = false
                }
                // Posting through the view defers the refresh until the click has been handled,
                // and the rebind then retints every card from its flag.
                view.post(Runnable { notifyDataSetChanged() })
            }
        }
    }

    override fun getItemCount(): Int {
        return CardList.size
    }
}
