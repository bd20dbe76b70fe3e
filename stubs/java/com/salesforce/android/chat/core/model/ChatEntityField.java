// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core.model;

/** Maps one ChatUserData onto a field of a record, with find/create rules. */
public final class ChatEntityField {
    final String fieldName;
    final ChatUserData userData;
    final boolean doFind;
    final boolean isExactMatch;
    final boolean doCreate;

    private ChatEntityField(Builder b, String fieldName, ChatUserData userData) {
        this.fieldName = fieldName;
        this.userData = userData;
        doFind = b.doFind;
        isExactMatch = b.isExactMatch;
        doCreate = b.doCreate;
    }

    public static final class Builder {
        private boolean doFind;
        private boolean isExactMatch;
        private boolean doCreate;

        public Builder doFind(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            this.isExactMatch = isExactMatch;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData userData) {
            return new ChatEntityField(this, fieldName, userData);
        }
    }
}
