/*
 * Loads invited-friend stats from InternalApi on an IO thread, publishes them as LiveData on the
 * main thread, and sends Segment analytics events. referralBonus is shared by every event: it
 * starts at 25 and is replaced by the server amount after a successful load. A click tracked
 * before that load reports 25. On success the stats are stored before the page view is reported,
 * so the page-view event carries the loaded counts.
 */
package com.landevo.feature.referral.wonolowithfriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.feature.referral.wonolowithfriends.model.InvitedFriendStatsModel
import com.landevo.network.InternalApi
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.LogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class WonoloWithFriendsViewModel @Inject constructor(
    val internalApi: InternalApi,
    val segmentAnalytics: SegmentAnalytics
) : ViewModel() {

  /**
   * Used until a successful response supplies referralBonusAmount.
   */
  private var referralBonus = 25

  private val _invitedFriendsStats: MutableLiveData<InvitedFriendStatsModel> = MutableLiveData()
  val invitedFriendsStats: LiveData<InvitedFriendStatsModel> get() = _invitedFriendsStats

  private val _isEmpty: MutableLiveData<Boolean> = MutableLiveData()
  val isEmpty: LiveData<Boolean> get() = _isEmpty

  fun getReferralData(source: String?) {
    internalApi.getInvitedFriendsStats()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ invitedFriends ->
          _invitedFriendsStats.value = invitedFriends
          // toInt truncates the amount, so 30.9 becomes 30. A null amount keeps the current value.
          referralBonus = invitedFriends.referralBonusAmount?.toInt() ?: referralBonus
          // This runs after the LiveData has been set, so the page-view event reads the stats that
          // just arrived.
          reportWonoloWithFriendsPageView(true, source)
        }, {
          // isEmpty is only ever set to true, and only here. Clearing the stats makes the
          // page-view event report null counts with data_loaded "no".
          _isEmpty.value = true
          _invitedFriendsStats.value = null
          LogUtils.error(WonoloWithFriendsViewModel::class.simpleName, it.message, it)
          reportWonoloWithFriendsPageView(false, source)
        })
  }

  /**
   * Differs from trackFriendsClick only in the event name.
   */
  fun trackInviteFriendsClick() {
    val eventData = hashMapOf<String, Any?>()
    eventData["name"] = "referrals_invite_friends"
    eventData["category"] = "referrals"
    eventData["label"] = "referrals_landing"
    eventData["referral_amount"] = referralBonus
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventData)
  }

  fun trackFriendsClick() {
    val eventData = hashMapOf<String, Any?>()
    eventData["name"] = "referrals_friends"
    eventData["category"] = "referrals"
    eventData["label"] = "referrals_landing"
    eventData["referral_amount"] = referralBonus
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventData)
  }

  private fun reportWonoloWithFriendsPageView(isDataLoaded: Boolean, source: String?) {
    val eventData = hashMapOf<String, Any?>()
    eventData["page"] = "referrals_landing"
    eventData["category"] = "referrals"
    eventData["label"] = "referrals_landing"
    eventData["referral_amount"] = referralBonus
    // This reads the LiveData value that was set earlier on the main thread. After a failed load
    // it is null, so all four counts are null.
    eventData["earned_bonuses"] = _invitedFriendsStats.value?.earnedReferralBonus
    eventData["pending_sign_up"] = _invitedFriendsStats.value?.pendingSignUps
    eventData["pending_first_job"] = _invitedFriendsStats.value?.pendingFirstJob
    eventData["wonoloing"] = _invitedFriendsStats.value?.wonoloingCount
    eventData["source"] = source
    // Starts as "yes" and becomes "no" only when the load failed.
    eventData["data_loaded"] = "yes"
    if (!isDataLoaded) {
      eventData["data_loaded"] = "no"
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, eventData)
  }

  fun sendClickEvent(referralSource: String?) {
    // No event is sent when referralSource is null. Otherwise the source itself becomes the label.
    referralSource?.let {
      val eventData = hashMapOf<String, Any?>()
      eventData["name"] = "abtest_referral_bonus_pn"
      eventData["label"] = referralSource
      segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventData)
    }
  }
}
