/*
 * Shows a list row with a two-colored message and opens the breach point status screen when the
 * row is tapped. registerViewHolder has to run before the shared adapter is given a Model item,
 * because the adapter builds this holder from the lambda it stores. The holder does all of its
 * setup once, at construction, and has no per-item binding.
 */
package com.landevo.feature.findwork.viewholder

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.ReparoBreachPointsErrorNearbyJobsBinding
import com.landevo.feature.findwork.FindWorkFragmentDirections
import com.landevo.utils.navigateSafely

class BreachPointsViewHolder(
    val binding: ReparoBreachPointsErrorNearbyJobsBinding,
    val fragment: Fragment
) : WonoloViewHolder<BreachPointsViewHolder.Model>(binding.root) {

    init {
        // The controller is looked up once here, so the fragment must already be in a navigation
        // host when the adapter creates this holder.
        val navController = fragment.findNavController()

        binding.root.setOnClickListener {
            navController.navigateSafely(FindWorkFragmentDirections.actionMapViewFragmentToReparoBreachPointStatus())
        }

        // Each string is wrapped in a font tag with its own fixed color, and HtmlCompat's legacy
        // mode turns those tags into colored spans.
        val message =
            "<font color=#DA1B1B>${fragment.getString(R.string.you_got_breach_point)}</font> <font color=#4591e7> ${fragment.getString(R.string.learn_more_noncap)}</font>"
        binding.tvBreachMessage.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    /**
     * The model has no fields, so every row of this type looks the same.
     */
    class Model : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                BreachPointsViewHolder(
                    ReparoBreachPointsErrorNearbyJobsBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    ),
                    fragment
                )
            }
        }
    }
}
