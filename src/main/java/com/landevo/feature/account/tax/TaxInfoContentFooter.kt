package com.landevo.feature.account.tax

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The footer of the list of tax forms. */
internal class TaxInfoContentFooter(
    private val onFewerOlderClicked: () -> Unit,
    private val shouldShowAllForms: State<Boolean>
) {
    /**
     * Reading the state value here makes the button recompose when the show-all flag changes.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        /** The button to see older or fewer tax forms. */
        SeeOlderFewerButton(
            showAllForms = shouldShowAllForms.value,
            onListExpandOrCollapseClick = onFewerOlderClicked
        )
    }
}
