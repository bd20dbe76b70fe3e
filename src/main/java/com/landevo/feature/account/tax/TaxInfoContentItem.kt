package com.landevo.feature.account.tax

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The item composable that represents an item in a list of tax forms. */
internal class TaxInfoContentItem(
    private val onShareClicked: (TaxInfoListItemModel) -> Unit,
    private val taxInfoForms: State<List<TaxInfoListItemModel>>
) {
    /**
     * The state is read at composition time, so a changed list recomposes this item. Throws if the
     * index is outside the current list.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        TaxInfoForm(
            model = taxInfoForms.value[index],
            onShareClicked = onShareClicked
        )
    }
}
