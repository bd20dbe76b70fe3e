/*
 * Holder that puts ContactPermissionView into a list. The secondary constructor builds the view
 * and gives it full-width, wrap-content RecyclerView layout params. It then calls init with the
 * fragment that the adapter's factory passes in, so the view is ready before its button can be
 * tapped.
 */
package com.landevo.feature.referral.invite.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder

class ReferralContactPermissionViewHolder(
    val view: ContactPermissionView
) : WonoloViewHolder<ReferralContactPermissionViewHolder.Model>(view) {

    class Model : WonoloListItemModel

    constructor(parent: ViewGroup, fragment: Fragment) : this(ContactPermissionView(parent.context)) {
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Needed here because the view's click handler reads the fragment and view model that init
        // sets.
        view.init(fragment)
    }

    companion object {
        fun registerViewHolder() {
            // Unlike the loading holders, this factory uses the fragment argument and passes it on
            // to init.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                ReferralContactPermissionViewHolder(parent, fragment)
            }
        }
    }
}
