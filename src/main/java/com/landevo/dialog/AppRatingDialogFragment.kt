/*
 * Runs a multi-step app-rating dialog that asks whether the user enjoys the app and then either
 * starts the Play in-app review or collects written feedback. onCreateDialog builds the dialog.
 * addViews sizes the window and inflates a fresh binding. setupViews then fills the title, input
 * and two buttons for one RatingAction. Each button either redraws the dialog for the next step or
 * pops the navigation back stack, and every press is reported through trackButtonClicks. Because
 * addViews replaces binding, each step must be configured after its addViews call so that texts
 * and listeners land on the views actually shown.
 */
package com.landevo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.landevo.R
import com.landevo.databinding.AppRatingDialogLayoutBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.disable
import com.landevo.utils.enable
import com.landevo.utils.gone
import com.landevo.utils.scanForActivity
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppRatingDialogFragment : Hilt_AppRatingDialogFragment() {

    /**
     * Injected by Hilt; the show listener and every click handler read it, so it must be set
     * before the dialog appears.
     */
    @Inject lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Fraction of the display width given to the dialog; a 1080 px wide display yields a 972 px
     * dialog.
     */
    private val dialogWidthRatio = 0.9
    /**
     * Reassigned on every addViews call, so it always refers to the views of the step currently on
     * screen.
     */
    private lateinit var binding: AppRatingDialogLayoutBinding

    /**
     * The layout and transparent background set here are replaced by addViews before this method
     * returns, so the rating layout on a white background is what the user sees.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Window features must be requested before any content is set, so this has to come before
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_location_permission_dialog)
        // Runs each time the dialog is displayed and records a view event.
        dialog.setOnShowListener {
            segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG,
                "dialog",
                "location_service_dialog",
            )
        }
        addViews(dialog)

        return dialog
    }

    private fun addViews(dialog: Dialog) {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // Falls back to 0 when the window or display is missing, which gives a layout width of 0.
        val dialogWidth = dialog.window?.windowManager?.defaultDisplay?.width ?: 0
        dialog.window?.setLayout((dialogWidth * dialogWidthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Inflating again discards the previous views together with their click listeners and text
        // watchers.
        binding = AppRatingDialogLayoutBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)
        setupViews(dialog)
    }

    /**
     * Every branch except the first calls addViews, which re-enters this method with the default
     * step. The new binding therefore first gets the first-step texts and listeners, and the
     * branch then overwrites them with its own.
     */
    private fun setupViews(dialog: Dialog, nextAction: RatingAction = RatingAction.ENJOYING_WONOLO) {
        when (nextAction) {
            RatingAction.ENJOYING_WONOLO -> {
                binding.dialogTitle.text = context?.getString(R.string.app_rating_title)
                binding.dialogInputText.gone()

                binding.dialogNegativeButton.text = context?.getString(R.string.app_rating_not_really)
                binding.dialogNegativeButton.setOnClickListener {
                    // The analytics label comes from the string resource rather than from the
                    // button, and it is sent after the dialog has moved to the next step.
                    setupViews(dialog, RatingAction.GIVE_FEEDBACK)
                    context?.getString(R.string.app_rating_not_really)?.let { trackButtonClicks("starpower_enjoying", it) }
                }

                binding.dialogPositiveButton.text = context?.getString(R.string.button_yes_exclamation)
                binding.dialogPositiveButton.setOnClickListener {
                    setupViews(dialog, RatingAction.LIKE_TO_RATE)
                    context?.getString(R.string.button_yes_exclamation)?.let { trackButtonClicks("starpower_enjoying", it) }
                }
            }
            RatingAction.LIKE_TO_RATE -> {
                addViews(dialog)

                binding.dialogTitle.text = context?.getString(R.string.app_rating_like_to_rate_title)
                binding.dialogInputText.gone()

                binding.dialogNegativeButton.text = context?.getString(R.string.app_rating_no_thanks)
                binding.dialogNegativeButton.setOnClickListener {
                    context?.getString(R.string.app_rating_no_thanks)?.let { trackButtonClicks("starpower_rate", it) }
                    // Popping the back stack is how each closing button dismisses this dialog.
                    findNavController().popBackStack()
                }

                binding.dialogPositiveButton.text = context?.getString(R.string.app_rating_love_to)
                binding.dialogPositiveButton.setOnClickListener {
                    // The review request is asynchronous, so the click is tracked before the
                    // review flow finishes.
                    beginAppRating()
                    context?.getString(R.string.app_rating_love_to)?.let { trackButtonClicks("starpower_rate", it) }
                }
            }
            RatingAction.GIVE_FEEDBACK -> {
                addViews(dialog)

                binding.dialogTitle.text = context?.getString(R.string.app_rating_give_feedback_title)
                binding.dialogInputText.gone()

                binding.dialogNegativeButton.text = context?.getString(R.string.app_rating_no_thanks)
                binding.dialogNegativeButton.setOnClickListener {
                    context?.getString(R.string.app_rating_no_thanks)?.let { trackButtonClicks("starpower_sorry", it) }
                    findNavController().popBackStack()
                }

                binding.dialogPositiveButton.text = context?.getString(R.string.ok_button)
                binding.dialogPositiveButton.setOnClickListener {
                    setupViews(dialog, RatingAction.SEND_FEEDBACK)
                    context?.getString(R.string.ok_button)?.let { trackButtonClicks("starpower_sorry", it) }
                }
            }
            RatingAction.SEND_FEEDBACK -> {
                addViews(dialog)

                // Send starts disabled; the watcher added at the end of setupViews enables it once
                // the input holds text.
                binding.dialogPositiveButton.disable()
                binding.dialogTitle.text = context?.getString(R.string.app_rating_how_to_improve_title)
                binding.dialogInputText.visible()

                binding.dialogNegativeButton.text = context?.getString(R.string.cancel)
                binding.dialogNegativeButton.setOnClickListener {
                    context?.getString(R.string.cancel)?.let { trackButtonClicks("starpower_feedback", it) }
                    findNavController().popBackStack()
                }

                binding.dialogPositiveButton.text = context?.getString(R.string.send)
                binding.dialogPositiveButton.setOnClickListener {
                    // For this button, the typed feedback is sent as the data property instead of
                    // a button label.
                    trackButtonClicks("starpower_feedback", binding.dialogInputText.text.toString())
                    findNavController().popBackStack()
                }
            }
        }

        disableSendIfEmptyFeedback()
    }

    /**
     * Requests ReviewInfo from Play and launches the review on the host activity, closing the
     * dialog whether or not the launch succeeds. If context is null, or no activity is found,
     * nothing is launched and the dialog stays open.
     */
    private fun beginAppRating() {
        val manager = context?.let { ReviewManagerFactory.create(it) }
        val request = manager?.requestReviewFlow()
        request?.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result

                val flow = context?.scanForActivity()?.let { manager?.launchReviewFlow(it, reviewInfo) }
                flow?.addOnCompleteListener {
                    if (it.isSuccessful) findNavController().popBackStack() else findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Each click event carries the step label as name, and the button text or the feedback as
     * data.
     */
    private fun trackButtonClicks(name: String, data: String) {
        val properties = HashMap<String, String>()
        properties["name"] = name
        properties["data"] = data
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties)
    }

    // Disable the positive button if we have no feedback
    private fun disableSendIfEmptyFeedback() {
        // Only text changes toggle the button, so its initial state comes from the step setup.
        // While the input is gone in the other steps, this watcher never fires.
        binding.dialogInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) binding.dialogPositiveButton.enable() else binding.dialogPositiveButton.disable()
            }
        })
    }

    /**
     * The flow starts at ENJOYING_WONOLO, branches to LIKE_TO_RATE or GIVE_FEEDBACK, and
     * GIVE_FEEDBACK leads on to SEND_FEEDBACK.
     */
    enum class RatingAction {
        ENJOYING_WONOLO, LIKE_TO_RATE, GIVE_FEEDBACK, SEND_FEEDBACK
    }
}
