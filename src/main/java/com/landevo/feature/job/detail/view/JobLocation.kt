package com.landevo.feature.job.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.landevo.R
import com.landevo.design.base.WonoloTheme

/**
 * The job's location section: venue, address, market and distance, and a directions link. Null
 * parameters (location hidden for this job) draw nothing.
 */
@Composable
fun JobLocation(parameters: JobLocationUiParameters?) {
    parameters ?: return
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
    ) {
        parameters.venue?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = WonoloTheme.Typography.bodyBold)
        }
        Text(text = parameters.location, style = WonoloTheme.Typography.bodyRegular)
        listOfNotNull(parameters.market, parameters.distance).filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it.joinToString(" · "),
                    modifier = Modifier.padding(top = 4.dp),
                    style = WonoloTheme.Typography.bodySmall.copy(color = WonoloTheme.Colors.text02)
                )
            }
        Text(
            text = stringResource(id = R.string.directions),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable { parameters.onGetDirectionsClick() },
            style = WonoloTheme.Typography.bodyMedium.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Entry point for the fragment's ComposeView; calling it again replaces the content.
 */
fun initializeFromJava(composeView: ComposeView, jobLocationUiParameters: JobLocationUiParameters?) {
    composeView.setContent { JobLocation(jobLocationUiParameters) }
}
