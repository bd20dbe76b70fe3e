package com.landevo.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.landevo.base.LifecycleHandler;
import com.landevo.models.GeofenceErrorMessages;
import com.landevo.receiver.JobLocationReceiver;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;

/**
 * Listener for geofence transition changes.
 * <p>
 * Receives geofence transition events from Location Services in the form of an Intent containing
 * the transition type and geofence id(s) that triggered the transition. For each triggered job
 * geofence it sends a broadcast with the job details to {@link JobLocationReceiver}.
 */
public class GeofenceTransitionsIntentService extends IntentService implements ResultCallback<Status> {

  /**
   * When true, transitions are forwarded even while the app is in the foreground.
   */
  public static boolean IS_ENABLE_TRACKING = false;
  protected static final String TAG = "GeofenceTransitions";

  public GeofenceTransitionsIntentService() {
    // Use the TAG to name the worker thread.
    super(TAG);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    LogUtils.Companion.debug("check_location", "onHandleIntent: ");
    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
    if (geofencingEvent.hasError()) {
      String errorMessage = GeofenceErrorMessages.getErrorString(this, geofencingEvent.getErrorCode());
      Log.e("check_location", errorMessage);
      return;
    }
    // Transitions are only forwarded when the app is in the background, unless tracking is forced
    // on.
    if (!LifecycleHandler.isApplicationInForeground() || IS_ENABLE_TRACKING) {
      int geofenceTransition = geofencingEvent.getGeofenceTransition();
      if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
        String list_geo = "";
        String[] requestId;
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
          // The request id packs seven space-separated fields: user id, job id, start time, state,
          // type, real start time, duration. Ids with seven or fewer parts are skipped.
          requestId = geofence.getRequestId().split(" ");
          if (requestId.length > 6) {
            String mUserID = requestId[0];
            String j_id = requestId[1];
            String job_start_time = requestId[2];
            String job_state = requestId[3];
            String job_type = requestId[4];
            // The type (a job classification such as "Event Staff") may hold spaces, so the last
            // two fields are counted from the end, before the trailing "enter" or "exit".
            String job_real_start_time = requestId[requestId.length - 3];
            String duration = requestId[requestId.length - 2];
            String currentToken = Utils.getCurrentToken();
            boolean enableAPIBaseOnAuth = Utils.getActiveUser().getWonoloMode();
            // Skips a job already sent in this event. The check matches whole ids in the list, so a
            // job id contained in an earlier id (e.g. "12" within " - 123") is not skipped.
            if (!(list_geo + " - ").contains(" - " + j_id + " - ")) {
              // Falls back to the stored auth key when no current token is available; the fallback
              // is an empty string if nothing is stored.
              if (!KotlinUtils.Companion.textIsNotEmpty(currentToken)) {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences(Utils.CURRENT_AUTH_PREF, Context.MODE_PRIVATE);
                currentToken = prefs.getString("CURRENT_AUTH_KEY", "");
              }
              sendBroadcastLocation(mUserID, j_id, job_state, job_start_time, job_real_start_time, duration, job_type, currentToken, enableAPIBaseOnAuth, geofenceTransition);
              // Example: after jobs 5 and 9 the list reads " - 5 - 9".
              list_geo = String.format("%s - %s", list_geo, j_id);
            }
          }
        }
      }
    }
  }


  /**
   * Sends one explicit broadcast per job to JobLocationReceiver, carrying the job fields, auth
   * token, mode flag and transition type.
   */
  private void sendBroadcastLocation(String mUserID, String j_id, String job_state, String job_start_time, String job_real_start_time, String duration, String job_type, String currentToken, boolean enableAPIBaseOnAuth, int geofenceTransition) {
    Intent intent = new Intent(getApplicationContext(), JobLocationReceiver.class);
    intent.setAction("JOB_LOCATION");
    intent.putExtra("user_id", mUserID);
    intent.putExtra("j_id", j_id);
    intent.putExtra("job_state", job_state);
    intent.putExtra("job_type", job_type);
    intent.putExtra("job_start_time", job_start_time);
    intent.putExtra("job_real_start_time", job_real_start_time);
    intent.putExtra("duration", duration);
    intent.putExtra("user_token", currentToken);
    intent.putExtra("wonolo_mode", enableAPIBaseOnAuth);
    intent.putExtra("duration", duration);
    intent.putExtra("geofence_transition", geofenceTransition);
    sendBroadcast(intent);
  }


  @Override
  public void onResult(Status status) {
    if (status.isSuccess()) {
      Toast.makeText(
          getApplicationContext(),
          "remove geo",
          Toast.LENGTH_LONG
      ).show();
    }
  }
}
