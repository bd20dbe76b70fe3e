/*
 * Start screens for NoNavMainActivity; JOB_DETAILS falls to its default destination.
 */
package com.landevo.feature.main.model

enum class NoNavStartScreen {
    JOB_DETAILS,
    ADD_DEBIT_CARD,
    ADD_DIRECT_DEPOSIT,
    ADD_PAYMENT_METHOD,
    ADD_DIRECT_DEPOSIT_EXPLAINER,
    ADD_PAYMENT_METHOD_EXPLAINER,
    EDIT_ADDRESS_SCREEN
}
