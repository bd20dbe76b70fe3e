/*
 * Three selection states, each carrying an integer code that getValue returns.
 */
package com.landevo.models

enum class RequirementState(private val value: Int) {
    SELECTED(1),
    UNSELECTED(0),
    UNKNOWN(-1);

    fun getValue(): Int {
        return value
    }
}
