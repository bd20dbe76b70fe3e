/*
 * Holds a paged, infinitely scrolled list of jobs for one filter, where the loading itself is done
 * by the callback passed to init(). The view-model calls that callback with an offset, and the
 * caller reports back through onDataLoaded or onDataError. A trailing
 * InfiniteListDefaultLoadingIndicator item marks that more pages exist, and loadMore() requests
 * the next page only while it is present. Until init() runs, refresh and loadMore do nothing.
 */
package com.landevo.feature.job.my.filter

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.ResourceResolver
import com.landevo.common.ui.InfiniteListDefaultLoadingIndicator
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.my.model.toJobCellModel
import com.landevo.models.JobModel
import com.landevo.utils.Utils
import java.lang.ref.WeakReference
import javax.inject.Inject

class MyFilteredJobsViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver
) : ViewModel() {

    private var vmReloadLauncher: WeakReference<ActivityResultLauncher<JobDetailFragmentArgs>>? =
        null
    private var filter: String = ""
    val isRefreshing = MutableLiveData(true)

    /**
     * Starts as an empty list, so the first init() loads page one.
     */
    private val _jobsList = MutableLiveData<List<Any>>(listOf())
    val jobsList: LiveData<List<Any>>
        get() = _jobsList
    private var loadMore: ((offset: Int) -> Unit)? = null

    fun refresh() {
        loadMore?.invoke(0)
        isRefreshing.value = true
    }

    fun loadMore() {
        if (_jobsList.value?.any { it is InfiniteListDefaultLoadingIndicator } == true) {
            // The indicator is always the last item, so size - 1 is the count of loaded job rows,
            // e.g. 20 rows plus the indicator gives offset 20.
            loadMore?.invoke(_jobsList.value!!.size - 1)
        }
    }

    fun onDataLoaded(
        page: List<JobModel>,
        offset: Int,
        canLoadMore: Boolean
    ) {
        // Offset 0 replaces the whole list, as after a refresh or for the first page, and only its
        // first row gets false; later pages are appended after the old indicator is removed, and
        // every appended row gets true.
        val list: MutableList<Any> = if (offset == 0) {
            page.mapIndexed { index, jobModel ->
                MyJobModel(jobModel.toJobCellModel(index != 0, resourceResolver), jobModel)
            }.toMutableList<Any>()
        } else {
            _jobsList.value!!.filter { it !is InfiniteListDefaultLoadingIndicator }.toMutableList()
                .apply {
                    addAll(page.map {
                        MyJobModel(
                            it.toJobCellModel(
                                true,
                                resourceResolver
                            ), it
                        )
                    })
                }
        }

        if (canLoadMore) {
            list.add(InfiniteListDefaultLoadingIndicator)
        }

        _jobsList.value = list
        isRefreshing.value = false
    }


    fun onJobClicked(jobModel: JobModel) {
        val args = JobDetailFragmentArgs.Builder()
            .setJob(jobModel)
            .setStartFrom(Utils.DETAIL_FROM_MY_JOBS)
            .setReturnUrl("wonolointernal://jobs/filter/${filter}")
            .build()

        vmReloadLauncher?.get()?.launch(args)
    }

    fun init(
        filter: String,
        vmReloadLauncher: ActivityResultLauncher<JobDetailFragmentArgs>,
        loadMore: (offset: Int) -> Unit
    ) {
        this.filter = filter
        this.loadMore = loadMore
        this.vmReloadLauncher = WeakReference(vmReloadLauncher)

        loadFirstPageIfNeeded()
    }

    private fun loadFirstPageIfNeeded() {
        // Only an empty list triggers a load, so calling init() again while rows are already held
        // keeps the pages loaded so far.
        if (_jobsList.value.isNullOrEmpty()) {
            loadMore?.invoke(0)
        }
    }

    fun onDataError() {
        // Removing the indicator keeps the loaded rows but stops loadMore() from requesting more
        // until a successful load adds it back.
        val safeList = _jobsList.value?.filter { it !is InfiniteListDefaultLoadingIndicator }
        _jobsList.value = safeList
        isRefreshing.value = false
    }
}
