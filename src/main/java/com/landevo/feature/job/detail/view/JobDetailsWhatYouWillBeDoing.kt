/*
 * Renders a white, padded section with a heading and a job description that starts shortened and
 * can be expanded by tapping an underlined link. The expanded flag is remembered in the top
 * composable and passed down to the body, which swaps strings and animates the size change. A
 * plain function lets non-Compose callers put this section into a ComposeView. With null
 * parameters only the empty padded background appears.
 */
package com.landevo.feature.job.detail.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.landevo.R
import com.landevo.design.base.WonoloTheme

@Composable
fun JobDetailsWhatYouWillBeDoing(parameters: JobDetailsWhatYouWillBeDoingUiParameters?) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        parameters?.let {
            // Created inside the null check, so if parameters turn null and back, the flag resets
            // to collapsed.
            var isViewMore by remember { mutableStateOf(false) }

            Title()
            Body(it, isViewMore)

            // Once tapped the link disappears and nothing sets the flag back, so expansion is
            // one-way.
            if (it.isExpandable && !isViewMore) {

                Text(
                    text = stringResource(id = R.string.view_more_button_title),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable(
                            indication = ripple(
                                bounded = true
                            ),
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            onClick = { isViewMore = true }
                        ),
                    style = WonoloTheme.Typography.bodyMedium.copy(textDecoration = TextDecoration.Underline)
                )
            }
        }
    }
}

@Composable
fun Title() {
    Text(
        text = stringResource(id = R.string.description_task),
        modifier = Modifier
            .padding(bottom = 16.dp),
        style = WonoloTheme.Typography.bodyBold
    )
}

@Composable
fun Body(
    model: JobDetailsWhatYouWillBeDoingUiParameters,
    isExpanded: Boolean
) {
    Text(
        text = if (isExpanded) model.description else model.truncatedDesc,
        modifier = Modifier
            .animateContentSize(),
        style = WonoloTheme.Typography.bodyRegular
    )
}

@Preview
@Composable
fun JobDetailsWhatYouWillBeDoingPreview() {
    // Empty strings with isExpandable false show only the heading and no link.
    JobDetailsWhatYouWillBeDoing(
        JobDetailsWhatYouWillBeDoingUiParameters(
            "", "",
            false
        )
    )
}

fun initializeFromJava(
    composeView: ComposeView,
    jobDetailsWhatYouWillBeDoingUiParameters: JobDetailsWhatYouWillBeDoingUiParameters?
) {
    // Each call sets this view's content, so calling again with new parameters redraws the
    // section.
    composeView.setContent {
        JobDetailsWhatYouWillBeDoing(
            jobDetailsWhatYouWillBeDoingUiParameters
        )
    }
}
