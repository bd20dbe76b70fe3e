/*
 * Skeleton placeholder row for the invite friends list. Its empty Model class is registered with
 * WonoloRecyclerViewAdapter, which maps it to a factory that inflates the skeleton layout without
 * attaching it to the parent.
 */
package com.landevo.feature.referral.invite.view

import android.view.LayoutInflater
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.InviteFriendsSkeletonBinding

class LoadingViewHolder(
    val binding: InviteFriendsSkeletonBinding
) : WonoloViewHolder<LoadingViewHolder.Model>(binding.root) {

    class Model : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, _ ->
                LoadingViewHolder(InviteFriendsSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
