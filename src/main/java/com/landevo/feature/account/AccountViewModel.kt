/*
 * Exposes account tab state as LiveData: referral bonus, tooltip type and badge list. Tooltip and
 * badges are set at construction and recomputed on each onResume; loadTooltip currently yields
 * NONE and the badge list is empty. getUserModelRemote subscribes to a user re-sync and stores the
 * referral bonus, and every such subscription is disposed in onCleared.
 */
package com.landevo.feature.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.base.UserLoginState
import com.landevo.models.UserModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class AccountViewModel @Inject constructor(
        val userRepository: UserRepository,
        val segmentAnalytics: SegmentAnalytics): ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val referralBonus = MutableLiveData<Float>()

    /**
     * loadTooltip reads no other state, so it is safe to call during property initialization.
     */
    private val _tooltipType = MutableLiveData(loadTooltip())
    val tooltipType: LiveData<TooltipType> = _tooltipType

    private val _badges = MutableLiveData<List<BadgeType>>()
    val badges: LiveData<List<BadgeType>> = _badges

    /**
     * Property initializers and init blocks run in declaration order, so this must stay below
     * _badges or updateBadges would write to an uninitialized field.
     */
    init { updateBadges() }

    private fun loadTooltip(): TooltipType {
        return TooltipType.NONE
    }

    fun onResume() {
        updateBadges()
        _tooltipType.value = loadTooltip()
    }

    /**
     * True only for the logged-in or onboarding login states; every other state gives false.
     */
    fun setNotificationVisibility(user: UserModel?): Boolean {
        return (user?.loginState == UserLoginState.kUserLoginStateLoggedIn ||
                user?.loginState == UserLoginState.kUserLoginStateOnboarding)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getUserModelRemote() {
        val disposable = userRepository.reSyncUserExtended()
                .subscribe({ result ->
                    referralBonus.value = result.referralBonusAmount
                }) { _ ->
                    // Errors are ignored
                }
        // Kept in the composite so onCleared disposes it if the ViewModel is cleared before the
        // request finishes.
        compositeDisposable.add(disposable)
    }

    private fun updateBadges() {
        // No badge types are defined yet, so the list is always empty
        val badges = ArrayList<BadgeType>()
        _badges.value = badges
    }
}
