// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.List;

/** A record to find or create for the chat, built from ChatEntityFields. */
public final class ChatEntity {
    final String objectName;
    final boolean showOnCreate;
    final String transcriptField;
    final ChatEntity linkedEntity;
    final String linkedEntityField;
    final List<ChatEntityField> fields;

    private ChatEntity(Builder b, String objectName) {
        this.objectName = objectName;
        showOnCreate = b.showOnCreate;
        transcriptField = b.transcriptField;
        linkedEntity = b.linkedEntity;
        linkedEntityField = b.linkedEntityField;
        fields = new ArrayList<>(b.fields);
    }

    public static final class Builder {
        private boolean showOnCreate;
        private String transcriptField;
        private ChatEntity linkedEntity;
        private String linkedEntityField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            this.transcriptField = transcriptField;
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            linkedEntity = entity;
            linkedEntityField = fieldName;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        public ChatEntity build(String objectName) {
            return new ChatEntity(this, objectName);
        }
    }
}
