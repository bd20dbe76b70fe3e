/*
 * Single shared callback that takes a TaxInfoListItemModel, ignores it and returns Unit.
 */
package com.landevo.feature.account.tax

internal object TaxInfoCollapsedListNoOp3 : (TaxInfoListItemModel) -> Unit {
    override fun invoke(listItem: TaxInfoListItemModel) = Unit
}
