/*
 * Binds one transaction row in a MultiType list: onCreateViewHolder inflates the row, and the
 * holder looks up the logo and four text views and attaches a click handler. onBindViewHolder then
 * fills those views from a TransactionItemModel. A tap is passed to the optional listener as the
 * row's adapter position, and the caller maps that position back to an item.
 */
package com.landevo.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.RoundedImageView
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.models.TransactionItemModel

import me.drakeet.multitype.ItemViewBinder

class AdjustedBalanceListItemViewBinder(
    var listener: IOnItemClickListener? = null
) : ItemViewBinder<TransactionItemModel, AdjustedBalanceListItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TransactionItemModel) {

        // Picasso loads the logo asynchronously, showing the default logo while loading and
        // keeping it if the load fails.
        Picasso.get()
            .load(item.logoUrl)
            .placeholder(R.drawable.ic_logo_default)
            .error(R.drawable.ic_logo_default)
            .into(holder.logoImageView)
        // Null strings from the model become empty text, so a recycled row never shows the
        // previous item's values.
        holder.adjustedBalanceDateTextView.text = item.transactionDate ?: ""
        holder.adjustedBalanceDateTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_regular)
        holder.adjustedBalanceTitleTextView.text = item.title ?: ""
        holder.adjustedBalanceAmountTextView.text = item.amount ?: ""
        holder.adjustedBalanceTitleTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_medium)
        holder.adjustedBalanceAmountTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_medium)
        // The amount colour is taken directly from the model's kindColor as a colour int.
        holder.adjustedBalanceAmountTextView.setTextColor(item.kindColor)
        holder.adjustedBalanceAmountTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_regular)
        holder.outstandingBalanceTextView.text = item.outstandingBalance ?: ""
        holder.outstandingBalanceTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_regular)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.adjusted_balance_default_item_layout, parent, false)
        return ViewHolder(view)
    }

    interface IOnItemClickListener {
        //sends the position of the item that was clicked by the user
        fun onClick(position: Int)
    }

    /**
     * The holder is declared inner so its click handler can reach the binder's listener property.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoImageView: RoundedImageView = itemView.findViewById(R.id.image_view_adjusted_balance_item)
        val adjustedBalanceDateTextView: TextView =
            itemView.findViewById(R.id.tv_adjusted_balance_date)
        val adjustedBalanceTitleTextView: TextView =
            itemView.findViewById(R.id.tv_adjusted_balance_title)
        val adjustedBalanceAmountTextView: TextView =
            itemView.findViewById(R.id.tv_adjusted_balance_amount)
        val outstandingBalanceTextView: TextView =
            itemView.findViewById(R.id.tv_outstanding_balance_value)

        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so it reflects the row's current place in the
                // adapter; with a null listener the tap does nothing.
                listener?.onClick(adapterPosition)
            }
        }
    }

}
