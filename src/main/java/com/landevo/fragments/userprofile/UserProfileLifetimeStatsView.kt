/*
 * Custom view that fills three text fields with a user's lifetime totals: jobs worked, money
 * earned and hours worked. setValue first hands the user to the base view and then writes the
 * fields, showing "..." where the user or a value is null.
 */
package com.landevo.fragments.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.landevo.databinding.UserProfileLifetimeStatsLayoutBinding
import com.landevo.models.UserModel
import com.landevo.utils.KotlinUtils

class UserProfileLifetimeStatsView : BaseJobUserProfileChildView {
    private val binding: UserProfileLifetimeStatsLayoutBinding
    override fun setValue(user: UserModel?) {
        super.setValue(user)
        binding.tvUserProfileJobsWorked.text = user?.completedJobs?.toString() ?: "..."
        binding.tvUserProfileMoneyEarned.text = "$" + KotlinUtils
            .trimTrailingZeros(user?.totalPay?.let { Math.floor(it) })
        binding.tvUserProfileHoursWorked.text = user?.totalHoursWorked?.toString() ?: "..."
    }

    constructor(context: Context) : super(context) {
        binding = UserProfileLifetimeStatsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Delegates with defStyleAttr 0, so the layout is inflated only once, in the three-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflation attaches the layout to this view, and each constructor path must assign the
        // val binding.
        binding = UserProfileLifetimeStatsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
