// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;

/** The deployment to chat with and the data sent with a chat request. */
public final class ChatConfiguration {
    final String organizationId;
    final String deploymentId;
    final String buttonId;
    final String liveAgentPod;
    final List<ChatUserData> chatUserData;
    final List<ChatEntity> chatEntities;

    private ChatConfiguration(Builder b) {
        organizationId = b.organizationId;
        deploymentId = b.deploymentId;
        buttonId = b.buttonId;
        liveAgentPod = b.liveAgentPod;
        chatUserData = b.chatUserData;
        chatEntities = b.chatEntities;
    }

    public static final class Builder {
        private final String organizationId;
        private final String deploymentId;
        private final String buttonId;
        private final String liveAgentPod;
        private List<ChatUserData> chatUserData = new ArrayList<>();
        private List<ChatEntity> chatEntities = new ArrayList<>();

        public Builder(String organizationId, String deploymentId, String buttonId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.deploymentId = deploymentId;
            this.buttonId = buttonId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(List<ChatUserData> chatUserData) {
            this.chatUserData = chatUserData;
            return this;
        }

        public Builder chatEntities(List<ChatEntity> chatEntities) {
            this.chatEntities = chatEntities;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
