/*
 * Drives a location search screen. Keystrokes from SearchView arrive through onSearchQuery and are
 * debounced into result lists. A submitted query or a tapped result is resolved into a single
 * LocationSearchResultModel. Every outcome reaches the UI through three LiveData streams: the
 * result list, the chosen location and an error string resource. Lookups run on the io scheduler
 * and post back on the main thread, and NoNetworkException failures are ignored.
 * init(navController) shows the starting list, and onCleared drops pending work.
 */
package com.landevo.feature.findwork.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.landevo.R
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.common.flag.model.FeatureFlag
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.reportPageView
import com.landevo.feature.findwork.search.model.LocationSearchResultModel
import com.landevo.feature.findwork.view.SearchView
import com.landevo.network.NoNetworkException
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.ExcludeFromJacocoGeneratedReport

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FindWorkSearchViewModel @Inject constructor(
    private val getInitialListAsyncUseCase: GetInitialListAsyncUseCase,
    private val searchLocationAsyncUseCase: SearchLocationAsyncUseCase,
    private val getSelectedResultDetailsUseCase: GetSelectedResultDetailsUseCase,
    private val getSubmittedAddressDetailsUseCase: GetSubmittedAddressDetailsUseCase,
    private val segmentAnalytics: SegmentAnalytics,
    private val runtimeBehavior: RuntimeBehavior,
    debounceScheduler: Scheduler
) : ViewModel(), SearchView.SearchQueryListener {

    /**
     * Held as a WeakReference so this object does not keep the NavController from being collected;
     * it is set only in init.
     */
    private var navController: WeakReference<NavController>? = null

    /**
     * Becomes true once a non-blank query is typed, and onExit sets it back to false.
     */
    private var startedTyping = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds only the current autocomplete search. Setting a new one disposes the previous one, so
     * a slow older query cannot overwrite newer results.
     */
    private val searchDisposable = SerialDisposable()

    /**
     * Receives each raw query while the autocomplete flag is on; the init block consumes it.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create()

    private val _searchResults = MutableLiveData<List<WonoloListItemModel>>()
    val searchResults: LiveData<List<WonoloListItemModel>> = _searchResults

    private val _selectedResult = MutableLiveData<ConsumableValue<LocationSearchResultModel>>()
    val selectedResult: LiveData<ConsumableValue<LocationSearchResultModel>> = _selectedResult

    private val _errorMessage = MutableLiveData<ConsumableValue<Int>>()
    val errorMessage: LiveData<ConsumableValue<Int>> = _errorMessage

    init {
        // Because searchDisposable is part of the composite, clearing the composite also cancels
        // any search in flight.
        compositeDisposable.add(searchDisposable)
        // Only a query followed by 500 ms with no new input is searched. For example, typing a, ab
        // and abc within half a second gives one search, for abc. The delay is timed on the
        // injected debounceScheduler.
        searchSubject
            .debounce(500, TimeUnit.MILLISECONDS, debounceScheduler)
            .subscribe { query ->
                searchDisposable.set(
                    searchLocationAsyncUseCase(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { searchResult: List<WonoloListItemModel> ->
                                _searchResults.value = searchResult
                            },
                            { t: Throwable ->
                                if (t !is NoNetworkException) {
                                    // Any error except NoNetworkException shows a generic message,
                                    // and the result list keeps its last value.
                                    _errorMessage.value = ConsumableValue(R.string.unable_to_load)
                                }
                            }
                        )
                )
            }
    }

    /**
     * Sets LiveData.value directly, so it must run on the main thread.
     */
    fun init(navController: NavController) {
        this.navController = WeakReference(navController)
        val initialSearchResults = getInitialListAsyncUseCase()
        _searchResults.value = initialSearchResults
    }

    override fun onSearchQuery(query: String) {
        // With the flag off, autocomplete is skipped: each keystroke restores the initial list,
        // whatever the query.
        if (runtimeBehavior.isFeatureEnabled(FeatureFlag.AUTO_COMPLETE_LOCATION)) {
            searchSubject.onNext(query)
        } else {
            _searchResults.value = getInitialListAsyncUseCase()
        }
        // A blank query, such as an emptied field, does not count as typing.
        if (query.isNotBlank()) {
            startedTyping = true
        }
    }

    /**
     * Resolves typed text into one location outside the debounced stream. It is tracked in
     * compositeDisposable until onCleared.
     */
    override fun onSearchQuerySubmitted(query: String) {
        compositeDisposable.add(
            getSubmittedAddressDetailsUseCase(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { locationSearchResultModel ->
                        _searchResults.value = emptyList()
                        // The list is emptied before the selection is published, so suggestions
                        // disappear once a location is chosen.
                        _selectedResult.value = ConsumableValue(locationSearchResultModel)
                        reportClick("search_typed_address")
                    },
                    { throwable ->
                        if (throwable !is NoNetworkException) {
                            // Unlike the autocomplete path, a failed submit also clears the list
                            // and logs a page view.
                            _searchResults.value = emptyList()
                            _errorMessage.value = ConsumableValue(R.string.unable_to_load_suggestions)
                            reportPageView("unable_to_load_location_suggestions")
                        }
                    }
                )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onClear() {
        reportClick("search_job_clear")
    }

    @ExcludeFromJacocoGeneratedReport
    fun reportPageView(name: String) {
        // The named arguments resolve to the imported top-level reportPageView, not this
        // one-parameter method, so this call is not recursive.
        reportPageView(
            page = name,
            label = "search_view",
            segmentAnalytics = segmentAnalytics
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun reportClick(name: String) {
        // Every click event here uses the find_work category and the search_view label; only the
        // name changes.
        val props = hashMapOf<String, Any>(
            "name" to name,
            "category" to "find_work",
            "label" to "search_view"
        )
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, props)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCleared() {
        super.onCleared()
        // Disposes each tracked subscription, including any pending submit, selection or
        // autocomplete search.
        compositeDisposable.clear()
    }

    /**
     * Follows the same flow as a submitted query but resolves a tapped list item. No click event
     * is sent on success.
     */
    fun onResultClicked(item: WonoloListItemModel) {
        compositeDisposable.add(
            getSelectedResultDetailsUseCase(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { locationResult ->
                        _searchResults.value = emptyList()
                        _selectedResult.value = ConsumableValue(locationResult)
                    },
                    { t: Throwable ->
                        if (t !is NoNetworkException) {
                            _errorMessage.value = ConsumableValue(R.string.unable_to_load)
                        }
                    }
                )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun onExit() {
        reportClick("search_job_exit")
        // Resets the typing state so the next session starts over.
        startedTyping = false
    }
}
