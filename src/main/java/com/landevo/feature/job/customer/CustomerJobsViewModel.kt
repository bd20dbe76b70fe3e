/*
 * Holds the customer's jobs for display and opens a job's detail screen through an activity result
 * launcher that the screen supplies. The screen must call init before clicks can launch anything.
 * onDataLoaded turns incoming JobModel items into MyJobModel rows, which observers receive through
 * jobsList.
 */
package com.landevo.feature.job.customer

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

class CustomerJobsViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver,
    private val userRepository: UserRepository
) : ViewModel() {

    private val mutableJobsList = MutableLiveData<List<Any>>(emptyList())
    val jobsList: LiveData<List<Any>>
        get() = mutableJobsList

    /**
     * Kept as a weak reference so the ViewModel does not hold the launcher strongly; it stays null
     * until init runs.
     */
    private var vmReloadLauncher: WeakReference<ActivityResultLauncher<JobDetailFragmentArgs>>? =
        null

    fun onDataLoaded(data: List<JobModel>) {
        // Only the first row passes false as the first argument to toJobCellModel. For example,
        // three jobs produce false, true, true.
        mutableJobsList.value = data.mapIndexed { index, jobModel ->
            MyJobModel(jobModel.toJobCellModel(index != 0, resourceResolver), jobModel)
        }
    }

    fun onJobClicked(jobModel: JobModel) {
        // The flag is set on the passed JobModel object itself before that object goes into the
        // detail arguments.
        jobModel.isJobRequest = true
        val jobDetail = JobDetailFragmentArgs.Builder()
            .setJob(jobModel)
            .setStartFrom(Utils.DETAIL_FROM_CUSTOMER_JOB)
        // Does nothing if init was never called or if the launcher has already been
        // garbage-collected.
        vmReloadLauncher?.get()?.launch(jobDetail.build())
    }

    fun init(vmReloadLauncher: ActivityResultLauncher<JobDetailFragmentArgs>) {
        this.vmReloadLauncher = WeakReference(vmReloadLauncher)
    }

}
