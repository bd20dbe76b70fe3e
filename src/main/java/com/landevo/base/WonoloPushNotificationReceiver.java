package com.landevo.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;

/**
 * Hears each push the push service delivers (which posts the notification itself) and passes its
 * payload to the app's screens through the in-app activity broadcast, keeping the event it names.
 */
public class WonoloPushNotificationReceiver implements PushListener {

    private static final String TAG = "PushNotificationReceiver";

    private final Context context;

    public WonoloPushNotificationReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onPushReceived(@NonNull PushMessage message, boolean notificationPosted) {
        LogUtils.Companion.debug(TAG, "Push received, notification posted: " + notificationPosted);
        if (context == null) return;
        Intent intent = new Intent(Utils.ActivityNotificationReceiverFilter);
        intent.setPackage(context.getPackageName());
        intent.putExtras(message.getPushBundle());
        context.sendBroadcast(intent);
    }
}
