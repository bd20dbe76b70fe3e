package com.landevo.feature.findwork.data

/**
 * Which of the two map buttons is offered: none, reload the results, or load the next page.
 */
enum class ReloadButtonState {
    HIDDEN,
    RELOAD,
    LOAD_MORE
}
