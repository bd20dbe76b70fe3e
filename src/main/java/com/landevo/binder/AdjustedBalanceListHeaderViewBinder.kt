/*
 * Binds the header row of a MultiType list: onCreateViewHolder inflates the header layout, and the
 * holder looks up its two text views once. onBindViewHolder then writes a transaction count,
 * chosen between singular and plural wording, and the current balance string.
 */
package com.landevo.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.landevo.R
import com.landevo.models.AdjustedTransactionMetaDataModel

import me.drakeet.multitype.ItemViewBinder

class AdjustedBalanceListHeaderViewBinder :
    ItemViewBinder<AdjustedTransactionMetaDataModel, AdjustedBalanceListHeaderViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: AdjustedTransactionMetaDataModel) {

        val total = item.total ?: 0
        // A missing total counts as 0, so null, 0 and 1 all use the singular format, while a total
        // of 3 uses the plural one; both formats receive the Int.
        if (total <= 1) {
            holder.numberTransactionTextView.text =
                String.format(
                    holder.itemView.context.getString(R.string.single_transaction_format),
                    total
                )
        } else {
            holder.numberTransactionTextView.text =
                String.format(
                    holder.itemView.context.getString(R.string.plural_transaction_format),
                    total
                )
        }
        // A null balance shows as empty text, so a recycled header never keeps an older value.
        holder.adjustBalanceTotalTextView.text = item.currentBalance ?: ""
        holder.adjustBalanceTotalTextView.typeface =
            ResourcesCompat.getFont(holder.itemView.context, R.font.roboto_medium)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.adjusted_balance_top_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both text views are looked up once when the holder is created, so each bind only sets text
     * and typeface.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberTransactionTextView: TextView = itemView.findViewById(R.id.tv_number_transaction)
        val adjustBalanceTotalTextView: TextView =
            itemView.findViewById(R.id.tv_adjust_balance_total)
    }

}
