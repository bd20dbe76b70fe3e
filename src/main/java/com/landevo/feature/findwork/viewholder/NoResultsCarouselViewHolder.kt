/*
 * Variant of NoResultsViewHolder for the carousel state. Its Model fixes the state to
 * NoResultsState.CAROUSEL. The registered factory hands the superclass a lambda that wraps the
 * inflated layout in a CarouselCard. The init block adds a 12dp top padding to the layout.
 */
package com.landevo.feature.findwork.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.FindWorkNoResultsViewBinding
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.findwork.view.CarouselCard
import com.landevo.utils.setPaddingTop

class NoResultsCarouselViewHolder(
    binding: FindWorkNoResultsViewBinding,
    fragment: Fragment,
    viewFromBinding: () -> View
) : NoResultsViewHolder(binding, fragment, viewFromBinding) {

    /**
     * Carries no data of its own; only the fixed CAROUSEL state is passed to the parent model.
     */
    class Model : NoResultsViewHolder.Model(NoResultsState.CAROUSEL) {
    }

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter
                .registerViewholder(Model::class.java) { parent, fragment ->
                    val binding =
                        FindWorkNoResultsViewBinding.inflate(fragment.layoutInflater, parent, false)
                    NoResultsCarouselViewHolder(
                        binding,
                        fragment,
                        {
                            val carouselCard = CarouselCard(parent.context)
                            carouselCard.addView(binding.root)
                            carouselCard
                        }
                    )
                }
        }
    }

    /**
     * This runs after the superclass constructor has finished, using the constructor's binding and
     * fragment parameters.
     */
    init {
        binding.root.setPaddingTop(
            fragment.resources.getDimensionPixelSize(R.dimen.margin_12_dp)
        )
    }
}
