/*
 * Renders one clickable job row in Jetpack Compose: an optional separator, a round employer logo
 * on a pin-colored disc, and a text column with business name, timing, category and distance, pay
 * and bonus. JobCell reads everything from a single JobCellModel and passes that same model to the
 * private helpers JobCellTimingInfo and JobCellPaymentInfo, then to JobRequestBonus or JobBonus
 * depending on isJobRequest. getColorResIdForName turns the model's pin color name into the color
 * resource behind the logo. The preview functions build sample models for the multi-day, bonus,
 * job-request and tryout layouts.
 */
package com.landevo.feature.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import com.landevo.R
import com.landevo.base.JobState
import com.landevo.design.ListSeparator
import com.landevo.design.base.WonoloTheme.Colors
import com.landevo.design.base.WonoloTheme.Typography
import com.landevo.utils.PayUtils

/**
 * The click handler is the last parameter, so callers can pass it as a trailing lambda, as the
 * previews do with an empty one.
 */
@Composable
fun JobCell(
    data: JobCellModel,
    modifier: Modifier = Modifier,
    clickListener: () -> Unit,
) {
    // The same interaction source is remembered across recompositions, so the ripple's press state
    // is not reset each time the cell recomposes.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before background, so the whole column, separator included, is the touch
    // target and the ripple draws over the white background.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = clickListener
            )
            .background(colorResource(id = R.color.white)),
    ) {
        // The separator sits inside the clickable column above the content row, inset 16dp on each
        // side instead of spanning the full width.
        if (data.hasSeparator) {
            ListSeparator(Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_16_dp)))
        }
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_16_dp),
                    vertical = dimensionResource(id = R.dimen.margin_12_dp)
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null pin color falls back to ui_02. Any other name goes through
            // getColorResIdForName, so "orange" gives R.color.orange and an unlisted name such as
            // "teal" gives default_pin.
            val pinColor = data.pinColor
            // The modifier order matters: the 48dp box is clipped to a circle, filled with the pin
            // color, then padded by 1dp. The 46dp logo therefore leaves a 1dp colored ring around
            // it.
            Image(
                painter = rememberImagePainter(data = data.logoUrl) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_default_employer_logo)
                    error(R.drawable.ic_default_employer_logo)
                },
                contentDescription = null,
                modifier = Modifier
                    .height(48.dp)
                    .width(48.dp)
                    .clip(CircleShape)
                    .background(
                        colorResource(
                            id = pinColor?.let { getColorResIdForName(it) } ?: R.color.ui_02
                        )
                    )
                    .padding(1.dp)
            )
            Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_20_dp)))
            Column {
                // The name is limited to one line and ellipsized, so a long brand name cannot push
                // the other rows down.
                Text(
                    text = data.businessName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                    style = Typography.bodySmallMedium
                )
                Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_2_dp)))
                JobCellTimingInfo(data)
                // One string resource formats category and distance in that order, for example
                // "Brand Rep" with "123.0 mi", and is cut to a single line.
                Text(
                    text = stringResource(
                        id = R.string.job_cell_category_and_distance,
                        data.category, data.distance
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                    style = Typography.caption
                )
                Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_2_dp)))
                // Job requests stack the payment row and the bonus vertically. Other jobs put the
                // bonus in the same row, to the right of the payment info.
                if (data.isJobRequest) {
                    JobCellPaymentInfo(data)
                    JobRequestBonus(data)
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        JobCellPaymentInfo(data)
                        JobBonus(data)
                    }
                }
            }
        }
    }
}

/**
 * Bonus shown inline in the single-row payment layout of the job cell,
 * ie. for cells that are not job requests
 */
@Composable
private fun JobBonus(model: JobCellModel) {
    // Nothing is shown when the bonus is null or when PayUtils counts it as a zero amount.
    // Otherwise an 8dp gap separates it from the payment text it follows inline.
    if (!PayUtils.isZeroPayAmount(model.bonus) && model.bonus != null) {
        Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_8_dp)))
        Text(
            text = stringResource(id = R.string.job_cell_flat_bonus, model.bonus),
            style = Typography.caption.copy(color = Colors.darkerGreen)
        )
    }
}

/**
 * Uses the same visibility rule as JobBonus, but places the bonus on its own line under the
 * payment row, with 2dp of space above it.
 */
@Composable
private fun JobRequestBonus(model: JobCellModel) {
    if (!PayUtils.isZeroPayAmount(model.bonus) && model.bonus != null) {
        Column {
            Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_2_dp)))
            Text(
                text = stringResource(id = R.string.job_cell_flat_bonus, model.bonus),
                style = Typography.caption.copy(color = Colors.darkerGreen)
            )
        }
    }
}

/**
 * Timing text and the optional multi-day label share one full-width row, centered vertically.
 */
@Composable
private fun JobCellTimingInfo(model: JobCellModel) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null timing string becomes an empty Text, so the row still renders in its usual place
        // in the column.
        Text(
            text = model.jobTimingString ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.caption
        )
        // The multi-day extras appear only when the job is both multi-day and a job request.
        if (model.isMultiDay && model.isJobRequest) {
            Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_4_dp)))
            BoxWithConstraints {}
            // Card view keeps the first spacer but leaves out the multi-day label and its spacer.
            if (!model.isCardView) {
                Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_4_dp)))
                Text(
                    text = stringResource(id = R.string.job_cell_multiday),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.caption
                )
            }
        }
    }
}

/**
 * Each of hourlyRate, totalEstimate and paymentLabel is drawn only when it is non-null, in that
 * order. For example, "$150.00", a null estimate and "Job Approved" give "$150.00", then an 8dp
 * gap, then "Job Approved".
 */
@Composable
private fun JobCellPaymentInfo(model: JobCellModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        model.hourlyRate?.let {
            Text(
                text = it,
                style = Typography.bodySmallBold
            )
        }
        // Only the second and third pieces carry a leading 8dp spacer. With a null hourlyRate, the
        // row therefore starts with a gap.
        model.totalEstimate?.let {
            Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_8_dp)))
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.caption
            )
        }
        // The payment label is drawn in the text03 color to set it apart from the amounts.
        model.paymentLabel?.let {
            Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_8_dp)))
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.caption.copy(color = Colors.text03)
            )
        }
    }
}

/**
 * Maps a pin color name to its color resource, falling back to the default pin color.
 */
fun getColorResIdForName(color: String) =
    when (color) {
        "orange" -> R.color.orange
        "purple" -> R.color.purple
        "yellow" -> R.color.yellow
        "red" -> R.color.red
        "blue" -> R.color.blue
        "grey" -> R.color.grey
        "beige" -> R.color.beige
        "black" -> R.color.black
        "green" -> R.color.green
        else -> R.color.default_pin
    }

/**
 * A job request with a long name and a long category, to check the single-line ellipsis on both
 * rows, plus a payment label and no bonus.
 */
@Composable
@Preview(showBackground = true)
fun PreviewJobCellMultiDay() {
    JobCell(
        data = JobCellModel(
            true,
            "https://assets.example" +
                    "/uploads/customer/logo/2/medium_download__1_.png",
            "Fresh Basket very long brand name",
            "Sep 18, 4:00 AM - 4:10 AM",
            true,
            "Brand Rep long category",
            "123.0 mi",
            "$150.00",
            bonus = null,
            isCardView = false,
            jobState = JobState.APPROVED,
            paymentLabel = "Job Approved",
            isJobRequest = true
        ),
    ) {}
}

/**
 * Not a job request and has a "$10" bonus, so the bonus appears inline after the payment info.
 */
@Composable
@Preview(showBackground = true)
fun PreviewJobCellWithBonus() {
    JobCell(
        data = JobCellModel(
            true,
            "https://assets.example" +
                    "/uploads/customer/logo/2/medium_download__1_.png",
            "Fresh Basket",
            "Sep 18, 4:00 AM - 4:10 AM",
            true,
            "Brand Rep",
            "123.0 mi",
            "$150.00",
            bonus = "$10",
            isCardView = false,
            jobState = JobState.APPROVED,
            isJobRequest = false
        ),
    ) {}
}

/**
 * A job request with a bonus, so the bonus moves to its own line below the payment row.
 */
@Composable
@Preview(showBackground = true)
fun PreviewJobRequestWithBonus() {
    val jobState = JobState.APPROVED
    JobCell(
        data = JobCellModel(
            true,
            "https://assets.example" +
                    "/uploads/customer/logo/2/medium_download__1_.png",
            "Fresh Basket",
            "Sep 18, 4:00 AM - 4:10 AM",
            true,
            "Brand Rep",
            "123.0 mi",
            "$150.00",
            "Est. $118.60",
            "$10",
            false,
            jobState,
            isJobRequest = true
        ),
    ) {}
}

/**
 * Passes fewer arguments than the other previews and relies on JobCellModel's defaults for the
 * rest. The bonus is null, so no bonus line is drawn.
 */
@Composable
@Preview(showBackground = true)
fun PreviewJobCellTryout() {
    JobCell(
        data = JobCellModel(
            true,
            "https://assets.example" +
                    "/uploads/customer/logo/2/medium_download__1_.png",
            "Fresh Basket Tryout",
            "Sep 18 - Sep 20",
            true,
            "Brand Rep",
            "123.0 mi",
            null,
            bonus = null,
            isCardView = false
        ),
    ) {}
}
