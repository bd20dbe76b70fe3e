/*
 * Shows a mixed list of WonoloListItemModel items in one RecyclerView and picks each row's view
 * holder by the model's runtime class. A registry in the companion object maps each registered
 * model class to a view type id and a creator function. getItemViewType finds the id for a row's
 * model. onCreateViewHolder calls that id's creator with the parent and this adapter's fragment.
 * onBindViewHolder hands the model to the holder's bind. The registry is global to all adapters
 * and is filled by the registerViewHolder calls in the companion's init.
 */
package com.landevo.common.ui.recyclerview

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.landevo.feature.common.viewholder.JobCellViewHolder
import com.landevo.feature.common.viewholder.SearchNoResultsViewHolder
import com.landevo.feature.findwork.filter.viewholder.SortFilterViewHolder
import com.landevo.feature.findwork.search.viewholder.CurrentLocationViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchLocationPermissionViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder
import com.landevo.feature.findwork.viewholder.BreachPointsViewHolder
import com.landevo.feature.findwork.viewholder.DateViewHolder
import com.landevo.feature.findwork.viewholder.JobCountViewHolder
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.feature.findwork.viewholder.LumosViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsCarouselViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import com.landevo.feature.findwork.viewholder.NotificationBannerViewHolder
import com.landevo.feature.referral.friends.view.ReferralFilterViewHolder
import com.landevo.feature.referral.friends.view.ReferralFriendViewHolder
import com.landevo.feature.referral.invite.view.FiltersLoadingViewHolder
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.ReferralContactPermissionViewHolder
import com.landevo.feature.referral.invite.view.ReferralInvitableContactViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder

class WonoloRecyclerViewAdapter(val fragment: Fragment) : RecyclerView.Adapter<WonoloViewHolder<WonoloListItemModel>>() {
    
    companion object {
        val TYPE_ID_TO_VIEW_HOLDER_MAP = hashMapOf<Int, (parent: ViewGroup, fragment: Fragment) -> WonoloViewHolder<out WonoloListItemModel>>()
        /**
         * A model class's index in this list is its view type id, so ids follow registration
         * order, set by the order of the init calls below.
         */
        val classToTypeId = arrayListOf<Class<out WonoloListItemModel>>()

        fun <T: WonoloListItemModel> registerViewholder(klass: Class<T>, creator: (parent: ViewGroup, fragment: Fragment) -> WonoloViewHolder<out WonoloListItemModel>) {
            classToTypeId.add(klass)
            // indexOf returns the first match. Registering a class a second time adds a duplicate
            // entry, keeps the class's original id and replaces that id's creator.
            val typeId = classToTypeId.indexOf(klass)
            TYPE_ID_TO_VIEW_HOLDER_MAP[typeId] = creator
        }

        init {
            ReferralContactPermissionViewHolder.registerViewHolder()
            ReferralInvitableContactViewHolder.registerViewHolder()
            LoadingViewHolder.registerViewHolder()
            ReferralFriendViewHolder.registerViewHolder()
            ReferralFilterViewHolder.registerViewHolder()
            ReferralNoContactsViewHolder.registerViewHolder()
            FiltersLoadingViewHolder.registerViewHolder()

            JobCountViewHolder.registerViewHolder()
            NoResultsViewHolder.registerViewHolder()
            DateViewHolder.registerViewHolder()
            JobLoadingViewHolder.registerViewHolder()
            NotificationBannerViewHolder.registerViewHolder()
            LumosViewHolder.registerViewHolder()
            BreachPointsViewHolder.registerViewHolder()
            NoResultsCarouselViewHolder.registerViewHolder()
            SortFilterViewHolder.registerViewHolder()
            
            // Search
            CurrentLocationViewHolder.registerViewHolder()
            SearchLocationPermissionViewHolder.registerViewHolder()
            SearchResultViewHolder.registerViewHolder()
            SearchNoResultsViewHolder.registerViewHolder()
            
            // Job cell
            JobCellViewHolder.registerViewHolder()
        }
    }

    private var data = listOf<WonoloListItemModel>()

    fun setData(newData: List<WonoloListItemModel>) {
        val oldSize = data.size
        this.data = newData
        // Going from an empty list to a non-empty one is reported as an insert of every row. Any
        // other change, including to an empty list, is reported as a full data set change.
        if (oldSize == 0 && newData.isNotEmpty()) {
            notifyItemRangeInserted(0, data.size)
        } else {
            notifyDataSetChanged()
        }
    }
    
    fun clearData() {
        val oldSize = data.size
        data = listOf()
        // oldSize was captured before clearing, so the removed range covers every old row. With no
        // old rows it covers nothing.
        notifyItemRangeRemoved(0, oldSize)
    }

    /**
     * The exact runtime class must be registered. An unregistered class, including a subclass of a
     * registered model, gets -1, and onCreateViewHolder's !! then throws for it.
     */
    override fun getItemViewType(position: Int) = classToTypeId.indexOf(data[position].javaClass)

    override fun onViewRecycled(holder: WonoloViewHolder<WonoloListItemModel>) {
        super.onViewRecycled(holder)
        // Gives the holder a chance to reset its bindings before it is reused for another row.
        holder.onViewRecycled()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WonoloViewHolder<WonoloListItemModel> {
        val viewHolderCreator = TYPE_ID_TO_VIEW_HOLDER_MAP[viewType]!!
        // The cast is unchecked. It relies on the creator for this view type building a holder
        // that accepts the model class that produced the type.
        return (viewHolderCreator(parent, fragment)) as WonoloViewHolder<WonoloListItemModel>
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WonoloViewHolder<WonoloListItemModel>, position: Int) {
        // The base bind does nothing, so a holder shows the model only if it overrides bind.
        holder.bind(data[position])
    }
}
