/*
 * Names the in-app destinations a checklist item can open, each paired with a fixed string key.
 */
package com.landevo.viewmodels

enum class LumosDeepLink(val link: String) {
    PAYMENT_SCREEN("payment_screen"),
    JOB_LIST_SCREEN("job_list_screen"),
    NOTIFICATION_SCREEN("notification_screen"),
    ATTEND_CLASS_SCREEN("attend_class_screen"),
    ADD_PREFERENCES_SCREEN("add_preferences_screen"),
    TAKE_ONBOARDING_QUIZ("take_onboarding_quiz");

}
