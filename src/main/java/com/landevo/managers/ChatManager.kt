package com.landevo.managers

import android.content.Context
import com.salesforce.android.chat.core.ChatConfiguration
import com.landevo.chat.ChatLauncher
import com.landevo.chat.ServiceSDKUtils

/**
 * One support chat per app process: [chat] keeps the UI client of the session it started.
 */
object ChatManager {
    val chat = ChatLauncher()

    /**
     * The org, deployment and button settings, used to ask whether agents are available.
     */
    val chatConfiguration: ChatConfiguration
        get() = ServiceSDKUtils.getChatConfigurationBuilder().build()

    fun startChat(context: Context) {
        chat.launchChat(context)
    }
}
