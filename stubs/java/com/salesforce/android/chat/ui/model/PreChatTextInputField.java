// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

/** A pre-chat text field; its value stays empty until a user fills it in. */
public final class PreChatTextInputField extends ChatUserData {
    final boolean required;

    private PreChatTextInputField(String agentLabel, String fieldName, boolean required) {
        super(agentLabel, null, true, fieldName);
        this.required = required;
    }

    public static final class Builder {
        private boolean required;

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public PreChatTextInputField build(String agentLabel, String fieldName) {
            return new PreChatTextInputField(agentLabel, fieldName, required);
        }
    }
}
