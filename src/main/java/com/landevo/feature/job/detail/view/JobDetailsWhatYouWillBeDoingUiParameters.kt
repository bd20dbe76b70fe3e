/*
 * Holds the full and shortened descriptions and whether expanding is offered.
 */
package com.landevo.feature.job.detail.view

data class JobDetailsWhatYouWillBeDoingUiParameters(
    val description: String,
    val truncatedDesc: String,
    val isExpandable: Boolean
)
