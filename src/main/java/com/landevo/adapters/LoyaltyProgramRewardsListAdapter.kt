/*
 * Binds each loyalty reward model into one row of a BaseAdapter-backed list. getView reuses a
 * recycled row's binding from its view tag, or inflates a new row when there is none. It then
 * loads the icon image and formats the description from a string resource with arguments. Finally
 * it shows or hides the sub-description.
 */
package com.landevo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.squareup.picasso.Picasso
import com.landevo.databinding.LoyaltyRewardsListItemBinding
import com.landevo.models.LoyaltyProgramRewardsListItemModel
import com.landevo.utils.gone
import com.landevo.utils.visible

class LoyaltyProgramRewardsListAdapter(
    private val context: Context,
    private val rewardsList: ArrayList<LoyaltyProgramRewardsListItemModel>
) : BaseAdapter() {

    override fun getCount(): Int = rewardsList.size

    override fun getItem(position: Int): LoyaltyProgramRewardsListItemModel = rewardsList[position]

    /**
     * The position doubles as the item id, so ids follow list order rather than item identity.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row stores its binding in its own tag, so a recycled convertView hands the binding
        // back without another inflate or view lookup.
        val binding = convertView?.let { it.tag as LoyaltyRewardsListItemBinding } ?:
        LoyaltyRewardsListItemBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), parent, false)
            .apply { root.tag = this }

        val item = getItem(position)
        Picasso.get().load(item.imageIcon).into(binding.loyaltyRewardsListIcon)
        binding.loyaltyRewardsListDesc.text = context.getString(item.descResId, *item.descParams)

        // The sub-description must be made visible again in the else branch, since a recycled row
        // may have been hidden for an earlier item.
        if (item.subDescResId == null) binding.loyaltyRewardsListSubDesc.gone()
        else {
            binding.loyaltyRewardsListSubDesc.visible()
            binding.loyaltyRewardsListSubDesc.text =
                context.getString(item.subDescResId, *item.subDescParams)
        }

        return binding.root
    }
}
