/*
 * Renders a pill-shaped toggle chip whose background and text colors animate between a selected
 * and an unselected pair from the theme. The caller owns the selection state: isSelected picks
 * both color targets, and onClick is supplied by the caller. Two previews show each state.
 */
package com.landevo.design.filter.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.landevo.design.base.WonoloTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // animateColorAsState moves toward the new target whenever isSelected flips, so recomposition
    // reads an in-between color each frame instead of switching at once.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) {
            WonoloTheme.Colors.UI05
        } else {
            WonoloTheme.Colors.White
        }
    )

    // Mirrors the background pairing: white on UI05 when selected, Text02 on white otherwise.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) {
            WonoloTheme.Colors.White
        } else {
            WonoloTheme.Colors.Text02
        }
    )

    // RoundedCornerShape(50) rounds each corner by half the shorter side, giving fully round ends.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        color = backgroundColor,
    ) {
        // The 42dp height is fixed and the width is at least 96dp. wrapContentHeight centers the
        // text line vertically inside that height. The remembered interaction source keeps the
        // ripple state across recompositions.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = WonoloTheme.Typography.bodySmall.copy(
                color = textColor
            ),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onClick
                )
                .height(42.dp)
                .defaultMinSize(96.dp)
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FilterButtonPreview() {
    // A longer label previews how the chip widens past its minimum width.
    FilterButton("Unselected long copy", false) {}
}

@Preview(showBackground = true)
@Composable
fun SelectedFilterButtonPreview() {
    FilterButton("Selected", true, {})
}
