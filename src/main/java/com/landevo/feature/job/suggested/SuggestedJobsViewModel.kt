/*
 * Holds the state for a suggested-jobs list and turns loaded JobModels into MyJobModel rows for
 * the screen. The owner calls init to supply the reload callback and the launcher for the job
 * detail screen. Results come back through onDataLoaded or onDataError, and both clear
 * isRefreshing.
 */
package com.landevo.feature.job.suggested

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.ResourceResolver
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.my.model.toJobCellModel
import com.landevo.models.JobModel
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import java.lang.ref.WeakReference
import javax.inject.Inject

class SuggestedJobsViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Held weakly so this ViewModel does not keep the launcher alive. Once the launcher is
     * collected, job clicks launch nothing.
     */
    private var vmReloadLauncher: WeakReference<ActivityResultLauncher<JobDetailFragmentArgs>>? =
        null

    private var reload: (() -> Unit)? = null

    /**
     * Starts as true so a refresh indicator shows until the first onDataLoaded or onDataError.
     */
    val isRefreshing = MutableLiveData(true)

    private val mutableJobsList = MutableLiveData<List<Any>>(listOf())
    val jobsList: LiveData<List<Any>> get() = mutableJobsList

    fun refresh() {
        // Before init, reload is null, so refresh only sets the flag.
        reload?.let { it() }
        isRefreshing.value = true
    }

    fun onDataLoaded(data: List<JobModel>) {
        // index != 0 is false only for the first job; for three jobs the calls get false, true,
        // true.
        mutableJobsList.value = data.mapIndexed { index: Int, jobModel: JobModel ->
            MyJobModel(
                jobCellModel = jobModel.toJobCellModel(index != 0, resourceResolver),
                jobModel = jobModel
            )
        }
        isRefreshing.value = false
    }

    fun onJobClicked(jobModel: JobModel) {
        // This changes the caller's JobModel itself before it is handed to the detail arguments.
        jobModel.isJobRequest = true
        val args = JobDetailFragmentArgs.Builder()
            .setJob(jobModel)
            .setStartFrom(Utils.DETAIL_FROM_SUGGESTED_JOB)
        // Nothing launches if init was never called.
        vmReloadLauncher?.get()?.launch(args.build())
    }

    fun init(
        vmReloadLauncher: ActivityResultLauncher<JobDetailFragmentArgs>,
        reload: () -> Unit
    ) {
        // Each call replaces both the callback and the launcher reference.
        this.reload = reload
        this.vmReloadLauncher = WeakReference(vmReloadLauncher)
    }

    fun onDataError() {
        isRefreshing.value = false
    }
}
