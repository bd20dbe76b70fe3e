/*
 * Drives a list header that shows progress toward completing a count of remaining steps. The
 * registered factory passes in the fragment. The init block uses it to get a LumosViewModel scoped
 * to the main_navigation back-stack entry, so the holder shares that instance with other screens
 * in that graph. Three LiveData observers feed the holder: the item list sets the progress
 * maximum, the remaining-step count refreshes the views, and the expired flag shows or collapses
 * the row. updateLumosViews animates progress and, at zero remaining, plays a one-time fade to a
 * completed header, guarded by a flag held in the view model.
 */
package com.landevo.feature.findwork.viewholder

import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.LumosJobListHeaderBinding
import com.landevo.feature.findwork.FindWorkFragmentDirections
import com.landevo.utils.gone
import com.landevo.utils.invisible
import com.landevo.utils.navigateSafely
import com.landevo.utils.setHeight
import com.landevo.utils.setMargins
import com.landevo.utils.setPaddingBottom
import com.landevo.utils.visible
import com.landevo.viewmodels.LumosViewModel

class LumosViewHolder(
    val binding: LumosJobListHeaderBinding,
    val fragment: Fragment
) : WonoloViewHolder<LumosViewHolder.Model>(binding.root) {

    class Model : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter
                .registerViewholder(Model::class.java) { parent, fragment ->
                    val binding =
                        LumosJobListHeaderBinding.inflate(fragment.layoutInflater, parent, false)
                    LumosViewHolder(binding, fragment)
                }
        }
    }

    /**
     * Both counters stay 0 until their observers first fire. Progress is drawn as max minus
     * remaining, so 5 items with 2 remaining gives 3 of 5.
     */
    private var mLumosStepsRemained = 0
    private var mMaxLumosItems = 0

    private lateinit var viewModel: LumosViewModel

    init {
        // getBackStackEntry throws if main_navigation is not on the back stack. The holder can
        // only be built while that graph is active.
        val navController = fragment.findNavController()
        val navBackStackEntry = navController.getBackStackEntry(R.id.main_navigation)
        viewModel = ViewModelProvider(
            navBackStackEntry,
            HiltViewModelFactory(binding.root.context, navBackStackEntry)
        ).get(LumosViewModel::class.java)
        // The observers use fragment.viewLifecycleOwner, which throws when the fragment has no
        // view. Construction must therefore happen while the fragment's view exists.
        observeViewModel()

        binding.root.setOnClickListener {
            val action =
                FindWorkFragmentDirections.actionMapViewFragmentToLumos()
            navigateSafely(navController, action)
        }
        binding.root.setBackgroundResource(R.drawable.background_findwork_item_bottom_separator)
        binding.root.setPaddingBottom(
            fragment.resources.getDimensionPixelSize(R.dimen.margin_12_dp)
        )
    }

    private fun observeViewModel() {
        viewModel.lumosListItems.observe(fragment.viewLifecycleOwner) {
            mMaxLumosItems = it.size
            binding.lumosJobListProgressBar.max = it.size
        }
        viewModel.lumosStepsRemained.observe(fragment.viewLifecycleOwner) {
            // A null count is treated as 0. That takes the completion branch in updateLumosViews
            // if the check mark has not yet been shown.
            mLumosStepsRemained = it ?: 0
            updateLumosViews()
        }
        viewModel.lumosItemsExpired.observe(fragment.viewLifecycleOwner) {
            // When the items are not expired, the row is shown at wrap-content height with 10dp
            // vertical margins. When they are expired, height, visibility and margins are all
            // zeroed so the row takes no space in the list.
            if (!it) {
                binding.root.visible()
                binding.root.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                updateLumosViews()
                val margin10 = fragment.resources.getDimensionPixelSize(R.dimen.margin_10_dp)
                binding.root.setMargins(0, margin10, 0, margin10)
            } else {
                binding.root.setHeight(0)
                binding.root.gone()
                binding.root.setMargins(0, 0, 0, 0)
            }
        }
    }

    private fun updateLumosViews() {
        // The shown flag lives in the view model, so it outlasts this holder. Later binds or
        // emissions skip the animation and go straight to the completed header.
        if (!viewModel.isCheckMarkAnimationShown()) {
            // With max 5 and 2 steps remaining, this sets progress to 3.
            binding.lumosJobListProgressBar.setProgress(
                mMaxLumosItems - mLumosStepsRemained,
                true,
                true
            )
            binding.lumosJobListProgressText.text = mLumosStepsRemained.toString()
            if (mLumosStepsRemained == 0) {
                // The flag is set before the fade starts. A further emission during the
                // three-second sequence then takes the else branch instead of restarting the
                // animation.
                viewModel.setIsCheckMarkAnimationShown(true)
                binding.lumosJobListProgressText.alpha = 1f
                // ViewPropertyAnimator starts on its own, so no start() call is needed. The text
                // and the bar each wait 2s and then fade over 1s at the same time.
                binding.lumosJobListProgressText
                    .animate()
                    .setStartDelay(2_000L)
                    .alpha(0f)
                    .setDuration(1_000L)
                    .setInterpolator(AccelerateInterpolator())
                binding.lumosJobListProgressBar.alpha = 1f
                binding.lumosJobListProgressBar.animate()
                    .setStartDelay(2_000L)
                    .alpha(0f)
                    .setDuration(1_000L)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction {
                        binding.lumosJobListProgressBar.invisible()
                        binding.lumosJobListProgressText.invisible()
                        binding.lumosCompletedCheckHeader.visible()
                        binding.lumosJobListHeaderTitle.text =
                            fragment.getString(R.string.lumos_more_jobs_header)
                        binding.lumosCompletedCheckHeader.animate()
                            .alpha(1f)
                            .setDuration(1_000L)
                            .setInterpolator(AccelerateInterpolator())
                    }
            }
        } else {
            binding.lumosJobListProgressBar.invisible()
            binding.lumosJobListProgressText.invisible()
            binding.lumosCompletedCheckHeader.visible()
            binding.lumosJobListHeaderTitle.text =
                fragment.getString(R.string.lumos_more_jobs_header)
        }
        // The same count picks the plural form and fills the format, so a count of 1 selects the
        // singular string.
        binding.lumosJobListHeaderSubtitle.text =
            fragment.resources.getQuantityString(
                R.plurals.lumos_informational_header_subtitle,
                mLumosStepsRemained,
                mLumosStepsRemained)
    }
}
