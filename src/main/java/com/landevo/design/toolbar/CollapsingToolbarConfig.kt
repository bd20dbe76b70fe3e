/*
 * Draws a collapsing toolbar header: a pinned white background, a title whose size and left inset
 * follow the scaffold's collapse progress, and an optional back button. Progress is read from the
 * passed state on each recomposition. Every element is shifted down by the system status bar
 * height, whose resource id is looked up by name.
 */
package com.landevo.design.toolbar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landevo.design.base.WonoloTheme
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

@Composable
fun CollapsingToolbarScope.CollapsingToolbarConfig(
    state: CollapsingToolbarScaffoldState,
    title: String,
    onBackPressed: (() -> Unit)? = null,
) {
    val progress = state.toolbarState.progress
    // Linear blend between 20sp and 32sp: progress 1 gives 32sp, 0 gives 20sp, 0.5 gives 26sp.
    val titleSize = (20 + (32 - 20) * progress).sp
    val statusBarHeightResource = dimensionResource(
        id = getStatusBarHeightResource(LocalContext.current)
    )

    Box(
        Modifier
            .padding(top = statusBarHeightResource)
            .background(WonoloTheme.Colors.white)
            .fillMaxWidth()
            .height(128.dp)
            .pin()
    )

    // The start inset runs opposite to the font size: progress 1 gives 24dp, 0 gives 72dp, 0.5
    // gives 48dp. The road modifier moves the row from CenterStart to BottomStart as progress
    // changes.
    Row(
        Modifier
            .padding(
                start = (24 + (72 - 24) * (1 - progress)).dp,
                top = statusBarHeightResource
            )
            .height(64.dp)
            .fillMaxWidth()
            .road(Alignment.CenterStart, Alignment.BottomStart),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = titleSize,
            style = WonoloTheme.Typography.headingLarge
        )
    }

    // The button is drawn only when a callback is supplied, and it is pinned so it stays fixed
    // while the toolbar collapses.
    onBackPressed?.let {
        IconButton(
            modifier = Modifier
                .padding(top = statusBarHeightResource)
                .padding(8.dp)
                .pin(), onClick = onBackPressed
        ) {
            Icon(
                painter = painterResource(id = androidx.appcompat.R.drawable.abc_ic_ab_back_material),
                contentDescription = null,
            )
        }
    }
}

/**
 * Resolves the platform's status_bar_height dimension id by name through getIdentifier.
 */
private fun getStatusBarHeightResource(context: Context): Int {
    return context.resources.getIdentifier("status_bar_height", "dimen", "android")
}
