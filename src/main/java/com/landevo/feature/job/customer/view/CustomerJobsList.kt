/*
 * Renders the customer's jobs as a Compose list bound to the view model's LiveData, and offers a
 * plain top-level function so an existing ComposeView can host it. Rows that aren't MyJobModel are
 * skipped silently.
 */
package com.landevo.feature.job.customer.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.landevo.feature.common.view.JobCell
import com.landevo.feature.job.customer.CustomerJobsViewModel
import com.landevo.feature.job.my.model.MyJobModel

@Composable
fun CustomerJobsList(viewModel: CustomerJobsViewModel) {
	// Starts as an empty list until the LiveData emits, so the first frame draws no rows.
	val data by viewModel.jobsList.observeAsState(emptyList())

	LazyColumn(Modifier.fillMaxHeight()) {
		items(data.size) { index ->
			val item = data[index]
			if (item is MyJobModel) {
				JobCell(data = item.jobCellModel, clickListener = {
					viewModel.onJobClicked(item.jobModel)
				})
			}
		}
	}
}

fun initializeFromJava(composeView: ComposeView, viewModel: CustomerJobsViewModel) {
	composeView.setContent {
		CustomerJobsList(viewModel)
	}
}
