package com.landevo.feature.job.my.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.landevo.R
import com.landevo.design.base.WonoloTheme
import com.landevo.feature.common.view.JobCell
import com.landevo.feature.job.my.MyJobsViewModel
import com.landevo.feature.job.my.model.MyJobModel

/**
 * The sectioned My Jobs list: a header per state, its jobs, and a "view more" row when the state
 * holds more jobs than were received.
 */
@Composable
fun MyJobsList(viewModel: MyJobsViewModel) {
    val data by viewModel.jobsList.observeAsState(listOf())
    val isRefreshing by viewModel.getIsRefreshing().observeAsState(initial = true)

    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
        onRefresh = viewModel::refresh
    ) {
        LazyColumn(modifier = Modifier.fillMaxHeight()) {
            items(data.size) { index ->
                when (val item = data[index]) {
                    is MyJobsHeaderModel -> MyJobsHeader(item)
                    is MyJobModel -> JobCell(data = item.jobCellModel, clickListener = {
                        viewModel.onJobClicked(item.jobModel)
                    })
                    is MyJobsViewMoreModel -> MyJobsViewMore { viewModel.onViewMoreClicked(item) }
                }
            }
        }
    }
}

@Composable
private fun MyJobsViewMore(onClick: () -> Unit) {
    Text(
        text = stringResource(id = R.string.view_more_button_title),
        style = WonoloTheme.Typography.bodySmallBold,
        color = WonoloTheme.Colors.brand03,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_16_dp),
                vertical = dimensionResource(id = R.dimen.margin_12_dp)
            )
    )
}

/**
 * Entry point for Java callers, which cannot pass a composable lambda to setContent directly.
 */
fun initializeFromJava(composeView: ComposeView, viewModel: MyJobsViewModel) {
    composeView.setContent { MyJobsList(viewModel) }
}
