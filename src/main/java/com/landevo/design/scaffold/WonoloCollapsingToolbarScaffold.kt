package com.landevo.design.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.landevo.design.snackbar.NO_SNACKBAR
import com.landevo.design.snackbar.SnackbarConfig
import com.landevo.design.toolbar.CollapsingToolbarConfig
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Screen frame with a large title that collapses into the toolbar as [content] scrolls, and a
 * snackbar shown each time [snackbarConfig] gives a new value other than NO_SNACKBAR.
 */
@Composable
fun WonoloCollapsingToolbarScaffold(
    snackbarConfig: LiveData<SnackbarConfig> = androidx.lifecycle.MutableLiveData(NO_SNACKBAR),
    toolbarTitle: String,
    onBackPressed: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val state = rememberCollapsingToolbarScaffoldState()
    val snackbarHostState = remember { SnackbarHostState() }
    val config by snackbarConfig.observeAsState(NO_SNACKBAR)

    LaunchedEffect(config) {
        val current = config
        if (current !== NO_SNACKBAR && current.message.isNotEmpty()) {
            val result = snackbarHostState.showSnackbar(current.message, current.actionText)
            if (result == SnackbarResult.ActionPerformed) current.onAction()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = { CollapsingToolbarConfig(state, toolbarTitle, onBackPressed) },
        ) {
            content()
        }
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}
