// Stand-in for the Urban Airship SDK, which no registry serves: the listener type the app registers.
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
