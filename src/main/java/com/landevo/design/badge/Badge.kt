package com.landevo.design.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.landevo.design.base.WonoloTheme

/**
 * A small dot marking something new. Without a badge the space stays, so rows keep lined up.
 */
@Composable
fun Badge(hasBadge: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(if (hasBadge) WonoloTheme.Colors.orangeyRed else Color.Transparent)
    )
}
