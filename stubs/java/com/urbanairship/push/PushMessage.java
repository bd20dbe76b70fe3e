// Stand-in for the Urban Airship SDK, which no registry serves: the message a PushListener receives.
package com.urbanairship.push;

import android.os.Bundle;

public final class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    /** The alert text, carried under the extra key com.urbanairship.push.ALERT. */
    public String getAlert() {
        return pushBundle.getString("com.urbanairship.push.ALERT");
    }
}
