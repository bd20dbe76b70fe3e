// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState { Ready, Connecting, Connected, Ending, Disconnected }
