/*
 * Relays each chat session state change to the rest of the app as an ordered broadcast, with the
 * new state in the CHAT_SESSION_STATE extra; session end is not relayed.
 */
package com.landevo.chat;

import android.content.Context;
import android.content.Intent;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

// We implement SessionStateListener in order to forward the chat session status update via an ordered broadcast
public class ChatSessionListener implements SessionStateListener {
    /**
     * Receivers must register for this action and read the state under CHAT_SESSION_STATE.
     */
    public static final String BROADCAST_CHAT_STATE = "ChatSessionListener.ChatSessionStateBroadcast";
    public static final String CHAT_SESSION_STATE = "Chat Session State";
    private final Context context;

    public ChatSessionListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onSessionStateChange(final ChatSessionState chatSessionState) {
        broadcastChatSessionState(chatSessionState);
    }

    private void broadcastChatSessionState(final ChatSessionState chatSessionState) {
        Intent broadcastIntent = new Intent(BROADCAST_CHAT_STATE);
        broadcastIntent.putExtra(CHAT_SESSION_STATE, chatSessionState);
        // A null permission lets any receiver registered for the action get it; ordered delivery
        // hands it to receivers one at a time by priority.
        context.sendOrderedBroadcast(broadcastIntent, null);
    }

    @Override
    public void onSessionEnded(final ChatEndReason chatEndReason) {
    }
}
