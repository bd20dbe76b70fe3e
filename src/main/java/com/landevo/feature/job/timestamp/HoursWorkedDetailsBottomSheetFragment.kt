package com.landevo.feature.job.timestamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.R
import com.landevo.design.base.WonoloTheme

/**
 * The sheet opened from the hours-worked row of the timestamp review: it shows the hours worked
 * held by the review's view model, which the job-detail graph shares.
 */
class HoursWorkedDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    private val timestampReviewViewModel: TimestampReviewViewModel by hiltNavGraphViewModels(R.id.jobDetailNavigation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val hoursWorked by timestampReviewViewModel.hoursWorked.observeAsState("")
            Column(Modifier.padding(dimensionResource(id = R.dimen.margin_16_dp))) {
                Text(
                    text = stringResource(id = R.string.review_timestamp_hours_worked),
                    style = WonoloTheme.Typography.bodyBold
                )
                Text(text = hoursWorked, style = WonoloTheme.Typography.bodyRegular)
            }
        }
    }
}
