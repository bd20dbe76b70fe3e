/*
 * Holds the referral friends screen state: a filter bar of three status chips, the visible list
 * and a one-shot error signal, all as LiveData. Construction starts an async load that fills both
 * the list and the filters. Filter taps then recompute the list synchronously from the cached full
 * friend list. The ViewModel also returns Completables for inviting and nudging, which the caller
 * must subscribe to, and sends Segment analytics events carrying referralAmount.
 */
package com.landevo.feature.referral.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.view.ReferralFilterViewHolder
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitedFriend
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class FriendsViewModel @Inject constructor(
  val initializeFriendsListAndFiltersAsyncUseCase: InitializeFriendsListAndFiltersAsyncUseCase,
  val updateListOnFilterSelectionSyncUseCase: UpdateListOnFilterSelectionSyncUseCase,
  val resortListItemsIfNeededOnResumeSyncUseCase: ResortListItemsIfNeededOnResumeSyncUseCase,
  private val addInvitedFriendsAsyncUseCase: AddInvitedFriendsAsyncUseCase,
  private val remindFirstJobAsyncUseCase: RemindFirstJobAsyncUseCase,
  private val segmentAnalytics: SegmentAnalytics
) : ViewModel() {
  /**
   * True from the start of loadData until either callback runs; onResume skips resorting while a
   * load is in progress.
   */
  private var isLoading: Boolean = false
  var referralAmount: Float? = null
  /**
   * Holds only the InvitedFriend entries from the last successful load, so filtering always starts
   * from the full set rather than from the already narrowed list shown on screen.
   */
  private var fullFriendsList: List<InvitedFriend> = emptyList()
  private val compositeDisposable = CompositeDisposable()

  /**
   * Seeded with one unselected chip per status, each with a count of 0, so loadData and
   * onFilterSelected can read the value with !! before any load has finished.
   */
  private val _filtersList = MutableLiveData<List<WonoloListItemModel>>(
    listOf(
      // index 0
      ReferralFilterViewHolder.Model(FriendStatus.PENDING_SIGNUP, 0, false),
      // index 1
      ReferralFilterViewHolder.Model(FriendStatus.PENDING_FIRST_JOB, 0, false),
      // index 2
      ReferralFilterViewHolder.Model(FriendStatus.WONOLOING, 0, false)
    )
  )

  private val _listData = MutableLiveData<List<WonoloListItemModel>>()

  private val _errorMessage = MutableLiveData<ConsumableValue<Unit>>()

  init {
    loadData()
  }

  private fun loadData() {
    isLoading = true
    // These are the current chips; the use case returns the updated chips alongside the list data.
    val filters = _filtersList.value!!

    val disposable = initializeFriendsListAndFiltersAsyncUseCase(filters)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ (listOfData, listOfFilters) ->
        fullFriendsList = listOfData.filterIsInstance<InvitedFriend>()
        // listOfData may hold other item models besides friends; only InvitedFriend items were
        // copied into fullFriendsList above.
        _listData.value = listOfData
        _filtersList.value = listOfFilters
        isLoading = false
      }, {
        it.printStackTrace()
        // On failure the list is set to empty rather than left unset, the error event fires and an
        // analytics event is sent.
        _listData.value = emptyList()
        isLoading = false
        _errorMessage.value = ConsumableValue(Unit)

        trackDataLoadingError()
      })

    compositeDisposable.add(disposable)
  }

  fun getFilterList(): LiveData<List<WonoloListItemModel>> {
    return _filtersList
  }

  fun getListData(): LiveData<List<WonoloListItemModel>> {
    return _listData
  }

  fun getErrorMessage(): LiveData<ConsumableValue<Unit>> {
    return _errorMessage
  }

  /**
   * Runs on the caller's thread. It replaces both the list and the chips from one use-case result,
   * and only selections, not deselections, send an analytics event.
   */
  fun onFilterSelected(filterType: FriendStatus, isSelected: Boolean) {
    val filters = _filtersList.value!!

    val (listOfData, listOfFilters) = updateListOnFilterSelectionSyncUseCase(
      selectedFilterType = filterType,
      isSelected = isSelected,
      filters = filters,
      fullFriendsList = fullFriendsList
    )

    if (isSelected) {
      trackFilterClick(filterType)
    }

    _listData.value = listOfData
    _filtersList.value = listOfFilters
  }

  override fun onCleared() {
    compositeDisposable.dispose()
    super.onCleared()
  }

  fun tryLoadingAgain() {
    loadData()
  }

  /**
   * Resorts the currently shown list in place. While a load is pending it is skipped, so it cannot
   * overwrite data that is about to arrive.
   */
  fun onResume() {
    if (!isLoading) {
      _listData.value = resortListItemsIfNeededOnResumeSyncUseCase(_listData.value)
    }
  }

  /**
   * Each emission replaces the visible list on the main thread while the subscription is held by
   * compositeDisposable.
   */
  private fun updateFromFlowableList(flowable: Flowable<List<WonoloListItemModel>>) {
    val disposable = flowable.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ listData ->
        _listData.value = listData
      }, {
        Flowable.empty<Any>()
      })

    compositeDisposable.add(disposable)
  }

  /**
   * A null phone number yields an already completed Completable without calling the use case;
   * otherwise the currently displayed list is handed over. Nothing is subscribed here, and
   * _listData is not changed.
   */
  fun addInvite(phoneNumber: String?): Completable {
    return phoneNumber?.let {
      val currentList = _listData.value
      addInvitedFriendsAsyncUseCase(phoneNumber, currentList)
    } ?: Completable.complete()
  }

  fun onViewDestroyed() {}

  /**
   * trackNudgeSent runs only if the returned Completable completes after the caller subscribes, so
   * failed reminders are not tracked.
   */
  fun nudgeInviteForFirstJob(userId: Int): Completable {
    return remindFirstJobAsyncUseCase(userId)
        .doOnComplete {
          trackNudgeSent()
        }
  }

  private fun trackNudgeSent() {
    val event = hashMapOf<String, Any?>().apply {
      put("page", "reminder_sent")
      put("category", "referrals")
      put("label", "referrals_friends")
      // referralAmount is null until the screen sets it, in which case the map holds a null value
      // under this key.
      put("referral_amount", referralAmount)
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, event)
  }

  private fun trackDataLoadingError() {
    val event = hashMapOf<String, Any?>().apply {
      put("page", "unable_to_load_friends")
      put("category", "referrals")
      put("label", "referrals_friends")
      put("referral_amount", referralAmount)
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, event)
  }

  fun trackInviteFriendsButtonClick() {
    val event = hashMapOf<String, Any?>().apply {
      put("name", "referrals_friends_invite")
      put("category", "referrals")
      put("label", "referrals_friends")
      put("referral_amount", referralAmount)
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, event)
  }

  fun trackRemindButtonClick(refereePhoneNumber: String?, isNudge: Boolean) {
    val event = hashMapOf<String, Any?>().apply {
      put("name", "referrals_remind")
      put("category", "referrals")
      put("label", "remind")
      // The HashMap keeps the last value per key, so for a nudge "label" becomes "nudge" in place
      // of "remind".
      if (isNudge) put("label", "nudge")
      put("referral_amount", referralAmount)
      put("referee", refereePhoneNumber)
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, event)
  }

  private fun trackFilterClick(filterType: FriendStatus) {
    val event = hashMapOf<String, Any?>().apply {
      put("name", "referrals_status")
      put("category", "referrals")
      when (filterType) {
        FriendStatus.PENDING_SIGNUP -> put("label", "pending_sign_up")
        FriendStatus.PENDING_FIRST_JOB -> put("label", "pending_first_job")
        FriendStatus.WONOLOING -> put("label", "wonoloing")
        else -> {}
      }
      put("referral_amount", referralAmount)
    }
    segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, event)
  }
}
