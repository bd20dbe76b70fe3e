/*
 * Builds one shimmer highlight for Accompanist placeholders and shows it in two previews of the
 * same text. placeholderHighlight sets the shimmer timing, and each preview passes it to
 * Modifier.placeholder. The first preview always shows the placeholder; the second shows or hides
 * it when a button flips remembered state.
 */
package com.landevo.design.placeholder

import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.InlineTextLinkButton

/**
 * Each shimmer cycle waits 250 ms and then sweeps for 1000 ms, so one cycle takes 1250 ms,
 * repeating without end.
 */
@Composable
fun placeholderHighlight(): PlaceholderHighlight = PlaceholderHighlight.shimmer(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 1000,
            delayMillis = 250,
        ),
    ),
)

@Preview(showBackground = true)
@Composable
fun PlaceholderOnText() {
    // Padding comes before placeholder, so the placeholder covers only the area inside the 4 dp
    // inset.
    Text(
        modifier = Modifier
            .padding(4.dp)
            .placeholder(
                visible = true,
                highlight = placeholderHighlight(),
            ),
        text = "Привет, мир!",
        color = WonoloTheme.Colors.black,
        style = WonoloTheme.Typography.bodySmall,
    )
}

@Preview(showBackground = true)
@Composable
fun PlaceholderFadeAnimation() {
    // remember keeps the flag across recompositions; it starts false, so the real text shows
    // first.
    var isVisible by remember {
        mutableStateOf(false)
    }
    Column(modifier = Modifier.padding(4.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The highlight is built once here and shared by the Text below.
        val highlight = placeholderHighlight()

        Text(
            modifier = Modifier
                .placeholder(
                    visible = isVisible,
                    highlight = highlight,
                ),
            text = "Привет, мир!",
            color = WonoloTheme.Colors.black,
            style = WonoloTheme.Typography.bodySmall,
        )
        // Each click inverts isVisible, which recomposes the Text and turns its placeholder on or
        // off.
        InlineTextLinkButton(
            text = "Toggle",
            isLeading = true,
            onClick = { isVisible = !isVisible },
        )
    }
}
