/*
 * Renders a job's timestamp review as a Compose list: a bold hours-worked header with a tappable
 * info icon, then one row per ReviewTimeStampItem. Both LiveData inputs are observed as Compose
 * state, so the list recomposes whenever either emits a new value. Every row, the header included,
 * goes through GenericTimestampReviewListItem, which lays out an optional icon, a title, a time at
 * the row's end, an optional description and a trailing separator. Timestamp converts one item's
 * fields into the arguments for that shared row.
 */
package com.landevo.feature.job.timestamp.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landevo.R
import com.landevo.design.ListSeparator
import com.landevo.design.base.WonoloTheme
import com.landevo.feature.job.timestamp.model.ReviewTimeStampItem

@Composable
fun TimestampReviewList(
    timeStampsItemsList: LiveData<List<ReviewTimeStampItem>>,
    hoursWorked: LiveData<String>,
    onHoursWorkedInfoClick: () -> Unit
) {
    // Until the LiveData emits, the list starts empty and the hours text starts blank, so only the
    // header row is drawn.
    val timeStamps = timeStampsItemsList.observeAsState(initial = emptyList())
    val hoursWorkedValue = hoursWorked.observeAsState(initial = "")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericTimestampReviewListItem(
            titleContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.review_timestamp_hours_worked),
                        style = WonoloTheme.Typography.bodySmallBold
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The interaction source is remembered so it survives recomposition, and the
                    // unbounded ripple lets the press feedback spread past the small icon's
                    // bounds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "info",
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            role = Role.Button,
                            onClick = onHoursWorkedInfoClick
                        )
                    )
                }
            },
            time = hoursWorkedValue.value,
            isBold = true
        )
        // The rows are composed in a plain loop rather than a lazy list, so every item is composed
        // at once in list order.
        timeStamps.value.forEach {
            Timestamp(it)
        }
    }
}

@Composable
private fun Timestamp(item: ReviewTimeStampItem) {
    // The time column prefers the label and falls back to the actual time, with an asterisk for
    // adjusted items. For example, an item with no label, actual time "10:10 AM" and
    // isTimeAdjusted true shows "10:10 AM*".
    GenericTimestampReviewListItem(
        titleContent = {
            Text(
                text = item.title,
                style = WonoloTheme.Typography.bodySmall
            )
        },
        time = (item.label ?: item.actualTimeText) + if (item.isTimeAdjusted) "*" else "",
        iconResId = R.drawable.ic_pay_status_completed_check,
        descriptionContent = {
            if (item.isTimeAdjusted) {
                // An adjusted item shows "original → actual" below the title. If there is no
                // original time, the automatic-timestamp string stands in on the left.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.originalTimeText ?: stringResource(id = R.string.timestamp_automatic),
                        style = WonoloTheme.Typography.bodySmall
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.arrow_right_light_gray),
                        contentDescription = "to"
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = item.actualTimeText ?: "",
                        style = WonoloTheme.Typography.bodySmall
                    )
                }
            } else if (item.label != null && item.originalTimeText != null) {
                    // This branch runs only for an unadjusted item that has both a label and an
                    // original time. The label then fills the time column, and the original time
                    // appears here underneath.
                    Text(
                        text = item.originalTimeText,
                        style = WonoloTheme.Typography.bodySmall
                    )
            }
        }
    )



}

/**
 * Shared row layout used by the header and by each timestamp. Title and description are BoxScope
 * lambdas, so callers compose them inside the boxes this function provides. Passing a null icon or
 * a null description drops that part entirely.
 */
@Composable
private fun GenericTimestampReviewListItem(
    titleContent: @Composable BoxScope.() -> Unit,
    time: String,
    @DrawableRes iconResId: Int? = null,
    isBold: Boolean = false,
    descriptionContent: (@Composable BoxScope.() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Conditionally render the icon if provided
            iconResId?.let {
                // The 4dp lead-in and 8dp gap appear only when an icon is given, so the header
                // row, which has no icon, starts flush left.
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Main text content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weighted box takes all leftover width, which pushes the time text to the
                    // row's end whatever the title's length.
                    Box(modifier = Modifier.weight(1f)) { titleContent() }
                    Text(
                        text = time,
                        style = if (isBold) WonoloTheme.Typography.bodySmallBold else WonoloTheme.Typography.bodySmall
                    )
                }
                // The description sits under the title-and-time line and spans the full width of
                // the text column.
                descriptionContent?.let {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) { it() }
                }

            }
        }
        // A separator follows every row, the last one included.
        ListSeparator()
    }
}


/**
 * Preview that feeds fixed sample items and a fixed hours value through MutableLiveData, so both
 * flows emit at once.
 */
@Preview(name = "Timestamp Review Listt")
@Composable
fun TimestampReviewListAdjusted() {
    val list = listOf(
        ReviewTimeStampItem("Started", "10:00 AM", "11:00 AM", false),
        ReviewTimeStampItem("Break", null, "10:00 AM - 10:30 AM", false, "30m"),
        ReviewTimeStampItem("Break", "10:00 AM - 10:30 AM", "10:10 AM - 10:40 AM", true, "30m"),
        ReviewTimeStampItem("Break", "30m", null, false),
        ReviewTimeStampItem("Completed", "11:00 AM", "10:00 AM", true)
    )
    // The trailing empty lambda is the info-click handler, so tapping the icon in the preview does
    // nothing.
    TimestampReviewList(
        timeStampsItemsList = MutableLiveData(list),
        hoursWorked = MutableLiveData("7h 30m")
    ) { }
}
