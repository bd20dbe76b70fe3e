/*
 * Shows the suggested jobs from SuggestedJobsViewModel as a swipe-to-refresh list that a
 * ComposeView can host. The list and the refresh flag come from the view model's LiveData, so the
 * screen recomposes when either changes. Pulling down calls refresh, and tapping a cell passes
 * that job's JobModel back to the view model.
 */
package com.landevo.feature.job.suggested.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.landevo.feature.common.view.JobCell
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.suggested.SuggestedJobsViewModel

@Composable
fun SuggestedJobsList(viewModel: SuggestedJobsViewModel) {
  val data by viewModel.jobsList.observeAsState(initial = emptyList())
  // Starts as true, so the refresh indicator shows until the view model first emits a value.
  val isRefreshing by viewModel.isRefreshing.observeAsState(initial = true)
  SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing = isRefreshing), onRefresh = { viewModel.refresh() }) {
    LazyColumn(modifier = Modifier.fillMaxHeight()) {
      items(data.size) {
        val job = data[it]
        // Entries that are not MyJobModel still take a slot in items but draw nothing.
        if (job is MyJobModel) {
          JobCell(data = job.jobCellModel, clickListener = { viewModel.onJobClicked(job.jobModel) })
        }
      }
    }
  }
}

/**
 * Lets non-Compose code attach the list to an existing ComposeView.
 */
fun initializeFromJava(composeView: ComposeView, viewModel: SuggestedJobsViewModel) {
  composeView.setContent {
    SuggestedJobsList(viewModel = viewModel)
  }
}
