package com.landevo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.utils.Utils;

/**
 * Registered by each open screen for the in-app activity broadcast (geofence triggers from
 * JobLocationReceiver, pushes from WonoloPushNotificationReceiver) and opens the screen the
 * event names: a job's detail, its chat, pay info or the job requests.
 */
public class ActivityNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        Intent open = screenFor(context, bundle);
        if (open == null) return;
        open.putExtra(Utils.APP_START_FROM_NOTIFICATION, true);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }

    static Intent screenFor(Context context, Bundle bundle) {
        String event = bundle.getString(Utils.NotiEvent);
        if (event == null) return null;
        Long jobId = jobId(bundle);
        int from = Utils.DETAIL_FROM_NOTIFICATION;
        switch (event) {
            case Utils.LocationTRiggerEvent:
            case Utils.JobEvent:
                if (jobId == null) return null;
                return new Intent(context, NoNavMainActivity.class)
                        .setData(Uri.parse("wonolointernal://jobs/" + jobId + "?startFrom=" + from));
            case Utils.MessageEvent:
                if (jobId == null) return null;
                return new Intent(context, NoNavMainActivity.class)
                        .setData(Uri.parse("wonolointernal://messages/" + jobId + "?startFrom=" + from));
            case Utils.PayinfoEvent:
                return new Intent(context, NoNavMainActivity.class).setData(Uri.parse("wonolointernal://payinfo"));
            case Utils.Payment:
                return new Intent(context, NavBarMainActivity.class).setData(Uri.parse("wonolointernal://payment/landing"));
            case Utils.FindWorkEvent:
                return new Intent(context, NavBarMainActivity.class).setData(Uri.parse("wonolointernal://jobrequests"));
            default:
                return null;
        }
    }

    /** Geofence triggers carry "j_id" as a long; pushes carry it as text under "j_id" or "job_id". */
    private static Long jobId(Bundle bundle) {
        Object value = bundle.get("j_id");
        if (value == null) value = bundle.get(Utils.JobIdv1);
        if (value instanceof Long) return (Long) value;
        if (value == null) return null;
        try {
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
