/*
 * Takes a TaxInfoListItemModel and returns without touching it or anything else.
 */
package com.landevo.feature.account.tax

internal object TaxInfoFiveFormsNoOp3 : (TaxInfoListItemModel) -> Unit {

    override fun invoke(form: TaxInfoListItemModel) {}
}
