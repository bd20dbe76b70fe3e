/*
 * Reacts to one or both bottom sheets, since it checks the moving sheet against both the jobs list
 * and the search list. It saves settled jobs-list states in the view model. On every slide, the
 * header background, search separator and show-map button fade in as the offset moves from 0.8 to
 * 0.9, while the search bar's elevation drops from 8 to 0. It also fades the search list against
 * the notification banner, and moves the my-location button's anchor by comparing the offset with
 * the half-expanded ratio of bottomSheetBehavior.
 */
package com.landevo.feature.findwork.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Range
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevo.R
import com.landevo.databinding.FragmentFindWorkBinding
import com.landevo.feature.findwork.FindWorkViewModel
import com.landevo.utils.gone
import com.landevo.utils.setHeight
import com.landevo.utils.visible
import kotlin.math.roundToInt

/**
 * Fades and repositions the find-work views while the bottom sheets slide,
 * and forwards settled sheet states to the view model.
 */
class ViewTransitionBottomSheetCallback(
    private val binding: FragmentFindWorkBinding,
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    private val viewModel: FindWorkViewModel
) :
    BottomSheetBehavior.BottomSheetCallback() {

    private val triggerLowerOffset = 0.8
    private val triggerUpperOffset = 0.9
    private val alphaRange = Range(0.0, 255.0)
    private val elevationRange = Range(0.0, 8.0)
    private val offsetRangeTotal = triggerUpperOffset - triggerLowerOffset
    /**
     * This is about 2550, so the 0.1 span of offsets maps onto the 0 to 255 alpha byte; an offset
     * of 0.8 gives 0 and 0.9 gives about 255.
     */
    private val offsetFractionToHexAlpha = 255 / offsetRangeTotal

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging, settling and hidden states are ignored, and search-list state changes are
        // never stored.
        if (bottomSheet == binding.jobsList && setOf(
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HALF_EXPANDED
            ).contains(newState)
        ) {
            viewModel.bottomSheetState = newState
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // This runs for either sheet; 0.7 gives 0 and 0.9 gives 1, and it is not clamped.
        binding.searchList.alpha = ((slideOffset - 0.7) * 5).toFloat()
        if (bottomSheet == binding.searchList) {
            binding.notificationBannerContainer.alpha = 1f - binding.searchList.alpha
            binding.notificationBannerContainer.setHeight(if (slideOffset < 1f) ViewGroup.LayoutParams.WRAP_CONTENT else -3)
            // While the main behavior is expanded, a search-list slide only changes the search
            // list and banner, and the header and anchor updates below are skipped.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) return
        }
        // Offsets below 0.8 clamp to 0 and those above 0.9 clamp to 255.
        val transparency =
            alphaRange.clamp((slideOffset - triggerLowerOffset) * offsetFractionToHexAlpha)
        val transparencyInt = transparency.roundToInt()
        val transparencyFraction = transparencyInt / 255f
        binding.header.background = ColorDrawable(Color.argb(transparencyInt, 255, 255, 255))
        // At offset 0.85 this gives (0.05 * 80) = 4; at 0.8 and below it clamps to 8, and at 0.9
        // and above to 0.
        binding.searchBar.elevation = elevationRange.clamp((triggerUpperOffset - slideOffset) * 80).toFloat()
        binding.searchSeparator.alpha = transparencyFraction
        // With a ratio of 0.5 and a 2000 px root, this gives 1000 px.
        val halfExpandedTopMargin = (bottomSheetBehavior.halfExpandedRatio * binding.root.height).toInt()
        binding.myLocationUpperLimit.run {
            updateLayoutParams<CoordinatorLayout.LayoutParams> {
                bottomMargin = halfExpandedTopMargin
            }
        }
        binding.myLocation.run {
            // Past the half-expanded point the button sticks to the upper limit,
            // otherwise it follows whichever of the list or carousel is higher.
            val anchorPoint = when {
                // With a ratio of 0.5, a 200 px peek and a 2000 px root, the threshold is 0.5 -
                // 0.05 = 0.45.
                slideOffset >= bottomSheetBehavior.halfExpandedRatio - (bottomSheetBehavior.peekHeight.toDouble() / binding.root.height / 2) -> R.id.myLocationUpperLimit
                // A smaller top means the view sits higher on screen.
                binding.jobsList.top < binding.carousel.top -> R.id.jobsList
                else -> R.id.carousel
            }
            updateLayoutParams<CoordinatorLayout.LayoutParams> {
                anchorId = anchorPoint
            }
        }
        binding.showMap.alpha = transparencyFraction
        // A fully transparent button is removed from layout, so it neither takes space nor
        // receives touches.
        if (transparencyInt > 0) binding.showMap.visible() else binding.showMap.gone()
        if (slideOffset < 1f) {
            binding.notificationBannerContainer.visible()
        } else {
            binding.notificationBannerContainer.gone()
        }
    }
}
