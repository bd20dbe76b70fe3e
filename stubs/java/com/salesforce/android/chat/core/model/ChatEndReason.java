// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { EndedByClient, NetworkError }
