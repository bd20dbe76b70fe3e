package com.landevo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.databinding.SelectReferralCodeItemLayoutBinding
import com.landevo.listener.SelectReferralCodeListener
import com.landevo.models.ReferralCodeModel

/**
 * Lists the "how did you hear about us" sources as radio rows; a tap reports the row's position to
 * the listener, which owns the selection. Holds the caller's list, so the caller notifies changes.
 */
class ReferralCodesAdapter(
    private val context: Context,
    private val referralCodes: ArrayList<ReferralCodeModel>?,
    private val listener: SelectReferralCodeListener
) : RecyclerView.Adapter<ReferralCodesAdapter.ReferralCodeViewHolder>() {

    inner class ReferralCodeViewHolder(val binding: SelectReferralCodeItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralCodeViewHolder =
        ReferralCodeViewHolder(SelectReferralCodeItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = referralCodes?.size ?: 0

    override fun onBindViewHolder(holder: ReferralCodeViewHolder, position: Int) {
        val referralCode = referralCodes?.get(position) ?: return
        holder.binding.tvReferralCode.text = referralCode.referralCode
        holder.binding.referralRadioButton.isChecked = referralCode.isSelected
        val select = View.OnClickListener { listener.selectReferralCode(holder.bindingAdapterPosition) }
        holder.binding.root.setOnClickListener(select)
        holder.binding.referralRadioButton.setOnClickListener(select)
    }
}
