/*
 * Wraps a value handed out once: consume runs its block only for non-null data, and only the first
 * time.
 */
package com.landevo.common.model

class ConsumableValue<T>(private val data: T? = null) {
    private var consumed = false

    fun consume(block: ConsumableValue<T>.(T) -> Unit) {
        data?.let {
            if (!consumed) {
                consumed = true
                block(it)
            }
        }
    }

    /**
     * Stays null until consume has fired.
     */
    val consumedValue: T?
        get() = if (!consumed) null else data
}
