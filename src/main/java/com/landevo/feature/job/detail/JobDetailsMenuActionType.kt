/*
 * Distinguishes opening the chat directly from showing the menu.
 */
package com.landevo.feature.job.detail

enum class JobDetailsMenuActionType{
    GO_TO_CHAT,
    SHOW_MENU
}
