/*
 * Step kinds with integer codes; UNKNOWN uses 0 and the rest run 1 to 6.
 */
package com.landevo.models

enum class JobAcceptanceStepType(val value: Int) {
    MODULAR_ONBOARDING(value = 1),
    REQUIREMENT(value = 2),
    BACKGROUND_CHECK(value = 3),
    COUNTY_BACKGROUND_CHECK(value = 4),
    REPARO_BREACH_EDUCATION(value = 5),
    BADGE(value = 6),
    UNKNOWN(value = 0)
}
