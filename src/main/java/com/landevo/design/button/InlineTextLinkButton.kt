package com.landevo.design.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landevo.design.base.WonoloTheme

/**
 * A text link that acts as a button, for use inside or after body text. A leading link has no
 * start padding, so its text lines up with the text above it.
 */
@Composable
fun InlineTextLinkButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLeading: Boolean = false,
    contentPadding: PaddingValues = if (isLeading) {
        PaddingValues(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
    } else {
        ButtonDefaults.TextButtonContentPadding
    },
) {
    TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        Text(text = text, style = WonoloTheme.Typography.bodyBold, color = WonoloTheme.Colors.brand03)
    }
}
