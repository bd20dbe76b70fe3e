/*
 * Builds the contact options shown in the job details action menu, using resourceResolver for
 * labels. Options appear in a fixed order, Call, Email, then Message, and each is added only when
 * its check passes, so the list can be empty. Every entry uses the neutral color.
 */
package com.landevo.feature.job.detail

import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.models.ActionMenuModel
import com.landevo.models.JobModel
import com.landevo.repository.UserRepository
import javax.inject.Inject

class PrepareMenuListOptionsUseCase @Inject constructor(
    private val resourceResolver: ResourceResolver,
    private val userRepository: UserRepository,
    private val checkRequestorEmailUseCase: CheckRequestorEmailUseCase,
    private val checkRequestorPhoneNumberUseCase: CheckRequestorPhoneNumberUseCase
    ){

    operator fun invoke(job: JobModel?): List<ActionMenuModel> {
        // The user is read only when the job has a worker, because && short-circuits. In that case
        // user!! throws if no user is stored. Message is shown only if the current user is not
        // pending a background check.
        val hasWorker = job?.worker!=null && !userRepository.user!!.isPendingBackgroundCheck
        // A null job is passed through to both requestor checks.
        val requestorHasPhoneNumber = checkRequestorPhoneNumberUseCase(job)
        val requestorHasEmail = checkRequestorEmailUseCase(job)
        val menuOptions = ArrayList<ActionMenuModel>()
        if (requestorHasPhoneNumber) {
            menuOptions.add(
                ActionMenuModel(
                    resourceResolver.getString(R.string.call),
                    R.color.neutral
                )
            )
        }
        if (requestorHasEmail) {
            menuOptions.add(
                ActionMenuModel(
                    resourceResolver.getString(R.string.email),
                    R.color.neutral
                )
            )
        }
        if (hasWorker) {
            menuOptions.add(
                ActionMenuModel(
                    resourceResolver.getString(R.string.message),
                    R.color.neutral
                )
            )
        }
        return menuOptions
    }

}
