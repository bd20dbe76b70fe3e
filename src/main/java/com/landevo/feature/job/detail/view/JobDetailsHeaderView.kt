/*
 * Fills the header of a job detail screen (category, venue, address, business name, images,
 * customer ring colour, ratings, bonus and pay) from a JobModel. setValue is the entry point. It
 * hands the job to the base class first, then updates each widget in a fixed order. Approved or
 * completed jobs that are not requests get a rating layout instead of the pay row. That layout
 * either shows the existing rating, offers a rate bar that opens a rating sheet, or says the job
 * was not rated. Taps on the rating views open a requestor info sheet, but only when the customer
 * has exactly five rating entries.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.databinding.JobDetailHeaderViewBinding
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.models.CustomerRatingModel
import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.PayUtils
import com.landevo.utils.assignViews
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.visible

class JobDetailsHeaderView : BaseJobDetailChildView, View.OnClickListener {
    private val binding: JobDetailHeaderViewBinding

    constructor(context: Context) : super(context) {
        // Inflates with attachToParent true, so the layout becomes this view's child; the
        // three-argument constructor repeats this.
        binding = JobDetailHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        assignViews(binding.rlRatingContainer, binding.rating)
    }

    /**
     * Delegates with defStyle 0, so inflation happens once, in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        binding = JobDetailHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        assignViews(binding.rlRatingContainer, binding.rating)
    }

    /**
     * The setter does not run for the initial true, so venue and address keep their layout
     * visibility until this is assigned.
     */
    var shouldShowLocationInfo = true
        set(hasRequestView) {
            field = hasRequestView
            if (hasRequestView) binding.tvVenue.visible() else binding.tvVenue.gone()
            if (hasRequestView) binding.tvAddress.visible() else binding.tvAddress.gone()
        }

    override fun setValue(job: JobModel?) {
        super.setValue(job)
        // Only non-request jobs that are approved or completed reach the rating layout below.
        if (job != null && !job.isJobRequest && job.isJobApprovedOrCompleted){
            // Clears any earlier selection on the rate bar before a change listener may be
            // attached to it again.
            binding.rbJobRatingBottomSheetRateBar.rating = 0f
            binding.rating.gone()
            binding.tvCategory.text = job.category
            setupViewForCompletedOrApprovedJob()
        }else if(job?.employer?.customerRatings?.customerAverageRating != 0.0){
            binding.tvCategory.text = context.getString(R.string.job_category, job?.category)
        } else{
            binding.tvCategory.text = job?.category
        }
        // Shown on every call, whichever branch ran above.
        binding.rlAddressContainer.visible()
        binding.tvVenue.text = job?.venue
        binding.tvAddress.text = job?.fullAddress
        var businessName: String? = job?.employer?.businessName
        // For tryouts, the business name is placed inside the tryout string resource.
        if (job?.isTryout == true) businessName = mContext.resources.getString(
            R.string.tryout,
            businessName
        )
        binding.tvBusinessName.text = businessName
        // With no workplace logo URL, imgHeader is left as it was.
        if (KotlinUtils.textIsNotEmpty(job?.employer?.workplaceLogoUrl)) {
            Picasso.get()
                .load(mJob.employer.workplaceLogoUrl)
                .placeholder(R.drawable.place_holder_cover)
                .error(R.drawable.place_holder_cover)
                .into(binding.imgHeader)
        }
        var logoURL: String? = job?.employer?.logoURL

        // An empty logoURL falls back to the employer's avatarURL.
        if (!KotlinUtils.textIsNotEmpty(job?.employer?.logoURL))
            logoURL = job?.employer?.avatarURL

        if (KotlinUtils.textIsNotEmpty(logoURL)) {
            Picasso.get()
                .load(logoURL)
                .placeholder(R.drawable.noun_warehouse)
                .error(R.drawable.noun_warehouse)
                .into(binding.customerAvatar)
        }else{
            // With no image URL at all, the warehouse drawable becomes the background and the
            // avatar is sized to 60 dp converted to pixels.
            binding.customerAvatar.background = resources.getDrawable(R.drawable.noun_warehouse)
            binding.customerAvatar.layoutParams.height = NumberUtils.getDpValue(mContext, 60).toInt()
            binding.customerAvatar.layoutParams.width = NumberUtils.getDpValue(mContext, 60).toInt()
            binding.customerAvatar.requestLayout()
        }

        // This and the calls below run for every job, after any rating-layout changes made above.
        setCustomerPinColor()

        binding.rating.setRatings(job)

        // A multi-day job request takes its bonus from the current day's job, using 0.0 if that or
        // its bonus is null. All other jobs use jrFlatRateBonus.
        if (job != null && job.isJobRequest && job.isMultiDay) {
            job.currentMultiDayJob?.flatRateBonus?.let { setUpBonusView(it) } ?: setUpBonusView(0.0)
        } else {
            setUpBonusView(job?.jrFlatRateBonus ?: 0.0)
        }

        setUpPayView(job)
    }

    private fun setCustomerPinColor() {
        // Matches lowercase names exactly. Any other value, including null, tints the ring white.
        val customerPinColor: String? = job.pinColour
        val ringColor: Int = when (customerPinColor) {
            "orange" -> {
                ContextCompat.getColor(mContext, R.color.orange)
            }
            "purple" -> {
                ContextCompat.getColor(mContext, R.color.purple)
            }
            "yellow" -> {
                ContextCompat.getColor(mContext, R.color.yellow)
            }
            "red" -> {
                ContextCompat.getColor(mContext, R.color.red)
            }
            "blue" -> {
                ContextCompat.getColor(mContext, R.color.blue)
            }
            "grey" -> {
                ContextCompat.getColor(mContext, R.color.grey)
            }
            "beige" -> {
                ContextCompat.getColor(mContext, R.color.beige)
            }
            "black" -> {
                ContextCompat.getColor(mContext, R.color.black)
            }
            "green" -> {
                ContextCompat.getColor(mContext, R.color.green)
            }
            else -> {
                ContextCompat.getColor(mContext, R.color.white)
            }
        }
        binding.customerAvatarBackgroundWithRing.setColorFilter(ringColor)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlRatingContainer, R.id.rating -> {
                run {
                    val ratingList: List<CustomerRatingModel>? = job?.employer?.customerRatings?.customerRatingList
                    // A return here leaves onClick. For example, 3 entries or a null list means no
                    // navigation; only exactly 5 entries proceed.
                    if (ratingList == null || ratingList.size != RATING_CONTAINER_SIZE) {
                        return
                    }
                    // Debounces the tapped view before navigating.
                    v?.debounceClick()
                    findNavController()
                        .navigate(JobDetailFragmentDirections
                            .actionJobDetailFragmentToRequestorInfoSheetDialogFragment(mJob))
                }
            }
        }
    }

    private fun setUpPayView(mJob: JobModel?) {
        // Multi-day job requests show the current day's pay rate; all other jobs show the JR pay
        // rate.
        if (mJob != null && mJob.isJobRequest && mJob.isMultiDay)
            binding.tvJobPayValue.text = mJob.currentMultiDayJob?.getPayRateWithNoZeroDecimal(true)
        else
            binding.tvJobPayValue.text = mJob?.getJRPayRateWithNoZeroDecimal(true)
        // Anything not hourly, including a null job, is labelled flat rate.
        if (mJob != null && mJob.isHourlyPay)
            binding.tvJobPayType.text = mContext.resources.getString(R.string.per_hour)
        else
            binding.tvJobPayType.text = mContext.resources.getString(R.string.flat_rate)
    }

    private fun setUpBonusView(bonusAmount: Double) {
        // Tests the formatted currency string, so any amount that formats as zero hides the bonus.
        // This branch never calls visible, so a bonus already hidden stays hidden and only its
        // text changes.
        if (PayUtils.isZeroPayAmount(PayUtils.formatCurrency(bonusAmount))) {
            binding.tvJobBonus.gone()
        } else {
            val bonus = "+ " + mContext.resources
                .getString(R.string.nearby_job_flat_bonus, PayUtils.formatWithNoZeroDecimalCurrency(bonusAmount))
            binding.tvJobBonus.text = bonus
        }
    }

    /**
     * Hides the bonus and chooses one of three rating states: already rated, still ratable, or
     * past the rating period.
     */
    private fun setupViewForCompletedOrApprovedJob(){
        binding.tvJobBonus.gone()
        binding.apply {
            // An existing rating shows the rated views and draws it with the WONOLOER_RATING type
            // in place of the pay row.
            if (job?.jobRating != null) {
                rlRatingContainer.visible()
                llJobPayContainer.gone()
                rbWonoloerRating.visible()
                tvJobRatedText.visible()
                rlAddressContainer.visible()
                llJobDoRatingView.gone()
                rbWonoloerRating.setRatings(job, RatingContainerView.RatingViewType.WONOLOER_RATING)
            } else {
                if (job.isJobInRatableTimePeriod) {
                    rlRatingContainer.gone()
                    llJobDoRatingView.visible()
                    // The listener removes itself on its first change, so one selection triggers
                    // one navigation, which carries the chosen rating.
                    binding.rbJobRatingBottomSheetRateBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                        binding.rbJobRatingBottomSheetRateBar.onRatingBarChangeListener = null
                        this@JobDetailsHeaderView.findNavController()
                            .navigate(JobDetailFragmentDirections
                                .actionJobDetailFragmentToJobRatingBottomSheetDialogFragment(job, rating))
                    }
                } else {
                    // Outside the ratable period with no rating, the pay row is replaced by text
                    // saying the job was not rated.
                    rlRatingContainer.visible()
                    llJobPayContainer.gone()
                    rbWonoloerRating.gone()
                    tvJobRatedText.visible()
                    tvJobRatedText.text = context.getString(R.string.you_did_not_rate_this_job)
                }
            }
        }
    }

    companion object {
        /**
         * The exact number of customer rating entries onClick requires before it opens the
         * requestor sheet.
         */
        const val RATING_CONTAINER_SIZE = 5
    }
}
