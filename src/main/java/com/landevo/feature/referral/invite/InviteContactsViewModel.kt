/*
 * Drives the invite-contacts screen by turning several triggers into list updates. Those triggers
 * are a permission result, resume, a search query and a retry. Each one yields a Flowable of list
 * items, which updateDataFromFlowable runs on the io scheduler and publishes on the main thread
 * into listData, along with a search placeholder choice and a one-shot error event. init must run
 * first: it stores the launcher that requestContactPermission needs and registers a reload
 * callback on PermissionResultHandler, which passes permission results to its callbacks and logs a
 * read-contacts event. All subscriptions share one CompositeDisposable, which is released in
 * onCleared.
 */
package com.landevo.feature.referral.invite

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.AddInvitedFriendsAsyncUseCase
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.SearchView
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.network.model.toApiException
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class InviteContactsViewModel @Inject constructor(
    private val permissionManager: PermissionManager,
    private val initializeContactsAndGetListAsyncUseCase: InitializeContactsAndGetListAsyncUseCase,
    private val refreshListItemsIfNeededOnResumeAsyncUseCase: RefreshListItemsIfNeededOnResumeAsyncUseCase,
    private val getListItemsForQueryAsyncUseCase: GetListItemsForQueryAsyncUseCase,
    private val addInvitedFriendsAsyncUseCase: AddInvitedFriendsAsyncUseCase,
    private val userRepository: UserRepository,
    private val segmentAnalytics: SegmentAnalytics,
    private val moshi: Moshi
) : ViewModel(), SearchView.SearchQueryListener {

    /**
     * Set by init and cleared in onCleared; while it is null, requestContactPermission does
     * nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private val _listData = MutableLiveData<List<WonoloListItemModel>>()
    val listData: LiveData<List<WonoloListItemModel>>
        get() = _listData

    private val _searchPlaceholder = MutableLiveData<Int>(R.string.search_placeholder_invite_mobile)
    val searchPlaceholder: LiveData<Int>
        get() = _searchPlaceholder

    private val _errorMessage = MutableLiveData<ConsumableValue<Unit>>()
    val errorMessage: LiveData<ConsumableValue<Unit>>
        get() = _errorMessage

    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until setReferralAmount runs, so the click and page events send a null referral_amount
     * before then.
     */
    var referralAmount: Float? = null
    /**
     * Set back to true by init, the permission callback and onResume, and cleared once a fully
     * loaded list has picked the placeholder, so the placeholder is chosen at most once after each
     * of those triggers.
     */
    private var shouldUpdateSearchPlaceholder = true

    fun init(permissionLauncher: ActivityResultLauncher<Array<String>>) {
        shouldUpdateSearchPlaceholder = true
        this.permissionLauncher = permissionLauncher
        setupPermissionCall()
    }

    /**
     * Built during construction, so it already exists when init registers its callback on it; the
     * view model only adds callbacks here and feeds it the amount.
     */
    val permissionResultHandler = PermissionResultHandler(segmentAnalytics)

    private fun setupPermissionCall() {
        permissionResultHandler.addCallback {
            shouldUpdateSearchPlaceholder = true
            // Runs for any permission result, granted or not, so it reloads contacts from scratch
            // and lets the placeholder be chosen again.
            updateDataFromFlowable(initializeContactsAndGetListAsyncUseCase())
        }
    }

    fun onResume() {
        shouldUpdateSearchPlaceholder = true
        // Passes the current list so the use case can choose between a full reload and a re-sort
        // of the rows already shown.
        updateDataFromFlowable(refreshListItemsIfNeededOnResumeAsyncUseCase(listData.value))
    }

    override fun onSearchQuery(query: String) {
        // Search is skipped while the list is null or empty, for example before the first load or
        // after an error has emptied it.
        if (listData.value?.isNotEmpty() == true) {
            updateDataFromFlowable(getListItemsForQueryAsyncUseCase(query))
        }
    }

    private fun updateDataFromFlowable(flowable: Flowable<List<WonoloListItemModel>>) {
        val disposable = flowable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    _listData.value = listOf()
                    // Observers get the empty list set just above and then this list, in that
                    // order, on the main thread.
                    _listData.value = items
                    updateSearchPlaceholder(items)
                },
                {
                    // Clears the listData so the next refresh, will reload all the contacts
                    _listData.value = listOf()
                    // The list was emptied first, so a later onResume or tryLoadingAgain takes the
                    // full initialization path.
                    _errorMessage.value = ConsumableValue(Unit)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Acts only when the flag is set and the list is non-empty with no loading rows. With read
     * permission and a saved InvitableContact as the first item, the hint becomes
     * search-or-invite. Without permission, or with a first item that is not a saved
     * InvitableContact, it stays invite-only.
     */
    private fun updateSearchPlaceholder(items: List<WonoloListItemModel>) {
        // Update the search placeholder once
        if (shouldUpdateSearchPlaceholder && items.isNotEmpty() && items.all { it !is LoadingViewHolder.Model }) {
            shouldUpdateSearchPlaceholder = false
            val isEnableToReadContacts = permissionManager.canReadContact()

            val searchPlaceholder = isEnableToReadContacts
                .let {
                    if (it) {
                        val firstItem = items.firstOrNull() as? InvitableContact

                        if (firstItem?.isSavedContact == true) {
                            R.string.search_placeholder_search_or_invite_mobile
                        } else {
                            R.string.search_placeholder_invite_mobile
                        }
                    } else {
                        R.string.search_placeholder_invite_mobile
                    }
                }

            _searchPlaceholder.value = searchPlaceholder
        }
    }

    fun tryLoadingAgain() {
        // Same reload as onResume, but it leaves the placeholder flag as it is.
        updateDataFromFlowable(refreshListItemsIfNeededOnResumeAsyncUseCase(listData.value))
    }

    fun requestContactPermission() {
        permissionLauncher?.apply {
            permissionManager.requestContactPermissionWithLauncher(this)
        }
    }

    /**
     * Reads the user again on each access; it is null when there is no user or no code.
     */
    val referralCode: String?
        get() = userRepository.getUser()?.referralCode?.trim()

    override fun onCleared() {
        // Disposing stops pending loads, so their handlers no longer write to the LiveData after
        // clearing.
        compositeDisposable.dispose()
        permissionLauncher = null
        super.onCleared()
    }

    fun onViewDestroyed() {
        // Clears the listData
        // So when user is out of referrals page, and comes back, new contacts will load-again
        _listData.value = listOf()
    }

    /**
     * A null number completes at once without calling the use case. Otherwise the current list
     * goes along with the number, and any failure is converted with toApiException using Moshi
     * before it is re-emitted as an error.
     */
    fun addInvite(phoneNumber: String?): Completable {
        return if (phoneNumber != null) {
            addInvitedFriendsAsyncUseCase(phoneNumber, listData.value)
                .onErrorResumeNext {
                    val exception = it.toApiException(moshi)
                    Completable.error(exception)
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * Keeps both copies in step: this one feeds the click and page events, and the handler's copy
     * feeds the permission event.
     */
    fun setReferralAmount(amount: Float) {
        referralAmount = amount
        permissionResultHandler.referralAmount = amount
    }

    fun trackInviteContactButtonClick(name: String) {
        val inviteContactDataMap = hashMapOf<String, Any?>(
            "name" to name,
            "category" to "referrals",
            "label" to "contact_list",
            "result" to "yes",
            "referral_amount" to referralAmount
        )
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            inviteContactDataMap
        )
    }

    fun trackShareButtonClick() {
        val shareButtonDataMap = hashMapOf<String, Any?>(
            "name" to "referrals_invite_code",
            "category" to "referrals",
            "label" to "contact_list",
            "result" to "yes",
            "referral_amount" to referralAmount
        )
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            shareButtonDataMap
        )
    }

    /**
     * Logged as a page view rather than a click, with no result key.
     */
    fun trackTryAgainButtonClick() {
        val tryAgainButtonDataMap = hashMapOf<String, Any?>(
            "page" to "unable_to_load_contacts",
            "category" to "referrals",
            "label" to "contact_list",
            "referral_amount" to referralAmount
        )
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            tryAgainButtonDataMap
        )
    }

    /**
     * Result callback for a multi-permission request: forwards each result map to every registered
     * callback, then reports the contacts permission outcome.
     */
    class PermissionResultHandler(
        val segmentAnalytics: SegmentAnalytics
    ) : ActivityResultCallback<Map<String, Boolean>> {
        var referralAmount = 0f
        /**
         * A set, so adding the same callback instance twice keeps one entry.
         */
        private val callbacks = HashSet<ActivityResultCallback<Map<String, Boolean>>>()

        fun addCallback(callback: ActivityResultCallback<Map<String, Boolean>>) {
            callbacks.add(callback)
        }

        fun removeCallback(callback: ActivityResultCallback<Map<String, Boolean>>) {
            callbacks.remove(callback)
        }

        override fun onActivityResult(result: Map<String, Boolean>) {
            // Callbacks run before the analytics event, and the event is sent only when
            // READ_CONTACTS is a key of the result map.
            callbacks.forEach { it.onActivityResult(result) }
            if (result.containsKey(Manifest.permission.READ_CONTACTS)) {
                val didGrantPermission = result[Manifest.permission.READ_CONTACTS]
                trackReadContactPermission(didGrantPermission)
            }
        }

        private fun trackReadContactPermission(didGrantPermission: Boolean?) {
            val permissionDataMap = hashMapOf<String, Any?>(
                "name" to "referrals_use_contacts",
                "category" to "referrals",
                "label" to "contact_list",
                "result" to "no",
            )

            // The result is "yes" only for an explicit true; a false or null value keeps "no".
            if (didGrantPermission == true) {
                permissionDataMap["result"] = "yes"
            }
            // Uses the handler's own amount, which stays 0f unless setReferralAmount was called.
            permissionDataMap["referral_amount"] = referralAmount

            segmentAnalytics.trackingSegmentObject(
                AnalyticsConstants.EventType.EVENT_CLICK,
                permissionDataMap
            )
        }
    }
}
