// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

public final class ChatUIConfiguration {
    final ChatConfiguration chatConfiguration;
    final boolean defaultToMinimized;
    final boolean preChatViewDisabled;

    private ChatUIConfiguration(Builder b) {
        chatConfiguration = b.chatConfiguration;
        defaultToMinimized = b.defaultToMinimized;
        preChatViewDisabled = b.preChatViewDisabled;
    }

    public static final class Builder {
        private ChatConfiguration chatConfiguration;
        private boolean defaultToMinimized;
        private boolean preChatViewDisabled;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            this.defaultToMinimized = defaultToMinimized;
            return this;
        }

        public Builder disablePreChatView(boolean disable) {
            preChatViewDisabled = disable;
            return this;
        }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration(this);
        }
    }
}
