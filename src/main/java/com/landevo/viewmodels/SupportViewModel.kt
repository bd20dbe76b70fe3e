/*
 * Exposes whether live chat with a support agent can be offered, as a LiveData flag that starts
 * false. The update call checks the active user's login state. Only for logged-in or onboarding
 * users does it ask the chat SDK for agent availability and store the answer.
 */
package com.landevo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.landevo.base.UserLoginState
import com.landevo.managers.ChatManager
import com.landevo.utils.Utils

class SupportViewModel : ViewModel() {

    val liveChatAvailable = MutableLiveData<Boolean>()

    init {
        liveChatAvailable.value = false
    }

    fun updateShowLiveChatOption() {

        if (Utils.activeUserIsLoggedIn() || Utils.getActiveUser().loginState == UserLoginState.kUserLoginStateOnboarding) {
            checkChatAvailability()
        } else {
            liveChatAvailable.value = false
        }
    }

    private fun checkChatAvailability() {

        val capability = ChatCore.configureAgentAvailability(ChatManager.chatConfiguration)
        capability.check()
            .onResult { liveAgentCapability, result -> when(result.status){
                AvailabilityState.Status.AgentsAvailable -> { liveChatAvailable.value = true }
                else -> {liveChatAvailable.value = false}
            } }
    }
}
