/*
 * Handles the "View Job" button on the job-location notification. For a JOB_ACTION broadcast
 * carrying a numeric j_id string and any job_action_extra value, it opens the job detail screen
 * through a deep link. Whenever extras are present it dismisses notification id 1, the id
 * JobLocationReceiver posts with. gotoJobDetail builds the same URI and extras as that
 * notification's content intent.
 */
package com.landevo.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.landevo.base.LifecycleHandler;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

public class NotificationActionReceiver extends BroadcastReceiver {
    protected static final String TAG = "com.landevo.receiver.NotificationActionReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("notification_action", "Event:  Prepare");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            final String jobId = bundle.getString("j_id");
            if (KotlinUtils.Companion.textIsNotEmpty(jobId)) {
                if (intent.getAction() != null && intent.getAction().equals("JOB_ACTION")) {
                    // parseLong is unguarded, so a non-numeric j_id throws before the notification
                    // is cancelled.
                    long jobID = Long.parseLong(jobId);
                    Object actionObject = bundle.get("job_action_extra");
                    // Only the presence of the action extra is checked; its value does not change
                    // what opens.
                    if (actionObject != null) {
                        gotoJobDetail(context, jobID);
                    }
                }
            }

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.cancel(1);
        }
    }

    private void gotoJobDetail(Context context, long jobID) {
        Log.e("ANALYTICS", "Event: BACKGROUND_RUNNING");
        Intent i = new Intent(context, NoNavMainActivity.class)
                .setData(Uri.parse(String.format("wonolointernal://jobs/%d?startFrom=%d",
                        jobID, Utils.DETAIL_FROM_NOTIFICATION)));
        i.putExtra(Utils.APP_START_FROM_NOTIFICATION, true);

        // Starting an activity from outside an activity needs NEW_TASK, so it is added when the
        // app is not in the foreground.
        if (!LifecycleHandler.isApplicationInForeground()) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        i.putExtra("start_from", Utils.DETAIL_FROM_NOTIFICATION);
        try {
            context.startActivity(i);
        } catch (RuntimeException e) {
            // If the start still fails, for example because the context is not an activity even
            // though the app is in the foreground, it is retried once with NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
