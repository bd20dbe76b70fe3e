/*
 * Shows a full-screen bottom sheet where the user rates a job with stars, optional tags and
 * written feedback, then sends the rating to the server. The job and a starting rating arrive as
 * navigation arguments. Tags for the job are loaded once, and their views are rebuilt whenever the
 * star value changes. Submitting logs an analytics event, posts the rating and marks the previous
 * back stack entry to reload its data. It then opens an app-rating or referral dialog, or closes,
 * depending on flags that repository observers keep up to date.
 */
package com.landevo.feature.job.rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landevo.R
import com.landevo.databinding.JobRatingBottomSheetDialogLayoutBinding
import com.landevo.feature.job.detail.JobDetailFragment
import com.landevo.feature.job.rating.model.JobRatingTagsResponse
import com.landevo.feature.job.rating.model.RateJobRequest
import com.landevo.models.JobModel
import com.landevo.network.InternalApi
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.disable
import com.landevo.utils.enable
import com.landevo.viewmodels.StarPowerRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class JobRatingBottomSheetDialogFragment : Hilt_JobRatingBottomSheetDialogFragment(), View.OnClickListener {
    @Inject
    lateinit var internalApi: InternalApi
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    @Inject
    lateinit var starPowerRepository: StarPowerRepository

    private lateinit var binding: JobRatingBottomSheetDialogLayoutBinding

    /**
     * Null until getJobRatingTags succeeds, and while it is null populateRatingTags does nothing.
     */
    private var tags: JobRatingTagsResponse? = null
    /**
     * Tag views currently shown, in the same order as the tags for the current star value, so
     * populateRatingTags can reuse them by index.
     */
    private val tagsViews: ArrayList<RatingTagView> = ArrayList()

    private val compositeDisposable = CompositeDisposable()

    private lateinit var job: JobModel
    /**
     * Holds only the starting rating from the navigation arguments; it is not updated when the
     * user changes stars, so submission reads the rating bar instead.
     */
    private var rating: Float = 0f

    /**
     * These stay false until the repository's LiveData emits, and then
     * showNextStepAfterJobRatingOrDismiss just closes.
     */
    private var isDisplayAppRatingModal = false
    private var isDisplayReferFriendsModal = false
    private var appRatingType: StarPowerRepository.DisplayRatingType? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //Full screen modal
        val dialog = super.onCreateDialog(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setOnDismissListener {
            // Dispose pending requests
            compositeDisposable.dispose()
        }
        return dialog
    }

    override fun onDestroy() {
        // The dismiss listener set in onCreateDialog is replaced before it can run, so pending
        // requests are disposed here, when the sheet goes.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = JobRatingBottomSheetDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: JobRatingBottomSheetDialogFragmentArgs by navArgs()

        // The job must be set before loadRatingTags, which reads job.id.
        job = args.job

        rating = args.rating

        // Lets a back press or an outside tap cancel the sheet, which runs the cancel listener
        // below.
        this.isCancelable = true

        loadRatingTags()
        this.dialog?.setOnCancelListener {
            // Update the rating in the navigation stack
            updateRatingInJobDetailsPage()
        }
        setupViews()
        // Runs after onCreateDialog, so the dialog exists and its dismiss listener can be replaced
        // here.
        removeViewModelObserver()
    }

    private fun loadRatingTags() {
        val disp = internalApi.getJobRatingTags(job.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                tags = result
                // Reads the bar, not the rating field, because the user may pick stars before the
                // tags arrive; a pick made earlier found tags null and showed nothing.
                val selectedRating = binding.rbJobRatingBottomSheetRateBar.rating
                if (selectedRating > 0f) {
                    // roundToInt rounds half up, so a bar value of 3.5 picks the tags for 4 stars.
                    populateRatingTags(selectedRating.roundToInt())
                }
            })
            { error ->
                LogUtils.error("JobRatingBottomSheetDialogFragment", error.message, error)
            }
        compositeDisposable.add(disp)
    }


    fun setupViews() {
        setupViewModel()

        // Init click listeners
        assignViews(
            this,
            binding.btnJobRatingBottomSheetSubmit,
            binding.clJobRatingContainerLayout,
            binding.ivJobRatingBottomSheetClose
        )

        // Init default states
        (this.dialog as BottomSheetDialog).behavior.state = (BottomSheetBehavior.STATE_EXPANDED)

        // Disable submit button initially
        binding.btnJobRatingBottomSheetSubmit.disable()


        //Rating
        binding.rbJobRatingBottomSheetRateBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                binding.btnJobRatingBottomSheetSubmit.enable()
                populateRatingTags(rating.roundToInt())
            }

        // Setting a preset rating fires the listener above, which enables submit and tries to show
        // tags; if the tags have not arrived yet, loadRatingTags shows them when it returns.
        setRatings()
    }

    private fun populateRatingTags(rating: Int) {
        val tags = tags ?: return
        // Star values outside 1..5, such as 0, give an empty list, so every tag view is removed
        // below.
        val tagsSet: List<String> = if (rating in 1..5) {
            tags.getTags(rating)
        } else {
            ArrayList()
        }

        tagsSet.forEachIndexed { index, tag ->
            var tagView: RatingTagView
            // Reused views keep their place but are deselected, so a tag chosen for the old star
            // value is not carried over.
            if (index < tagsViews.size) {
                tagView = tagsViews[index]
                tagView.isSelected = false
            } else {
                tagView = RatingTagView(requireContext())
                tagView.id = View.generateViewId()
                // New views go into both the container layout and ratingTagsGroup, and the removal
                // below takes them out of both.
                binding.clJobRatingContainerLayout.addView(tagView)
                tagsViews.add(tagView)
                binding.ratingTagsGroup.addView(tagView)
            }
            tagView.text = tag
        }

        // Example: with five views shown and three new tags, the first three get new text and the
        // views at indexes 3 and 4 are removed.
        if (tagsSet.size < tagsViews.size) {
            // Views are collected first and removed from tagsViews after the loop, because
            // changing the list while iterating its subList would throw
            // ConcurrentModificationException.
            val viewsToRemove = ArrayList<RatingTagView>()
            tagsViews.subList(tagsSet.size, tagsViews.size).forEach { tagView ->
                binding.clJobRatingContainerLayout.removeView(tagView)
                binding.ratingTagsGroup.removeView(tagView)
                viewsToRemove.add(tagView)
            }
            tagsViews.removeAll(viewsToRemove)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnJobRatingBottomSheetSubmit -> {
                // Disabled at once, so a second tap before the answer sends no second rating
                binding.btnJobRatingBottomSheetSubmit.disable()
                postRequestorRating()
            }

            R.id.ivJobRatingBottomSheetClose -> {
                updateRatingInJobDetailsPage()
                close()
            }

            else -> {
                // Taps on the container layout land here and hide the soft keyboard.
                v?.let {
                    Utils.hideKeyboardFrom(it)
                }
            }
        }
    }

    private fun close() {
        try {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController.
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
            // If navigation fails, just dismiss the dialog
            this.dismiss()
        }
    }

    private fun postRequestorRating() {
        val rating = binding.rbJobRatingBottomSheetRateBar.rating.roundToInt()
        val userFeedback = binding.etJobRatingBottomSheetFeedback.text.toString()
        // Only the tags the user selected are sent, identified by their shown text.
        val ratingTags = tagsViews.filter { it.isSelected }.map { it.text.toString() }
        val request = RateJobRequest(rating.toString(), userFeedback, ratingTags)

        // The event is sent before the request, so it is logged whether or not the rating is
        // stored.
        sendSegmentEvent(
            rating = rating,
            ratingTags = ratingTags,
            userFeedback = userFeedback
        )

        val disp = internalApi.rateJob(job.id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Successfully submitted the rating
                updateRatingInJobDetailsPage()
                showNextStepAfterJobRatingOrDismiss()
            }, {
                //Issue exists with server or something. Just terminate the dialog.
                updateRatingInJobDetailsPage()
                // On error the follow-up dialogs are skipped, but the previous page is still told
                // to reload.
                close()
            })
        compositeDisposable.add(disp)
    }

    private fun sendSegmentEvent(rating: Int, ratingTags: List<String>, userFeedback: String) {
        val eventProperty = HashMap<String, Any>()
        eventProperty["name"] = "submit_job_rating"
        eventProperty["wonoloer_id"] = Utils.getActiveUser().id
        eventProperty["job_id"] = job.id
        // Missing values are sent as 0L, 0 and an empty string rather than being left out.
        eventProperty["job_request_id"] = job.currentJobRequestId ?: 0L
        eventProperty["customer_id"] = job.employer?.customerId ?: 0
        eventProperty["category"] = job.category ?: ""
        eventProperty["star_rating"] = rating
        eventProperty["tag_count"] = ratingTags.size
        // Example: the tags Great Pay and Fast become fast, great_pay, because joinToString
        // separates items with a comma and a space.
        eventProperty["tags_selected"] = ratingTags.map {
            it.lowercase(Locale.getDefault()).replace(' ', '_')
        }.sorted().joinToString()
        eventProperty["message"] = userFeedback

        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK, eventProperty
        )
    }

    private fun setupViewModel() {

        // Observers are bound to this sheet's view lifecycle, so they go with its view however
        // the sheet is closed. A cancel removes them earlier, in the dismiss listener set by
        // removeViewModelObserver.
        starPowerRepository.displayAppRatingType.observe(viewLifecycleOwner, displayAppRatingTypeObserver)
        starPowerRepository.doShowAppRating.observe(viewLifecycleOwner, doShowAppRatingObserver)
        starPowerRepository.doShowReferralDialog.observe(viewLifecycleOwner, doShowReferralDialogObserver)

        // Load the current display states
        starPowerRepository.updateStarRatingShowStatus()
        starPowerRepository.doShowReferralDialog()
    }


    /**
     * Shows the logic depending on DisplayAppRatingType once data is posted, else just dismiss
     * */
    private fun showNextStepAfterJobRatingOrDismiss() {
        // Try to display rating dialog first
        if (isDisplayAppRatingModal) {
            // Only the types POST_REQUESTOR_RATING and ALL show the app-rating dialog here; any
            // other type, or null, falls through to the referral check.
            if (appRatingType!= null && (appRatingType == StarPowerRepository.DisplayRatingType.POST_REQUESTOR_RATING || appRatingType == StarPowerRepository.DisplayRatingType.ALL)) {
                displayAppRatingModal()
                return
            }
        }

        // If rating dialog isn't shown, try referral dialog
        if (isDisplayReferFriendsModal) {
            displayReferFriendModal()
            return
        }

        // If neither rating nor referral dialog should be shown, close
        close()
    }

    private fun displayAppRatingModal() {
        findNavController().navigate(
            JobRatingBottomSheetDialogFragmentDirections.actionJobRatingBottomSheetDialogFragmentToAppRatingDialogFragment()
        )
        // The repository is told only after navigate returns, so a navigation exception skips this
        // report.
        starPowerRepository.appRatingDisplayed()
    }

    private fun displayReferFriendModal() {
        findNavController().navigate(
            JobRatingBottomSheetDialogFragmentDirections.actionJobRatingBottomSheetDialogFragmentToThanksYourFeedBackDialogFragment()
        )
        starPowerRepository.appReferralDisplayed()
    }

    private fun setRatings() {
        // A value of zero or less leaves the bar untouched, so submit stays disabled until the
        // user picks stars.
        if (rating > 0f) {
            binding.rbJobRatingBottomSheetRateBar.rating = rating
        }
    }

    /**
     * The observers are kept in fields so the dismiss listener can pass the same objects to
     * removeObserver. Property initializers run at construction, before setupViewModel uses them.
     */
    private val displayAppRatingTypeObserver = Observer<StarPowerRepository.DisplayRatingType> { displayType ->
        appRatingType = displayType
    }

    private val doShowAppRatingObserver = Observer<Boolean> { shouldShow ->
        isDisplayAppRatingModal = shouldShow
    }

    private val doShowReferralDialogObserver = Observer<Boolean> { shouldShow ->
        isDisplayReferFriendsModal = shouldShow
    }

    private fun updateRatingInJobDetailsPage() {
        // Update the rating in the navigation stack for JobDetailFragment if it exists in the stack
        try {
            val navController = findNavController()
            val previousBackStackEntry =
                navController.previousBackStackEntry // Access the JobDetails entry in the stack
            // Writes SETUP_DATA into the previous entry's saved state, keyed by the simple name of
            // JobDetailActions; the code does not check that this entry is the job detail screen.
            previousBackStackEntry!!.savedStateHandle[JobDetailFragment.JobDetailActions::class.java.simpleName] =
                JobDetailFragment.JobDetailActions.SETUP_DATA
        } catch (e: IllegalStateException) {
            // No NavController is available for this fragment

        }

    }

    private fun removeViewModelObserver() {

        // Runs on every dismissal, including after a cancel, so the observers are removed before
        // the view lifecycle ends.
        this.dialog?.setOnDismissListener {
            // This code will execute when the dialog is dismissed
            // Remove all observers to prevent memory leaks
            starPowerRepository.displayAppRatingType.removeObserver(displayAppRatingTypeObserver)
            starPowerRepository.doShowAppRating.removeObserver(doShowAppRatingObserver)
            starPowerRepository.doShowReferralDialog.removeObserver(doShowReferralDialogObserver)
            // This listener replaces the fragment's own, so the fragment's dismissal still runs
            onDismiss(it)
        }

    }
}
