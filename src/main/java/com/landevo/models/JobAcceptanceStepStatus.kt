/*
 * Step states; fromString maps "done" to DONE and any other text, even null, to PENDING.
 */
package com.landevo.models

enum class JobAcceptanceStepStatus(val value: Int) {
    PENDING(value = 0),
    DONE(value = 1);

    companion object {
        fun fromString(text: String?) = when (text) {
            "done" -> DONE
            else -> {
                PENDING
            }
        }
    }
}
