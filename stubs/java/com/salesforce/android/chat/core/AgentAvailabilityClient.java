// Stand-in for the Salesforce chat SDK, which no registry serves: only the members this app calls.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;

/** No live-agent service is reachable here, so availability is always Unknown. */
public final class AgentAvailabilityClient {
    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<AvailabilityState> check() {
        return Async.of(new AvailabilityState(AvailabilityState.Status.Unknown));
    }
}
