/*
 * Turns Firebase Cloud Messaging messages that carry a notification payload into a local system
 * notification. onMessageReceived logs the sender and body, then sendNotification builds a
 * notification whose tap opens NavBarMainActivity.
 */
package com.landevo.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landevo.R;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.utils.LogUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";

  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    LogUtils.Companion.debug("MyFirebaseMsgService", "Da Nhan ");
    // Messages with no notification part, such as data-only messages, are dropped here. This also
    // keeps getBody() below from being called on null.
    if (remoteMessage == null || remoteMessage.getNotification() == null)
      return;
    LogUtils.Companion.debug(TAG, "From: " + remoteMessage.getFrom());
    LogUtils.Companion.debug(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
    sendNotification(remoteMessage.getNotification().getBody());
  }

  /**
   * Create and show a simple notification containing the received FCM message.
   *
   * @param messageBody FCM message body received.
   */
  private void sendNotification(String messageBody) {
    Intent intent = new Intent(this, NavBarMainActivity.class);
    // CLEAR_TOP reuses an existing NavBarMainActivity in the task by finishing the activities
    // above it, instead of stacking a new copy on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // FLAG_ONE_SHOT lets the tap intent fire only once. FLAG_IMMUTABLE stops its contents from
    // being changed and is required on newer Android releases.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, "WonoloChannelID")
            .setSmallIcon(R.drawable.icon_notification)
            .setContentTitle("FCM Message")
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent);

    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    // The fixed id 0 means each new message replaces the previous notification instead of adding
    // another.
    notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
  }
}
