// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core.model;

/** One value sent with a chat request, under the label the agent sees. */
public class ChatUserData {
    final String agentLabel;
    final Object value;
    final boolean displayedToAgent;
    final String[] transcriptFields;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent, String... transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
        this.transcriptFields = transcriptFields;
    }
}
