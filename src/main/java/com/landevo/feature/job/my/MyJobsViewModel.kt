/*
 * Turns the job stream from MyJobsManager into one sectioned list for the screen. At construction
 * the view-model subscribes to that stream on the io scheduler and gets results on the main
 * thread; each emission is grouped by job state and laid out as a header, the rows, and an
 * optional view-more item for each state, in SECTIONS_ORDER. refresh() asks the manager for a job
 * summary and raises the refreshing flag, which the next emission clears. init() must run before
 * clicks have any effect, since navigation and detail launches go through the objects it stores.
 */
package com.landevo.feature.job.my

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.landevo.base.JobState
import com.landevo.common.ResourceResolver
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.my.model.toJobCellModel
import com.landevo.feature.job.my.view.MyJobsHeaderModel
import com.landevo.feature.job.my.view.MyJobsViewMoreModel
import com.landevo.fragments.MyJobsTabFragmentDirections
import com.landevo.managers.MyJobsManager
import com.landevo.models.JobModel
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class MyJobsViewModel @Inject constructor(
    private val myJobsManager: MyJobsManager,
    private val resourceResolver: ResourceResolver,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Held as weak references set only by init(), so until then, or once they are collected, the
     * click handlers silently do nothing.
     */
    private var navController: WeakReference<NavController>? = null
    private var vmReloadLauncher: WeakReference<ActivityResultLauncher<JobDetailFragmentArgs>>? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val _jobsList = MutableLiveData<List<Any>>()
    val jobsList: LiveData<List<Any>>
        get() = _jobsList

    /**
     * Starts true so the screen shows refreshing until the first emission arrives.
     */
    private val isRefreshing = MutableLiveData(true)

    init {

        // Disposed in onCleared, which ends this subscription together with the view-model.
        compositeDisposable.add(
            myJobsManager.getJobsListObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateJobsList(it)
                    },
                    {
                        // Errors are ignored
                    }
                )
        )


    }

    private fun updateJobsList(jobs: List<JobModel>) {
        isRefreshing.value = false
        // groupBy keeps each state's jobs in input order, and a state with no jobs gets no key.
        val sectionedJobs: Map<JobState, List<JobModel>> =
            jobs.groupBy { jobModel -> jobModel.jobState }

        val tmpList = arrayListOf<Any>()
        // Walking SECTIONS_ORDER rather than the map fixes the section order, and jobs whose state
        // is missing from that list are never shown.
        SECTIONS_ORDER.forEach {
            sectionedJobs[it]?.let { list ->
                addSectionToList(
                    sectionedJobs[it]!!,
                    it,
                    tmpList
                )
            }
        }

        _jobsList.value = tmpList
    }

    private fun addSectionToList(
        sectionJobs: List<JobModel>,
        sectionType: JobState,
        outputList: ArrayList<Any>
    ) {
        if (sectionJobs.isNotEmpty()) {
            outputList.add(MyJobsHeaderModel(sectionType))

            // index != 0 is false only for the first row of each section, so every section's first
            // cell is built differently from the rest.
            sectionJobs.mapIndexed { index, jobModel ->
                MyJobModel(jobModel.toJobCellModel(index != 0, resourceResolver), jobModel)
            }
                .also {
                    outputList.addAll(it)
                }
            // The manager's total for the state is compared with the rows received, e.g. 3
            // in-progress rows and a count of 5 give a header, 3 rows and a view-more item, while
            // a count of 3 gives no view-more item.
            if (myJobsManager.getCountForState(sectionType) > sectionJobs.size) {
                // Now we'll need a view more button
                // but only if the number of visible jobs is less than total
                outputList.add(MyJobsViewMoreModel(sectionType))
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }


    fun getIsRefreshing(): MutableLiveData<Boolean> {
        return isRefreshing
    }

    fun onResume() {
        refresh()
    }

    fun refresh() {
        // The new data comes back through the observable subscribed in init, where updateJobsList
        // clears the flag set below.
        myJobsManager.getJobSummary()

        isRefreshing.value = true
    }

    fun onJobClicked(jobModel: JobModel) {
        val args = JobDetailFragmentArgs.Builder()
            .setJob(jobModel)
            .setStartFrom(Utils.DETAIL_FROM_MY_JOBS)
            .build()

        vmReloadLauncher?.get()?.launch(args)
    }

    fun onViewMoreClicked(item:MyJobsViewMoreModel) {
        // The state's toString() value becomes the filter argument of the filtered-jobs
        // destination.
        navController?.get()?.navigate(MyJobsTabFragmentDirections.actionMyJobsTabFragmentToFilterJobFragment(item.state.toString()))
    }

    fun init(
        navController: NavController,
        vmReloadLauncher: ActivityResultLauncher<JobDetailFragmentArgs>
    ) {
        this.navController = WeakReference(navController)
        this.vmReloadLauncher = WeakReference(vmReloadLauncher)
    }
}

/**
 * Display order of the sections, from first to last, and also the set of states the list can show.
 */
internal val SECTIONS_ORDER = listOf(
    JobState.PAUSED,
    JobState.IN_PROGRESS,
    JobState.FILLED,
    JobState.PENDING,
    JobState.COMPLETED,
    JobState.APPROVED,
    JobState.CANCELLED,
    JobState.REJECTED,
    JobState.WITHDRAWN,
    JobState.NO_SHOW
)
