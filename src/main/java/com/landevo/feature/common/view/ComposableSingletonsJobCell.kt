package com.landevo.feature.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.landevo.R

/**
 * Holds a composable lambda as a single shared value, so each use reuses the same instance instead
 * of building a new one.
 */
@Suppress("unused")
object ComposableSingletonsJobCellKt {

    // Shows the icon only when the box is at least as wide as the icon itself
    internal val lambda1: @Composable BoxWithConstraintsScope.() -> Unit = {
        if (maxWidth >= 14.dp) {
            // Skipped when the box is narrower than 14.dp, because requiredWidth forces 14.dp and
            // would ignore a smaller incoming width constraint.
            Image(
                painter = painterResource(id = R.drawable.mdj_icon),
                    contentDescription = null,
                modifier = Modifier.requiredWidth(14.dp)
            )
        }
    }
}
