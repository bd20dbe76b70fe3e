/*
 * Renders a full-width section heading for a job list, choosing its text from the job state in the
 * model and styling it with the theme's caption typography.
 */
package com.landevo.feature.job.my.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.landevo.R
import com.landevo.base.JobState
import com.landevo.design.base.WonoloTheme

@Composable
fun MyJobsHeader(model: MyJobsHeaderModel) {
    // Any state not listed here falls to the accepted label, so a state needs its own branch to
    // show different text.
    val header = when (model.state) {
        JobState.COMPLETED -> R.string.completed
        JobState.WITHDRAWN -> R.string.withdrawn
        JobState.CANCELLED -> R.string.cancelled
        JobState.APPROVED -> R.string.approved
        JobState.NO_SHOW -> R.string.no_show
        JobState.PAUSED -> R.string.paused
        JobState.IN_PROGRESS -> R.string.in_progress_caps
        JobState.PENDING -> R.string.pending_application
        JobState.REJECTED -> R.string.not_granted
        else -> R.string.accepted
    }

    Text(
        text = stringResource(id = header),
        style = WonoloTheme.Typography.caption,
        modifier = Modifier
            .background(Color(0xFFEFEFF4))
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.margin_16_dp),
                top = dimensionResource(id = R.dimen.margin_12_dp),
                bottom = dimensionResource(id = R.dimen.margin_4_dp)
            ),
    )
}

/**
 * Preview only; shows the completed heading.
 */
@Preview
@Composable
private fun HeaderPreview() {
    MyJobsHeader(
        model = MyJobsHeaderModel(
            state = JobState.COMPLETED
        )
    )
}
