/*
 * Skeleton placeholder row shown while filters load: a view holder keyed by an empty Model class
 * and built from the skeleton layout. registerViewHolder gives WonoloRecyclerViewAdapter a factory
 * for Model's class, so an item of that model produces this holder.
 */
package com.landevo.feature.referral.invite.view

import android.view.LayoutInflater
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.FiltersItemSkeletonLoadingBinding

class FiltersLoadingViewHolder(
    val binding: FiltersItemSkeletonLoadingBinding
) : WonoloViewHolder<FiltersLoadingViewHolder.Model>(binding.root) {

    /**
     * Has no fields, because only its class is used to pick the holder.
     */
    class Model : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            // Inflated with attachToRoot false, since the RecyclerView adds item views itself.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, _ ->
                FiltersLoadingViewHolder(
                    FiltersItemSkeletonLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
