package com.landevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.databinding.SentryAvailableCitiesListItemBinding

/**
 * Lists the names of the markets that are served, one row per city.
 */
class SentryAvailableCitiesAdapter : RecyclerView.Adapter<SentryAvailableCitiesAdapter.CityViewHolder>() {

    private val cities = ArrayList<String>()

    fun addCities(newCities: List<String>) {
        cities.addAll(newCities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(SentryAvailableCitiesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.binding.tvAvailableCity.text = cities[position]
    }

    override fun getItemCount(): Int = cities.size

    class CityViewHolder(val binding: SentryAvailableCitiesListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
