package com.landevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.databinding.ReparoStatusListItemBinding
import com.landevo.models.Breach

/**
 * Lists the user's breaches, one row each: type as title, points, and the customer of the latest
 * detail as description. A tap on a row goes to the listener.
 */
class ReparoNearbyJobsAdapter(private val listener: OnReparoClickListener) :
    RecyclerView.Adapter<ReparoNearbyJobsAdapter.ViewHolder>() {

    interface OnReparoClickListener {
        fun onReparoItemClick(breach: Breach)
    }

    private val breaches = mutableListOf<Breach>()

    /** Replaces the shown breaches with [items]. */
    fun addBreachItems(items: List<Breach>?) {
        breaches.clear()
        items?.let { breaches.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ReparoStatusListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = breaches.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val breach = breaches[position]
        holder.binding.tvReparoItemTitle.text = breach.type
        holder.binding.tvReparoItemPoint.text = breach.points.toString()
        holder.binding.tvReparoItemDescription.text = breach.details.lastOrNull()?.customerName ?: ""
        holder.binding.root.setOnClickListener { listener.onReparoItemClick(breach) }
    }

    class ViewHolder(val binding: ReparoStatusListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
