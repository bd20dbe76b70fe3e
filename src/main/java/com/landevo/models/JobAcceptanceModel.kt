/*
 * Builds and carries what a job-acceptance flow needs: the job request id, its requirements, the
 * customer name, start times, the multi-day selection, the breach-education type, required badges,
 * days until the first start and an ordered list of acceptance steps. createFromJobDetails is the
 * entry point. It constructs the model from a JobModel, then buildJobAcceptanceSteps appends steps
 * in a fixed order, and only then are start times and multi-day ids filled in. The model is
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.landevo.R
import com.landevo.base.UserOnboardState
import com.landevo.feature.job.acceptance.usecase.GetUserMissingBadgesUseCaseSync
import com.landevo.fragments.ReparoBreachEducationFragment
import com.landevo.repository.UserRepository
import com.landevo.utils.LogUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.getDaysRemainingToReach
import java.util.concurrent.TimeUnit

/**
 * Properties are vars so the factory can fill steps, start times and multi-day ids after
 * construction. jobAcceptanceSteps starts as an empty list that buildJobAcceptanceSteps appends
 * to.
 */
class JobAcceptanceModel(
    var jobRequestId: Long,
    var jobRequirements: List<JobRequirement>?,
    var jobAcceptanceSteps: ArrayList<JobAcceptanceStepModel> = ArrayList(),
    var isMore50MileDriving: Boolean,
    var customerName: String? = null,
    var startTimes: ArrayList<String>? = null,
    var isMultiDayJob: Boolean,
    var multiDayJobRequestId: Long = 0L,
    var selectedMultiDayJobIds: List<Int> = ArrayList(),
    var userBreachEducationType:Int,
    var requiredBadges: List<BadgeModel> = emptyList(),
    var daysToFirstStart: Int,
    var bgcDocumentType: String? = null
) :
    Parcelable {
    /**
     * Reads in the same order writeToParcel writes. jobRequirements has a 0/1 presence flag and
     * then a size, while steps, multi-day ids and badges have only a size prefix.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else ArrayList<JobRequirement>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // The `!!` throws if a null element was written for a requirement.
                add(parcel.readParcelable<JobRequirement>(JobAcceptanceModel::class.java.classLoader)!!)
            }
        },
        ArrayList<JobAcceptanceStepModel>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Steps are written inline with their own writeToParcel and no class name, so they
                // are read back directly through CREATOR rather than readParcelable.
                add(JobAcceptanceStepModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readLong(),
        ArrayList<Int>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        ArrayList<BadgeModel>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Badges use the same inline format as steps, so they also bypass readParcelable.
                add(BadgeModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(jobRequestId)
        // A flag of 0 restores null, while a flag of 1 with size 0 restores an empty list, so null
        // and empty survive the round trip as different values.
        if (jobRequirements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobRequirements?.size?:0)
            jobRequirements?.forEach { requirement ->
                parcel.writeParcelable(requirement, flags)
            }
        }
        jobAcceptanceSteps.let {
            parcel.writeInt(it.size)
            it.forEach { step ->
                step.writeToParcel(parcel, flags)
            }
        }
        // Booleans travel as 1 or 0 and are read back as != 0.
        parcel.writeInt(if (isMore50MileDriving) 1 else 0)
        parcel.writeString(customerName)
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(startTimes)
        parcel.writeInt(if (isMultiDayJob) 1 else 0)
        parcel.writeLong(multiDayJobRequestId)
        selectedMultiDayJobIds.let {
            parcel.writeInt(it.size)
            it.forEach { id ->
                parcel.writeInt(id)
            }
        }
        parcel.writeInt(userBreachEducationType)
        // The size must come before the inline badge data, because the reader loops that many
        // times over BadgeModel.CREATOR.
        parcel.writeInt(requiredBadges.size)
        requiredBadges.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(daysToFirstStart)
        parcel.writeString(bgcDocumentType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object FACTORY {

        @JvmField
        val CREATOR: Parcelable.Creator<JobAcceptanceModel> = object : Parcelable.Creator<JobAcceptanceModel> {
            override fun createFromParcel(parcel: Parcel): JobAcceptanceModel {
                return JobAcceptanceModel(parcel)
            }

            override fun newArray(size: Int): Array<JobAcceptanceModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a model from job details. It depends on the user's current location, the user's
         * onboarding state and missing badges from userRepository, and it also modifies the passed
         * modularOnboardModels in place.
         */
        fun createFromJobDetails(
            job: JobModel,
            modularOnboardModels: List<ModularOnboardModel>?,
            selectedMDJIds: List<Int>,
            userBreachEducationType:Int,
            userRepository: UserRepository,
            permissionManager: PermissionManager
        ): JobAcceptanceModel {
            val jobAcceptanceModel = JobAcceptanceModel(
                jobRequestId = job.id,
                jobRequirements = job.jobRequirements,
                isMore50MileDriving = job.calculateDistance(
                    permissionManager.getLocationValue()?.latitude,
                    permissionManager.getLocationValue()?.longitude
                ) > 50,
                customerName = job.employer.businessName,
                isMultiDayJob = job.isMultiDay,
                userBreachEducationType = userBreachEducationType,
                requiredBadges = job.requiredBadges ?: emptyList(),
                daysToFirstStart = calculateDaysToFirstStart(job, selectedMDJIds)
            )
            // Steps are built from the finished constructor values. startTimes is replaced only
            // afterwards.
            buildJobAcceptanceSteps(jobAcceptanceModel, modularOnboardModels, job, selectedMDJIds, userBreachEducationType, userRepository)
            jobAcceptanceModel.startTimes = arrayListOf()
            // A multi-day job collects the confirmation time of each entry marked isSelected. A
            // multi-day job with a null list falls to the else branch and gets the single
            // job-level time.
            if(job.isMultiDay && job.multiDayJobsList != null){
                job.multiDayJobsList?.forEach {
                    if(it.isSelected){
                            jobAcceptanceModel.startTimes?.add(it.timeForConfirmation)
                    }
                }
            }else{
                jobAcceptanceModel.startTimes?.add(job.timeForConfirmation)
            }

            // For single-day jobs multiDayJobRequestId stays 0L and selectedMultiDayJobIds stays
            // empty.
            if (job.isMultiDay) {
                jobAcceptanceModel.multiDayJobRequestId = job.multiDayJobRequestId.toLong()
                jobAcceptanceModel.selectedMultiDayJobIds = selectedMDJIds
            }

            return jobAcceptanceModel
        }

        private fun calculateDaysToFirstStart(
            job: JobModel, 
            selectedMDJIds: List<Int>
        ): Int {
            // For a multi-day job, keeps only the entries whose id is in selectedMDJIds and takes
            // the one with the smallest startTimeIsoDate. Selected ids [3, 7] thus give the days
            // until whichever of those two starts first. No match or a null list gives 0.
            return if (job.isMultiDay) {
                val selectedJobs = job.multiDayJobsList
                    ?.filter { mdj -> selectedMDJIds.contains(mdj.id) }
                    ?.minByOrNull { it.startTimeIsoDate }
                selectedJobs?.startTimeIsoDate?.getDaysRemainingToReach() ?: 0
            } else {
                job.startTimeIsoDate.getDaysRemainingToReach()
            }
        }

        /**
         * Appends steps in this order: missing badges, modular onboarding flows, one requirements
         * review, breach education, background check, county background check. The step list keeps
         * that order.
         */
        private fun buildJobAcceptanceSteps(
            jobAcceptanceModel: JobAcceptanceModel,
            modularOnboardModels: List<ModularOnboardModel>?,
            job: JobModel,
            selectedMDJIds: List<Int>,
            userBreachEducationType: Int,
            userRepository: UserRepository,
        ) {
            val getMissingBadgesUseCase = GetUserMissingBadgesUseCaseSync(
                userRepository = userRepository
            )
            val missingBadges = getMissingBadgesUseCase(job)

            if (missingBadges.isNotEmpty()) {
                // Adds one step per missing badge, using 1 minute when the badge has no estimated
                // duration.
                missingBadges.forEach { badge ->
                    jobAcceptanceModel.jobAcceptanceSteps.add(
                        JobAcceptanceStepModel(
                            stepTitle = badge.name,
                            stepTime = Pair(badge.estimatedDuration ?: 1, TimeUnit.MINUTES),
                            stepType = JobAcceptanceStepType.BADGE.value,
                            badgeModel = badge,
                        )
                    )
                }
            }

            if (!modularOnboardModels.isNullOrEmpty()) {
                for (i in modularOnboardModels.indices) {
                    // Writes the multi-day flag, and for multi-day jobs the ids, onto the caller's
                    // onboarding models, so those objects change outside this model.
                    modularOnboardModels[i].isMultiDayJob = job.isMultiDay
                    if(job.isMultiDay) {
                        modularOnboardModels[i].multiDayJobId = job.multiDayJobRequestId.toLong()
                        modularOnboardModels[i].selectedMultiDayJobIds = selectedMDJIds
                    }
                    jobAcceptanceModel.jobAcceptanceSteps.add(
                        JobAcceptanceStepModel(
                            stepTitle = modularOnboardModels[i].flowTitle,
                            stepTime = Pair(modularOnboardModels[i].estimatedDuration ?: 1, TimeUnit.MINUTES),
                            modularOnboardModel = modularOnboardModels[i],
                            stepType = JobAcceptanceStepType.MODULAR_ONBOARDING.value,
                            stepStatus = JobAcceptanceStepStatus.fromString(modularOnboardModels[i].validationStatus)
                        )
                    )
                }
            }
            // Adds a single review step however many requirements there are.
            if (!job.jobRequirements.isNullOrEmpty()) {
                jobAcceptanceModel.jobAcceptanceSteps.add(
                    JobAcceptanceStepModel(
                        stepTitleResId = R.string.review_requirements,
                        stepTime = Pair(1, TimeUnit.MINUTES),
                        stepType = JobAcceptanceStepType.REQUIREMENT.value,
                    )
                )
            }
            LogUtils.debug("Reparo debug log"," The Reparo user status value is: $userBreachEducationType")
            // The DEFAULT type adds no step. LATE_REVIEW_YOUR_BREACH_STATUS gets the breach-status
            // title, and any other non-default type gets the policies title.
            if (userBreachEducationType != ReparoBreachEducationFragment.ReparoBreachEducationType.DEFAULT.type) {
                val reparoBreachStep = JobAcceptanceStepModel(
                    stepTime = Pair(1, TimeUnit.MINUTES),
                    stepType = JobAcceptanceStepType.REPARO_BREACH_EDUCATION.value
                )

                if (userBreachEducationType == ReparoBreachEducationFragment.ReparoBreachEducationType.LATE_REVIEW_YOUR_BREACH_STATUS.type) {
                    reparoBreachStep.stepTitleResId = R.string.review_your_breach_status
                } else {
                    reparoBreachStep.stepTitleResId = R.string.review_wonolo_breach_policies
                }

                jobAcceptanceModel.jobAcceptanceSteps.add(reparoBreachStep)
            }

            // A 5-minute step is added only when the user's onboarding state equals the
            // background-check state. A null user adds no step.
            if (userRepository.user?.onboardState == UserOnboardState.kUserOnboardBackgroundCheck) {
                jobAcceptanceModel.jobAcceptanceSteps.add(
                    JobAcceptanceStepModel(
                        stepTitleResId = R.string.one_time_background_check,
                        stepTime = Pair(5, TimeUnit.MINUTES),
                        stepType = JobAcceptanceStepType.BACKGROUND_CHECK.value,
                    )
                )
            }

            // Driven only by the job's requireCountyBGC flag, independent of the user's onboarding
            // state.
            if (job.requireCountyBGC) {
                jobAcceptanceModel.jobAcceptanceSteps.add(
                    JobAcceptanceStepModel(
                        stepTitleResId = R.string.county_background_check,
                        stepTime = Pair(1, TimeUnit.MINUTES),
                        stepType = JobAcceptanceStepType.COUNTY_BACKGROUND_CHECK.value,
                    )
                )
            }
        }

    }
}
