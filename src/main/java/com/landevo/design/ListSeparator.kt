package com.landevo.design

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The thin line between list rows and sections.
 */
@Composable
fun ListSeparator(modifier: Modifier = Modifier) {
    Divider(modifier = modifier)
}
