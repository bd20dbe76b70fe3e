/*
 * Kotlin object implementing () -> Unit with an empty invoke body.
 */
package com.landevo.feature.account.tax

internal object TaxInfoErrorNoOp2 : () -> Unit {

    override fun invoke() {}
}
