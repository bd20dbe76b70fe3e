package com.landevo.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * List item that marks "more to load" at the end of an infinite list; the composable function of
 * the same name draws it.
 */
object InfiniteListDefaultLoadingIndicator

/**
 * The spinner shown in place of the loading marker item.
 */
@Composable
fun InfiniteListDefaultLoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
