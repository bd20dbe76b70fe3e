/*
 * Holds the profile screen's user, job summary and loyalty program state as LiveData. It fills
 * them from a cached extended user and then from a remote resync through UserRepository. Every
 * successful load goes through one method that sets all related fields together. The reward list
 * and the enrolled-alert check read this state, or stored preferences, on demand. Rx subscriptions
 * are collected in one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.landevo.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.base.WonoloHelper
import com.landevo.models.JobModelExtended
import com.landevo.models.LoyaltyProgramModel
import com.landevo.models.LoyaltyProgramRewardModel
import com.landevo.models.LoyaltyProgramRewardType
import com.landevo.models.LoyaltyProgramRewardsListItemModel
import com.landevo.models.UserModel
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class UserProfileViewModel : ViewModel {
    val jobDetailsExtended: MutableLiveData<JobModelExtended?>
    val totalJobsCompleted: MutableLiveData<Int>
    val userModel: MutableLiveData<UserModel?>
    val loyaltyProgramModel: MutableLiveData<LoyaltyProgramModel?> = MutableLiveData()
    private val userRepository: UserRepository
    val isEliteStatusAvailable = MutableLiveData<Boolean?>()
    val isLoyaltyProgramAvailable = MutableLiveData<Boolean?>()
    val compositeDisposable = CompositeDisposable()

    @Inject
    constructor(userRepository: UserRepository) {
        this.userRepository = userRepository
        jobDetailsExtended = MutableLiveData()
        totalJobsCompleted = MutableLiveData()

        userModel = MutableLiveData()
        // Seeded with the API client's active user so the profile can render before any load
        // completes.
        userModel.value = APIClient.instance.activeUser
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    //***************GET USER MODEL****************//
    fun getExtendedUserModel() {
        // A cached extended user is published first for quick display. The remote resync then runs
        // regardless and may publish a second update.
        if (userRepository.extendedUser != null) {
            userRepository.extendedUser?.let { updateUserProfileData(it) }
        }
        getExtendedUserModelRemote()
    }

    private fun getExtendedUserModelRemote() {
        // Success goes to updateUserProfileData. On failure the profile falls back to the
        // repository's basic user and clears job details and loyalty data, while
        // totalJobsCompleted and both availability flags keep their previous values.
        val disposable = userRepository.reSyncUserExtended().subscribe(
            { user -> updateUserProfileData(user) }
        ) { throwable ->
            userModel.value = userRepository.user
            jobDetailsExtended.value = null
            loyaltyProgramModel.value = null
        }
        compositeDisposable.add(disposable)
    }

    private fun updateUserProfileData(user: UserModel) {
        userModel.value = user
        jobDetailsExtended.value = user.jobModelExtended
        totalJobsCompleted.value = user.completedJobs
        loyaltyProgramModel.setValue(user.loyaltyProgramModel)
        setIsEliteStatusAvailable(user)
        setIsLoyaltyProgramAvailable(user)
    }

    private fun setIsEliteStatusAvailable(user: UserModel?) {
        var isEnrolled = false
        if (user != null) {
            // A missing user and a null enrollment flag both count as not enrolled, so this flag
            // is never null.
            isEnrolled = user.isLoyaltyProgramEnrolled ?: false
        }
        isEliteStatusAvailable.value = isEnrolled
    }

    private fun setIsLoyaltyProgramAvailable(user: UserModel?) {
        // Unlike the elite flag, a null user or a null value passes through as null.
        isLoyaltyProgramAvailable.value = user?.isLoyaltyProgramAvailable
    }

    /**
     * Reads the current loyaltyProgramModel value, so the list is empty until a load has set it,
     * or when the chosen details or rewards are null. The flag chooses current-enrollment rewards
     * over eligibility rewards, and their order is kept.
     */
    fun getLoyaltyRewardsList(isCurrentEnrollment: Boolean = false): ArrayList<LoyaltyProgramRewardsListItemModel> {
        val loyaltyRewardsList = ArrayList<LoyaltyProgramRewardsListItemModel>()
        val loyaltyRewards: List<LoyaltyProgramRewardModel>? = if (isCurrentEnrollment) {
            loyaltyProgramModel.value?.currentEnrollmentDetails?.rewards
        } else {
            loyaltyProgramModel.value?.eligibilityDetails?.rewards
        }
        if (loyaltyRewards != null) {
            for (rewardModel in loyaltyRewards) {
                loyaltyRewardsList.add(getLoyaltyProgramRewardsListItemModelForReward(rewardModel))
            }
        }
        return loyaltyRewardsList
    }

    private fun getLoyaltyProgramRewardsListItemModelForReward(rewardModel: LoyaltyProgramRewardModel): LoyaltyProgramRewardsListItemModel {
        // This when has no else branch, so any new reward type must be mapped here before this
        // compiles.
        return when (rewardModel.type) {
            LoyaltyProgramRewardType.ENHANCED_CHAT -> LoyaltyProgramRewardsListItemModel(
                R.drawable.support_image, R.string.loyalty_reward_faster_support
            )
            LoyaltyProgramRewardType.EARLY_NOTIFICATION -> LoyaltyProgramRewardsListItemModel(
                R.drawable.notifications_image, R.string.loyalty_reward_early_notification
            )
            LoyaltyProgramRewardType.CASH_BONUS -> {
                // A missing amount falls back to 5, which becomes the string's format argument.
                val amount = rewardModel.amount?.toInt() ?: 5
                LoyaltyProgramRewardsListItemModel(
                    R.drawable.boost_image, R.string.loyalty_reward_earn_more, arrayOf<Any>(amount)
                )
            }
        }
    }

    fun isLoyaltyProgramEnrolledAlertDisplayed(context: Context): Boolean {
        val loyaltyProgramEnrolledAlertDisplayedTimestamp =
            WonoloHelper.isLoyaltyProgramEnrolledAlertDisplayed(context)
        val eliteStatusAlertDisplayedCalendar = Calendar.getInstance()
        eliteStatusAlertDisplayedCalendar.timeInMillis =
            loyaltyProgramEnrolledAlertDisplayedTimestamp
        eliteStatusAlertDisplayedCalendar.add(Calendar.DATE, 30)
        // Adds 30 days to the stored timestamp and returns true while now is before that point.
        // For example, a timestamp at day 10 gives true until day 40.
        return eliteStatusAlertDisplayedCalendar.timeInMillis > Utils.getCurrentTimeMillisecond()
    }
}
