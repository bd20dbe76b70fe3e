/*
 * Loads the user's tax forms from the API, shows either a short or a full list of them, downloads
 * a chosen form to a local Uri, and reports progress and errors through LiveData. fullTaxFormsList
 * holds every loaded item, and its setter republishes the visible slice into taxForms, so any
 * assignment to it refreshes the UI. Placeholder rows fill the list while a load runs or after it
 * fails. Each Rx call works on the io scheduler, delivers on the main thread, and is held in one
 * CompositeDisposable that onCleared disposes.
 */
package com.landevo.feature.account.tax

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.R
import com.landevo.common.FileDownloadHandler
import com.landevo.common.ResourceResolver
import com.landevo.common.model.ConsumableValue
import com.landevo.design.snackbar.NO_SNACKBAR
import com.landevo.design.snackbar.SnackbarConfig
import com.landevo.feature.account.tax.model.toTaxInfoListItemModel
import com.landevo.network.InternalApi
import com.landevo.network.NoNetworkException
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TaxInfoViewModel@Inject constructor(
    private val internalApi: InternalApi,
    private val fileDownloadHandler: FileDownloadHandler,
    private val resourceResolver: ResourceResolver,
    private val segmentAnalytics: SegmentAnalytics,
): ViewModel() {

    /**
     * Five placeholder rows. They are the first value of taxForms and are put back at the start of
     * each load and after a load fails for a reason other than no network.
     */
    private val DUMMY_LIST_ITEMS = mutableStateListOf(
        TaxInfoListItemModel(isDummyListItem = true),
        TaxInfoListItemModel(isDummyListItem = true),
        TaxInfoListItemModel(isDummyListItem = true),
        TaxInfoListItemModel(isDummyListItem = true),
        TaxInfoListItemModel(isDummyListItem = true),
    )
    /**
     * The collapsed list shows at most this many forms, and a list longer than this enables the
     * fewer/more button.
     */
    private val MAX_LENGTH_OF_COLLAPSED_TAX_FORMS = 5

    private val _shouldShowAllForms = MutableLiveData(false)
    val shouldShowAllForms: LiveData<Boolean> get() = _shouldShowAllForms

    private val _shouldShowFewerMoreButton = MutableLiveData(false)
    val shouldShowFewerMoreButton: LiveData<Boolean> get() = _shouldShowFewerMoreButton

    private val _shouldShowProgressDialog = MutableLiveData(false)
    val shouldShowProgressDialog: LiveData<Boolean> get() = _shouldShowProgressDialog

    private val _snackbarConfig = MutableLiveData<SnackbarConfig>()
    val snackbarConfig: LiveData<SnackbarConfig> get() = _snackbarConfig

    private val _taxForms = MutableLiveData<SnapshotStateList<TaxInfoListItemModel>>(DUMMY_LIST_ITEMS)
    val taxForms: LiveData<SnapshotStateList<TaxInfoListItemModel>> get() = _taxForms

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every assignment rebuilds _taxForms, even when the same list is assigned again, so
     * reassigning is how in-place changes to items reach the UI.
     */
    private var fullTaxFormsList = listOf<TaxInfoListItemModel>()
        set(value) {
            field = value
            _taxForms.value = getSplicedListOfTaxForms()
        }

    /**
     * take(n) returns the whole list when n exceeds its size. With 3 forms collapsed, all 3 show;
     * with 8 forms, collapsed shows 5 and expanded shows 8. A null flag counts as collapsed.
     */
    private fun getSplicedListOfTaxForms(): SnapshotStateList<TaxInfoListItemModel>{
        return mutableStateListOf<TaxInfoListItemModel>().apply {
            addAll(fullTaxFormsList.take(
                if (_shouldShowAllForms.value == true) {
                    fullTaxFormsList.size
                } else {
                    MAX_LENGTH_OF_COLLAPSED_TAX_FORMS
                }
            ))
        }
    }

    fun loadTaxForms(){
        resetSnackbar()
        fullTaxFormsList = DUMMY_LIST_ITEMS
        compositeDisposable.add(
            internalApi
                .getTaxForms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    fullTaxFormsList = response.map { it.toTaxInfoListItemModel() }
                    // With 7 forms, 7 > 5 enables the button; with 5 or fewer it stays hidden.
                    _shouldShowFewerMoreButton.value = response.size > MAX_LENGTH_OF_COLLAPSED_TAX_FORMS
                }, {
                    // A NoNetworkException gets no snackbar, and the placeholders set at the start
                    // of the load stay in place. Any other error resets the placeholders and
                    // offers a retry that reruns this load.
                    if(it !is NoNetworkException) {
                        //hide list
                        fullTaxFormsList = DUMMY_LIST_ITEMS
                        //show snackbar
                        _snackbarConfig.value = SnackbarConfig(
                            message = resourceResolver.getString(R.string.tax_unable_load_forms),
                            actionText = resourceResolver.getString(R.string.retry),
                            onAction = { loadTaxForms() },
                        )
                    }
                })
        )
    }

    /**
     * Badges are cleared before the download starts. The analytics label is the first
     * space-separated word of fileName, so "W2 form" logs "W2".
     */
    fun onShareClicked(taxInfoListItemModel: TaxInfoListItemModel){
        markAllTaxFormsAsSeen()

        getTaxForm(taxInfoListItemModel)

        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK, hashMapOf(
                "name" to "tax_info_download",
                "label" to taxInfoListItemModel.fileName.split(" ").first(),
                "category" to "tax_info"
            )
        )

    }

    private val _taxFormDownloadUri = MutableLiveData<ConsumableValue<Uri>>()
    val taxFormDownloadUri: LiveData<ConsumableValue<Uri>> get() = _taxFormDownloadUri

    /**
     * A null fileId is sent as an empty string. subscribeOn also covers the map step, so
     * downloadFileFromURL runs on the io thread. doFinally hides the progress dialog after either
     * success or error. A failure here shows a snackbar with no retry action.
     */
    private fun getTaxForm(taxInfoListItemModel: TaxInfoListItemModel) {
        resetSnackbar()
        _shouldShowProgressDialog.value = true
        compositeDisposable.add(
            internalApi
                .getTaxForm(taxInfoListItemModel.fileId ?: "")
                .map {
                    fileDownloadHandler.downloadFileFromURL(URL = it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _shouldShowProgressDialog.value = false }
                .subscribe(
                    { fileUri ->
                        _taxFormDownloadUri.value = ConsumableValue(fileUri)

                        segmentAnalytics.trackingSegmentObject(
                            AnalyticsConstants.EventType.EVENT_VIEW_PAGE, hashMapOf(
                                "name" to "tax_info_exported",
                                "label" to taxInfoListItemModel.fileName.split(" ").first(),
                                "category" to "tax_info"
                            )
                        )
                    }, {
                        //show snackbar
                        _snackbarConfig.value = SnackbarConfig(
                            message = resourceResolver.getString(R.string.tax_unable_load_form)
                        )
                    }
                )
        )
    }

    private fun resetSnackbar(){
        _snackbarConfig.value = NO_SNACKBAR
    }

    /**
     * Items are changed in place, so the reassignment below is needed or the visible list would
     * not be rebuilt.
     */
    private fun markAllTaxFormsAsSeen(){
        fullTaxFormsList.forEach {
            it.hasBadge = false
        }
        // Reassign so the setter republishes the visible list
        fullTaxFormsList = fullTaxFormsList
    }

    fun onRetryClicked(){
        loadTaxForms()
    }

    /**
     * A null flag is treated as false before toggling. The flag is not read by the
     * fullTaxFormsList setter, so the slice is rebuilt here by hand.
     */
    fun onFewerOlderClicked() {
        _shouldShowAllForms.value = !(_shouldShowAllForms.value ?: false)
        _taxForms.value = getSplicedListOfTaxForms()
    }

    /**
     * Disposing stops pending requests, so their callbacks do not write LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
