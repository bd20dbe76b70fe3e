// Stand-in for me.onebone:toolbar-compose, which no registry serves: only the members this app
// calls. The toolbar stays expanded above the body; it does not collapse on scroll.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

/** How far the toolbar is expanded: 1 is fully expanded, 0 collapsed. Here it stays expanded. */
class CollapsingToolbarState {
    val progress: Float get() = 1f
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Composable
fun rememberCollapsingToolbarScaffoldState(
    toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState(),
): CollapsingToolbarScaffoldState = remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

/** Placement of the toolbar's children; the toolbar is as tall as its tallest child. */
interface CollapsingToolbarScope {
    /** Kept at the top start of the toolbar. */
    fun Modifier.pin(): Modifier

    /** Moves from [whenCollapsed] to [whenExpanded] as the toolbar expands. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier

    /** Scrolls slower than the body while collapsing; with no collapsing it stays in place. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier
}

private class ToolbarScopeImpl(
    private val box: BoxScope,
    private val state: CollapsingToolbarState,
) : CollapsingToolbarScope {
    override fun Modifier.pin(): Modifier = with(box) { align(Alignment.TopStart) }

    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier {
        val p = state.progress
        val alignment = if (whenCollapsed is BiasAlignment && whenExpanded is BiasAlignment) {
            BiasAlignment(
                whenCollapsed.horizontalBias + (whenExpanded.horizontalBias - whenCollapsed.horizontalBias) * p,
                whenCollapsed.verticalBias + (whenExpanded.verticalBias - whenCollapsed.verticalBias) * p,
            )
        } else if (p >= 0.5f) whenExpanded else whenCollapsed
        return with(box) { align(alignment) }
    }

    override fun Modifier.parallax(ratio: Float): Modifier = this
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    Column(modifier) {
        Box(toolbarModifier.fillMaxWidth()) {
            ToolbarScopeImpl(this, state.toolbarState).toolbar()
        }
        Box(Modifier.fillMaxWidth().weight(1f)) {
            body()
        }
    }
}
