package com.landevo.feature.job.detail

import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.models.JobModel
import javax.inject.Inject

/**
 * Decides whether the menu action opens the chat directly or shows the menu.
 */
class GetJobDetailsMenuActionType @Inject constructor(
    private val prepareMenuListOptionsUseCase: PrepareMenuListOptionsUseCase,
    private val resourceResolver: ResourceResolver,
) {

    operator fun invoke(job: JobModel?): JobDetailsMenuActionType {
        // check if this is a message to the requestor and just navigate to the chat screen
        val isMessageToRequestor = prepareMenuListOptionsUseCase.invoke(job)
            .let { it.size == 1 && it[0].actionName == resourceResolver.getString(R.string.message) }

        return if (isMessageToRequestor) JobDetailsMenuActionType.GO_TO_CHAT else JobDetailsMenuActionType.SHOW_MENU
    }
}
