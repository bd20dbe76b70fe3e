/*
 * Fetches a job summary from InternalApi, caches its jobs and per-state counts, and publishes the
 * list through LiveData and an Rx subject. Until getJobSummary's result arrives, the list is empty
 * and metadata is null, so listed-state counts read 0 and no job is chosen. The detail-opening
 * logic sorts the cached jobs by start time to pick a job, then launches a screen for it. Each
 * query rewrites sortedJobsList, so that field reflects the last call.
 */
package com.landevo.managers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landevo.base.JobState
import com.landevo.feature.job.my.model.Metadata
import com.landevo.feature.job.my.model.UserSummaryJobsModel
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.models.JobModel
import com.landevo.network.InternalApi
import com.landevo.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyJobsManager @Inject constructor(
    private val internalApi: InternalApi
) {

    var metadata: Metadata? = null
    var jobsList: List<JobModel> = emptyList()


    private val _jobsListLiveData = MutableLiveData<List<JobModel>>()
    val jobsListLiveData: LiveData<List<JobModel>>
        get() = _jobsListLiveData
    /**
     * Unlike the LiveData, which replays its latest list to new observers, this subject only
     * reaches subscribers that are present when a list is emitted.
     */
    private val fetchJobsSubject = PublishSubject.create<List<JobModel>>()

    var sortedJobsList: ArrayList<JobModel> = arrayListOf()

    private val compositeDisposable = CompositeDisposable()
    var jobIdsList: List<Long> = emptyList()


    /**
     * Does nothing for a null job; otherwise it opens NoNavMainActivity with a URI that carries
     * the job id and a banner start-from value.
     */
    private fun openJobDetails(context: Context, jobModel: JobModel?) {
        jobModel?.let {

            val launchIntent =
                Intent(context, NoNavMainActivity::class.java)

            launchIntent.data = Uri.parse(
                "wonolointernal://jobs/${jobModel.id}?startFrom=${Utils.DETAIL_FROM_BANNER}"
            )

            context.startActivity(launchIntent)
        }
    }

    // three hours
    var showAcceptedJobTimeMillis =
        10800000L
    /**
     * True only when the window is positive, a job can be chosen, and metadata counts at least one
     * in-progress or filled job; with null metadata it is false.
     */
    fun isOpenJobDetails(): Boolean {
        return showAcceptedJobTimeMillis > 0 && getFirstInProgressOrAcceptedJob() != null && ((metadata?.inProgress ?: 0) > 0 || (metadata?.filled ?: 0) > 0)
    }

    /**
     * The first in-progress job in start order wins and ends the loop. Otherwise each filled job
     * sets the result to checkIfSpecifiedAcceptedJobExist(), which may be null, and with neither
     * the earliest job is kept. For example, [filled at now+5h, pending] gives null.
     */
    fun getFirstInProgressOrAcceptedJob(): JobModel? {
        sortedJobsList = ArrayList(jobsList.sortedBy {
            it.startTimeIsoDate
        })
        var currentHandleJobModel: JobModel? = null
        if (sortedJobsList.isNotEmpty()) {
            currentHandleJobModel = sortedJobsList[0]
        }

        for (jobModel in sortedJobsList) {
            if (jobModel.isInProgressJob) {
                currentHandleJobModel = jobModel
                break
            } else if (jobModel.isFilledJob) {
                currentHandleJobModel = checkIfSpecifiedAcceptedJobExist()
            }
        }

        return currentHandleJobModel
    }

    private fun checkIfSpecifiedAcceptedJobExist(): JobModel? {
        // First filled job starting within `showAcceptedJobTimeMillis` from now
        sortedJobsList = ArrayList(jobsList.sortedBy {
            it.startTimeIsoDate
        })
        val currentDate = System.currentTimeMillis()
        return sortedJobsList.firstOrNull {
            // A null start time counts as 0 and so always passes; with the 3-hour window, a filled
            // job at now+2h qualifies and one at now+4h does not.
            it.isFilledJob && (it.startTimeIsoDate?.time ?: 0) < currentDate.plus(showAcceptedJobTimeMillis)
        }
    }


    /**
     * Returns the opened job's id, or 0 when nothing opens; the job is chosen again here rather
     * than reused from the check.
     */
    fun openJobDetailsIfApplicable(context: Context): Long {
        if (isOpenJobDetails()) {
            var jobModel = getFirstInProgressOrAcceptedJob()
            openJobDetails(context, jobModel)
            return jobModel?.id ?: 0
        }
        return 0
    }

    fun hasInProgressJob(): Boolean {
        return (metadata?.inProgress ?: 0) > 0
    }

    fun getJobsListObservable(): Observable<List<JobModel>> {
        return fetchJobsSubject
    }

    /**
     * Results are observed on the main thread because updateJobsData sets LiveData.value; on error
     * the cached state is left as it was.
     */
    fun getJobSummary() {

        val disposable = internalApi.getUserSummaryJobs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    updateJobsData(result)
                },
                { error ->

                })

        compositeDisposable.add(disposable)
    }

    /**
     * jobIdsList and the LiveData keep their last values.
     */
    fun clearCache() {
        jobsList = ArrayList()
        sortedJobsList = ArrayList()
        metadata = null
    }

    /**
     * Fields are set before either emission, so observers that read back from the manager see the
     * new list and counts.
     */
    private fun updateJobsData(result: UserSummaryJobsModel) {
        jobsList = result.jobs
        metadata = result.metadata

        jobIdsList = jobsList.map { job -> job.id }

        _jobsListLiveData.value = jobsList
        fetchJobsSubject.onNext(jobsList)
    }

    /**
     * A listed state with null metadata or a null count gives 0; POSTED reads the paused count, as
     * PAUSED does; any other state gives -1.
     */
    fun getCountForState(sectionType: JobState): Int {
        var total = 0

        when (sectionType) {
            JobState.POSTED -> metadata?.paused
            JobState.PENDING -> metadata?.pending
            JobState.FILLED -> metadata?.filled
            JobState.REJECTED -> metadata?.rejected
            JobState.CANCELLED -> metadata?.cancelled
            JobState.WITHDRAWN -> metadata?.withdrawn
            JobState.IN_PROGRESS -> metadata?.inProgress
            JobState.COMPLETED -> metadata?.completed
            JobState.APPROVED -> metadata?.approved
            JobState.NO_SHOW -> metadata?.noShow
            JobState.PAUSED -> metadata?.paused
            else -> -1
        }?.let { count ->
            total = count
        }

        return total
    }
}
