/*
 * Shows a cancelable bottom sheet telling the user a badge is missing, driven by navigation
 * arguments. onViewCreated reads the badge and the try-again flag before filling in the
 * description, icon, button and link texts, because the UI step reads the lateinit badge. Both
 * buttons only dismiss the sheet, and the link text opens the job requests deep link.
 */
package com.landevo.feature.job.detail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.databinding.JobDetailsMissingManualBadgeBottomSheetBinding
import com.landevo.models.BadgeModel
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.makeBold
import com.landevo.utils.makeLinks
import com.landevo.utils.navigateWonoloDeepLink

class MissingManualBadgeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: JobDetailsMissingManualBadgeBottomSheetBinding
    private lateinit var badge: BadgeModel
    /**
     * Stays false until initArgs copies the navigation argument.
     */
    private var setTryAgain = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated from the fragment's own layoutInflater without attaching to the container. The
        // inflater passed in is unused.
        binding = JobDetailsMissingManualBadgeBottomSheetBinding.inflate(
            layoutInflater,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initArgs()
        initUi()
    }

    private fun initArgs() {
        val args: MissingManualBadgeBottomSheetDialogFragmentArgs by navArgs()
        badge = args.badge
        setTryAgain = args.setTryAgain
    }

    private fun initUi() {
        isCancelable = true
        binding.apply {
            // When there is a name, it is inserted into the description and then styled bold. The
            // !! relies on this check.
            if (badge.name.isNotNullOrEmpty()) {
                description.text =
                    getString(R.string.missing_manual_badge_description, badge.name)
                description.makeBold(badge.name!! to R.font.roboto_bold)
            } else {
                description.text = getString(R.string.missing_manual_badge_without_name_description)
            }

            // Without an icon URL nothing is loaded and the layout's own image stays. Otherwise
            // the default logo covers both loading and failure.
            if (badge.iconURL.isNotNullOrEmpty()) {
                Picasso.get()
                    .load(badge.iconURL)
                    .placeholder(R.drawable.ic_logo_default)
                    .error(R.drawable.ic_logo_default)
                    .into(badgeIcon)
            }

            // Try-again mode changes only the texts. The dismiss button still just closes the
            // sheet.
            if (setTryAgain) {
                dismissButton.setText(R.string.try_again)
                link.setText(R.string.missing_manual_badge_try_again)
            }

            closeButton.setOnClickListener { dismiss() }
            dismissButton.setOnClickListener { dismiss() }
            // The clickable text from the string resource is paired with a listener that opens the
            // job requests deep link, with underlining turned off.
            link.makeLinks(
                getString(R.string.missing_manual_badge_link_clickable) to
                    View.OnClickListener {
                        navigateWonoloDeepLink("wonolointernal://jobrequests")
                    },
                underline = false,
            )
        }
    }
}
