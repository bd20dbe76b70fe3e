// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;

/** A pre-chat choice among options; no option is picked until a user picks one. */
public final class PreChatPickListField extends ChatUserData {
    final boolean required;
    final List<Option> options;

    private PreChatPickListField(String agentLabel, String fieldName, Builder b) {
        super(agentLabel, null, true, fieldName);
        required = b.required;
        options = new ArrayList<>(b.options);
    }

    public static final class Option {
        final String label;
        final String value;

        public Option(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    public static final class Builder {
        private boolean required;
        private final List<Option> options = new ArrayList<>();

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public Builder addOption(Option option) {
            options.add(option);
            return this;
        }

        public PreChatPickListField build(String agentLabel, String fieldName) {
            return new PreChatPickListField(agentLabel, fieldName, this);
        }
    }
}
