// Stand-in for the Urban Airship SDK, which no registry serves: only the members this app calls.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the push switch and the listeners in memory; no push service delivers messages. */
public final class PushManager {
    private final List<PushListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean pushEnabled;

    public void addPushListener(PushListener listener) {
        listeners.add(listener);
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }
}
