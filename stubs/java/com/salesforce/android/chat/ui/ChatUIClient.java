// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A chat session client. No live-agent service is reachable here, so a started session goes
 * Connecting and then, once its connection attempt has failed (on a later turn of the main thread),
 * Disconnected, ending with NetworkError.
 */
public final class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> listeners = new CopyOnWriteArrayList<>();
    private ChatSessionState state = ChatSessionState.Ready;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public void addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
    }

    public void startChatSession(FragmentActivity activity) {
        moveTo(ChatSessionState.Connecting);
        new Handler(Looper.getMainLooper()).post(() -> end(ChatEndReason.NetworkError));
    }

    public void endChatSession() {
        if (state != ChatSessionState.Disconnected) {
            moveTo(ChatSessionState.Ending);
            end(ChatEndReason.EndedByClient);
        }
    }

    public ChatSessionState getCurrentSessionState() {
        return state;
    }

    private void end(ChatEndReason reason) {
        moveTo(ChatSessionState.Disconnected);
        for (SessionStateListener listener : listeners) {
            listener.onSessionEnded(reason);
        }
    }

    private void moveTo(ChatSessionState newState) {
        state = newState;
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(newState);
        }
    }
}
