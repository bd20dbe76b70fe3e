/*
 * Shows or hides a loading skeleton row in the find-work list. The adapter builds the holder
 * through the factory that registerViewHolder attaches to the Model class. bind then sets the
 * row's visibility from the model's isNextPage flag. When isNextPage is true, the root, the
 * header, the divider and job items 4 to 10 are hidden. Otherwise all of them are shown.
 */
package com.landevo.feature.findwork.viewholder

import android.view.LayoutInflater
import android.view.View
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.FindWorkListLoadingSkeletonBinding
import com.landevo.utils.gone
import com.landevo.utils.visible

class JobLoadingViewHolder(
    val binding: FindWorkListLoadingSkeletonBinding
) : WonoloViewHolder<JobLoadingViewHolder.Model>(binding.root) {

    /**
     * The only data an item carries is whether it stands for a next-page load.
     */
    class Model(val isNextPage: Boolean) : WonoloListItemModel

    override fun bind(item: Model) {
        super.bind(item)

        // Both branches set every listed view. A recycled holder that is bound again with the
        // other flag value therefore never keeps the previous item's visibility.
        if (item.isNextPage) {
            binding.root.gone()
            binding.resultsHeader.visibility = View.GONE
            binding.resultsDivider.visibility = View.GONE
            binding.jobItem4.root.visibility = View.GONE
            binding.jobItem5.root.visibility = View.GONE
            binding.jobItem6.root.visibility = View.GONE
            binding.jobItem7.root.visibility = View.GONE
            binding.jobItem8.root.visibility = View.GONE
            binding.jobItem9.root.visibility = View.GONE
            binding.jobItem10.root.visibility = View.GONE
        } else {
            binding.root.visible()
            binding.resultsHeader.visibility = View.VISIBLE
            binding.resultsDivider.visibility = View.VISIBLE
            binding.jobItem4.root.visibility = View.VISIBLE
            binding.jobItem5.root.visibility = View.VISIBLE
            binding.jobItem6.root.visibility = View.VISIBLE
            binding.jobItem7.root.visibility = View.VISIBLE
            binding.jobItem8.root.visibility = View.VISIBLE
            binding.jobItem9.root.visibility = View.VISIBLE
            binding.jobItem10.root.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Maps Model items to a factory that ignores the fragment argument. It inflates the
         * skeleton with attachToRoot false, because RecyclerView attaches item views itself.
         */
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter
                .registerViewholder(Model::class.java) { parent, _ ->
                    val binding =
                        FindWorkListLoadingSkeletonBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    JobLoadingViewHolder(binding)
                }
        }
    }
}
