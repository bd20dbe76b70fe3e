/*
 * Shows a centered row with the job result count. It sets up its text view once in the constructor
 * and picks a zero or plural message on each bind. registerViewHolder makes the shared adapter
 * create it for Model items.
 */
package com.landevo.feature.findwork.viewholder

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.utils.setPaddingBottom
import com.landevo.utils.setPaddingTop

class JobCountViewHolder(val view: AppCompatTextView) :
    WonoloViewHolder<JobCountViewHolder.Model>(view) {

    init {
        view.gravity = Gravity.CENTER
        view.setPaddingTop(view.resources.getDimensionPixelSize(R.dimen.margin_20_dp))
        view.setPaddingBottom(view.resources.getDimensionPixelSize(R.dimen.margin_24_dp))
        view.setBackgroundResource(R.drawable.background_findwork_item_bottom_separator)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setTextAppearance(view.context, R.style.RobotoMediumDarkGraySize16LH24)
    }

    override fun bind(item: Model) {
        super.bind(item)
        // A count of zero uses a fixed message instead of the plural resource.
        if (item.resultsTotal.first == 0) {
            view.setText(R.string.no_results)
        } else {
            // The quantity rule is chosen by the number alone, while the shown text can carry a
            // plus sign; Pair(50, true) picks the plural form for 50 and displays "50+".
            view.setText(
                view.context.resources.getQuantityString(
                    R.plurals.find_work_result_count,
                    item.resultsTotal.first,
                    "${item.resultsTotal.first}${if (item.resultsTotal.second) "+" else ""}"
                )
            )
        }
    }

    /**
     * The first value is the result count; the second says whether more results exist than the
     * count shows.
     */
    data class Model(val resultsTotal: Pair<Int, Boolean>) : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(
                Model::class.java
            ) { parent, _ -> JobCountViewHolder(AppCompatTextView(parent.context)) }
        }
    }
}
