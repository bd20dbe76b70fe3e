package com.landevo.fragments.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.findNavController
import com.landevo.R
import com.landevo.databinding.UserProfileLoyaltyProgramLayoutBinding
import com.landevo.fragments.NewUserProfileFragment
import com.landevo.models.LoyaltyProgramModel
import com.landevo.models.UserModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.assignViews
import com.landevo.utils.navigateWonoloDeepLink

/**
 * Profile card showing loyalty (elite status) progress or an unavailable state. A click on any
 * view it listens to opens the loyalty details deep link.
 */
class UserProfileLoyaltyProgramView : BaseJobUserProfileChildView, View.OnClickListener {

    /**
     * This is inflated and attached to this view during property initialisation, before the init
     * block below runs, so the bindings are ready there.
     */
    private val binding: UserProfileLoyaltyProgramLayoutBinding = UserProfileLoyaltyProgramLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        assignViews(
            binding.ivUserProfileLoyaltyProgramIneligibleIcon,
            binding.userProfileLoyaltyProgramHours,
            binding.userProfileLoyaltyProgramArrow,
            binding.crpUserProfileLoyaltyProgramProgressBar
        )
    }

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor that is called when inflating the view from XML.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may
     * either be an attribute resource, whose value will be retrieved
     * from the current theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun setValueAndVisible(user: UserModel?, fragment: NewUserProfileFragment) {
        super.setValueAndVisible(user, fragment)

        // A null user counts as not enrolled and gets the inactive title.
        binding.tvUserProfileLoyaltyProgramTitle.text = if (user?.isLoyaltyProgramEnrolled == true) {
            mFragment?.activity?.getString(R.string.user_profile_elite_status_title_active)
        } else {
            mFragment?.activity?.getString(R.string.user_profile_elite_status_title)
        }
        setupViews(user?.loyaltyProgramModel)
    }

    private fun setupViews(loyaltyProgramModel: LoyaltyProgramModel?) {
        // The default description is set first with the lower limit, or 0 when it is missing. The
        // unavailable branch later replaces this text.
        binding.tvUserProfileLoyaltyProgramDesc.text =
            mFragment?.activity?.getString(R.string.user_profile_elite_status_desc)
                ?.format(loyaltyProgramModel?.eligibilityDetails?.lowerLimit ?: 0)
        // A missing model is handled the same way as one flagged unavailable.
        if (loyaltyProgramModel == null || loyaltyProgramModel.unavailable) {
            setupEliteStatusUnavailable(loyaltyProgramModel)
        } else {
            setupEliteStatusAvailable(loyaltyProgramModel)
        }
    }

    private fun setupEliteStatusAvailable(loyaltyProgramModel: LoyaltyProgramModel?) {
        // Hours are shown rounded down, but the progress bar below uses the raw total.
        binding.userProfileLoyaltyProgramHours.text =
            mFragment?.activity?.getString(R.string.user_profile_loyalty_program_hours)?.format(
                loyaltyProgramModel?.eligibilityDetails?.currentTotalHoursRoundedDown,
                loyaltyProgramModel?.eligibilityDetails?.lowerLimit ?: 0
            )
        binding.crpUserProfileLoyaltyProgramProgressBar.visibility = VISIBLE
        // The order is kept as init, then max, then progress, so progress is applied against the
        // current max.
        binding.crpUserProfileLoyaltyProgramProgressBar.init()
        binding.crpUserProfileLoyaltyProgramProgressBar.setMax(loyaltyProgramModel?.eligibilityDetails?.lowerLimit ?: 0)
        // toInt truncates the total, so 39.9 hours shows as progress 39. A missing total counts as
        // 0.
        binding.crpUserProfileLoyaltyProgramProgressBar.setProgress(
            loyaltyProgramModel?.eligibilityDetails?.currentTotalHours?.toInt() ?: 0,
            true,
            false
        )
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so switching states
        // does not shift the surrounding views.
        binding.ivUserProfileLoyaltyProgramIneligibleIcon.visibility = INVISIBLE
    }

    private fun setupEliteStatusUnavailable(loyaltyProgramModel: LoyaltyProgramModel?) {
        // The bar is hidden but keeps its space, mirroring the icon in the available branch.
        binding.crpUserProfileLoyaltyProgramProgressBar.visibility = INVISIBLE
        binding.ivUserProfileLoyaltyProgramIneligibleIcon.visibility = VISIBLE
        binding.tvUserProfileLoyaltyProgramDesc.text =
            mFragment?.activity?.getString(R.string.user_profile_elite_status_unavailable_desc)
        // This stays null when there is no start time, and that null is passed to format as is.
        val formattedDate = loyaltyProgramModel?.eligibilityDetails?.startTime?.let {
            KotlinUtils.getFormattedDate(it, "M/d")
        }
        binding.userProfileLoyaltyProgramHours.text =
            mFragment?.activity?.getString(R.string.user_profile_loyalty_program_unavailable)?.format(formattedDate)
    }

    /**
     * Every view that uses this listener opens the same destination.
     */
    override fun onClick(v: View?) {
        findNavController().navigateWonoloDeepLink("wonolointernal://loyalty/details")
    }
}
