/*
 * Shows the view model's filtered jobs in a pull-to-refresh list, observing its LiveData for the
 * items and the refresh flag. Pulling down calls refresh, and the list's scroll state is passed
 * with loadMore to InfiniteListHandler. Each item is drawn either as a loading-indicator row or as
 * a job cell whose click goes to onJobClicked.
 */
package com.landevo.feature.job.my.filter.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.landevo.common.ui.InfiniteListDefaultLoadingIndicator
import com.landevo.common.ui.InfiniteListHandler
import com.landevo.feature.common.view.JobCell
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel
import com.landevo.feature.job.my.model.MyJobModel

@Composable
fun FilteredJobsList(viewModel: MyFilteredJobsViewModel) {

    val data by viewModel.jobsList.observeAsState(listOf())
    // Starting at true shows the refresh spinner until the view model emits its first value.
    val isRefreshing = viewModel.isRefreshing.observeAsState(initial = true).value

    SwipeRefresh(
        state = rememberSwipeRefreshState(
            isRefreshing = isRefreshing
        ),
        onRefresh = viewModel::refresh
    ) {

        val list = data
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = state
        ) {
            items(list.size) { index ->
                val jobItem = list[index]
                // Items of any other type render nothing but still take an index slot.
                when {
                    jobItem is InfiniteListDefaultLoadingIndicator -> {
                        InfiniteListDefaultLoadingIndicator()
                    }

                    jobItem is MyJobModel -> {
                        JobCell(data = jobItem.jobCellModel, clickListener = {
                            viewModel.onJobClicked(jobItem.jobModel)
                        })
                    }
                }
            }
        }
        // It gets the same LazyListState the column scrolls with.
        InfiniteListHandler(listState = state, onLoadMore = viewModel::loadMore)
    }
}

/**
 * Gives non-Compose Java callers one call to install this list.
 */
fun initializeFromJava(composeView: ComposeView, viewModel: MyFilteredJobsViewModel) {
    composeView.setContent { FilteredJobsList(viewModel) }
}
