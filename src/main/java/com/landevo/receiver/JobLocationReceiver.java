/*
 * Reacts to a geofence broadcast for a job by fetching the job from the server, deciding whether
 * the worker should start, resume, pause or complete it, and telling them. onReceive reads the
 * ids, times and token from the extras, preferring the signed-in user's token and mode, then
 * getRealJob loads the job and picks a JobAction from the transition type and the clock. Enter and
 * exit transitions also post the device position through updateLocationToServer, which a static
 * flag throttles across receiver instances. A chosen action goes out as an in-app broadcast when
 * the app is in the foreground, otherwise as a notification whose button reaches
 * NotificationActionReceiver.
 */
package com.landevo.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.GPSTracker;
import com.landevo.base.JobAction;
import com.landevo.base.JobState;
import com.landevo.base.LifecycleHandler;
import com.landevo.feature.job.location.model.LocationRequestModel;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.models.JobModel;
import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its Moshi, InternalApi and UserRepository fields are filled by the Hilt base class, so they can
 * only be used after super.onReceive has run.
 */
public class JobLocationReceiver extends Hilt_JobLocationReceiver {

    public static String TAG = "JobLocationReceiver";
    /**
     * Static, so it is shared by every receiver instance: once one instance starts a location
     * post, posts from all instances are skipped until 1500 ms after that request finishes.
     */
    private static boolean SHOULD_UPDATE_LOCATION = true;

    @Inject
    Moshi moshi;

    @Inject
    InternalApi internalApi;

    @Inject
    UserRepository userRepository;

    /**
     * Per-instance guard that is set while this receiver's location request is in flight and
     * cleared in doFinally, whether the request succeeds or fails.
     */
    private boolean mIsUpdatingLocation = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The Hilt base onReceive performs the field injection, so it must come before
        // userRepository is read below.
        super.onReceive(context, intent);

        final Bundle bundle = intent.getExtras();
        // Without extras the job cannot be identified, so the broadcast is dropped.
        if (bundle == null) return;

        final String userId = bundle.getString("user_id");
        final String jobId = bundle.getString("j_id");
        String token = bundle.getString("user_token");
        final String startTime = bundle.getString("job_start_time");
        final String jobIRealStartTime = bundle.getString("job_real_start_time");
        final String duration = bundle.getString("duration");

        // getInt returns 0 when the key is absent, and 0 matches neither transition branch in
        // getRealJob, so the job is then fetched but no action or location post follows.
        final int geofence_transition = bundle.getInt("geofence_transition");

        boolean is_wonolo_mode = bundle.getBoolean("wonolo_mode");
        // When a user is signed in, the stored auth token and that user's mode flag replace the
        // values that were captured in the extras when the broadcast was scheduled.
        if (Utils.activeUserNotNull()) {
            token = userRepository.getAuthToken();
            is_wonolo_mode = Utils.getActiveUser().getWonoloMode();
        }

        // Long.parseLong is not guarded here, so a j_id that is not a plain number throws out of
        // onReceive.
        if (KotlinUtils.Companion.textIsNotEmpty(jobId) && KotlinUtils.Companion.textIsNotEmpty(token) && is_wonolo_mode) {
            getRealJob(context, userId, Long.parseLong(jobId), startTime, jobIRealStartTime, duration,
                    token, geofence_transition);
        }
    }

    /**
     * Runs asynchronously and returns nothing; all work happens in the callback. By the arithmetic
     * below, startTime and jobIRealStartTime are epoch milliseconds and duration is a count of
     * minutes, all passed as strings and parsed only when needed.
     */
    private void getRealJob(final Context context, final String userId, final Long jobID,
                            final String startTime, final String jobIRealStartTime, final String duration,
                            final String token, final int geofence_transition) {

        APIClient.getInstance().getJobWithToken(token, jobID, new APIClientResponseHandler(context) {

            @Override
            public void onSuccess(int responseCode, JSONObject job) {
                super.onSuccess(responseCode, job);

                LogUtils.Companion.debug(TAG, "Load Job: " + job.toString());
                try {
                    // The response wraps the job under a "job" key; a missing key or a parse
                    // failure throws into the catch at the end and skips everything else.
                    JobModel mTempJob = APIClient.instance.moshiManager.getJobModelAdapter()
                            .fromJson(job.getJSONObject("job").toString());

                    boolean shouldStart = false;
                    long jobTime = 0;
                    boolean isPinRequired = false;

                    Calendar currentTime = Calendar.getInstance();
                    JobAction action = JobAction.VIEW;
                    // Elapsed work time is measured from the server's started-at time when it
                    // exists, falling back to the real-start-time extra, which must then parse as
                    // a long.
                    if (mTempJob.getStartedAtTime() != null) {
                        jobTime = mTempJob.getStartedAtTime().getTime();
                    } else {
                        jobTime = Long.parseLong(jobIRealStartTime);
                    }
                    isPinRequired = mTempJob.isPinRequired();
                    LogUtils.Companion.debug(TAG, "Got real job");

                    // 1 = geofence enter, 2 = geofence exit
                    if (geofence_transition == 1) {
                        LogUtils.Companion.debug(TAG, "enter zone");
                        // Starts when the scheduled start is less than 15 minutes (900000 ms)
                        // away, including any time after it: a start 10 minutes ahead gives 600000
                        // < 900000 and yields START, while one 20 minutes ahead gives 1200000 and
                        // yields nothing.
                        if (mTempJob.isFilledJob() && ((Long.parseLong(startTime) - currentTime.getTime().getTime()) < 15 * 60 * 1000)) {
                            LogUtils.Companion.debug(TAG, "RealJob Enter start");
                            shouldStart = true;
                            action = JobAction.START;
                        } else if (mTempJob.isPausedJob()) {
                            // Resume is offered only while the elapsed time is inside the job's
                            // duration; with duration "240" the limit is 240 * 60 * 1000 =
                            // 14400000 ms, so re-entering after 3 hours resumes but after 5 hours
                            // does not.
                            if (currentTime.getTime().getTime() - jobTime < Long.parseLong(duration) * 60 * 1000) {
                                shouldStart = true;
                                action = JobAction.RESUME;
                            }
                        }
                        // The enter position is posted whether or not an action was chosen;
                        // updateLocationToServer applies its own state and throttle checks.
                        updateLocationToServer(token, Utils.KEY_ENTER_NAME, jobID, mTempJob.getJobState());
                    } else if (geofence_transition == 2) {
                        // A paused job that leaves before its duration is over matches neither
                        // inner branch and gets no action.
                        if (mTempJob.isInProgressJob() || mTempJob.isPausedJob()) {
                            // Past the duration the job is due to complete: with duration "60",
                            // leaving 61 minutes after jobTime gives 3660000 > 3600000 and yields
                            // COMPLETE, while leaving at 30 minutes pauses an in-progress job.
                            if (currentTime.getTime().getTime() - jobTime > Long.parseLong(duration) * 60 * 1000) {
                                shouldStart = true;
                                action = JobAction.COMPLETE;
                            } else if (mTempJob.isInProgressJob()) { // the job hasn't come to the end then pause at this time
                                shouldStart = true;
                                action = JobAction.PAUSE;
                            }
                        }
                        updateLocationToServer(token, Utils.KEY_LEFT_NAME, jobID, mTempJob.getJobState());
                    }

                    if (shouldStart) {
                        String addressName = mTempJob.getVenueAddress();
                        // A visible app gets an in-app broadcast so it can react directly;
                        // otherwise the user is alerted with a system notification.
                        if (LifecycleHandler.isApplicationInForeground()) {
                            gotoJobNotiReceiver(context, userId, jobID, startTime, mTempJob.getJobState().toString(), token, action, isPinRequired);
                        } else {
                            pushNotification(context, jobID, token, action, isPinRequired, addressName);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a non-numeric startTime or duration, is only printed,
                    // so the broadcast ends with no action and no location post.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(APIError error) {
                // A failed fetch is only logged; no retry is attempted.
                Log.e(TAG, "Error: " + error.getMessage());
            }
        });
    }

    /**
     * Posts the current position with an enter or leave type for a job, at most once at a time. It
     * keeps the location post to jobs that are filled, paused or in progress, and needs a
     * GPSTracker instance.
     */
    private void updateLocationToServer(String token, String type, long jobId, JobState jobState) {
        if (jobState == null || (!jobState.equals(JobState.FILLED) && !jobState.equals(JobState.PAUSED) && !jobState.equals(JobState.IN_PROGRESS)))
            return;
        if (GPSTracker.getInstance() == null) return;
        // Both flags must be clear; the instance flag blocks a second post from this receiver and
        // the static flag blocks posts from any instance.
        if (mIsUpdatingLocation) return;
        if (!SHOULD_UPDATE_LOCATION) return;

        // Both flags are raised before the request is made, so a call arriving while the post is
        // pending returns early.
        SHOULD_UPDATE_LOCATION = false;
        mIsUpdatingLocation = true;

        GPSTracker.getInstance().requestUpdateLocation();
        double latitude = GPSTracker.getInstance().getLatitude();
        double longitude = GPSTracker.getInstance().getLongitude();
        LocationRequestModel locationModel = new LocationRequestModel(type, latitude, longitude);
        locationModel.setAuthToken(token);
        // The request runs on the IO scheduler and its result is handled on the main thread;
        // success and failure are only logged.
        internalApi.updateLocation(jobId, locationModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mIsUpdatingLocation = false;
                    // With observeOn(mainThread) above, this doFinally runs on the main thread
                    // after success or error, so the Handler binds to the main looper and re-opens
                    // the static gate 1500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SHOULD_UPDATE_LOCATION = true;
                        }
                    }, 1500);
                })
                .subscribe(() -> {
                            LogUtils.Companion.debug(TAG, "Update_Location_Trigger successful: " + jobId + " - lat: " + latitude + " - lng: " + longitude);
                        },
                        error -> {
                            LogUtils.Companion.debug(TAG, "Update_Location_Trigger: fail");
                        });
    }

    /**
     * Forwards the chosen action to the running app as a broadcast with the action string
     * "com.landevo.receiver.activity" instead of showing a notification.
     */
    private void gotoJobNotiReceiver(Context context, String userId, Long jobID, String startTime, String jobState,
                                     String token, JobAction action, boolean isPinRequired) {
        Intent intent;
        intent = new Intent("com.landevo.receiver.activity");
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("event", "location_trigger");
        intent.putExtra("user_id", userId);
        // j_id goes out here as a long extra, while the notification path sends it as a string, so
        // each listener must read the matching type.
        intent.putExtra("j_id", jobID);
        intent.putExtra("start_time", startTime);
        intent.putExtra("token", token);
        intent.putExtra("job_state", jobState);
        intent.putExtra("job_action_extra", action);
        intent.putExtra("require_pin", isPinRequired);
        context.sendBroadcast(intent);
    }

    /**
     * Builds and posts one high-priority notification for the chosen action, titled from the job's
     * venue address. Tapping it opens the job detail deep link, and its "View Job" button
     * broadcasts to NotificationActionReceiver with the job, token, action and pin flag.
     */
    private void pushNotification(Context context, Long jobID, String token, JobAction action, boolean isPinRequired, String addressName) {
        String title;
        String message;
        String message_resume_job;
        String message_complete_job;
        String message_pause_job;
        String title_start_job;
        String title_resume_job;
        String title_pause_job;
        String title_complete_job;
        String message_start_job = "When arriving at the job location, don't forget to hit the Start button! Open for more info...";

        // This channel id must match the channel that is created below on Android 8.0 and later,
        // or the notification is not shown there.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "WonoloChannelID");

        Intent intent = new Intent(context, NoNavMainActivity.class)
                .setData(Uri.parse(String.format("wonolointernal://jobs/%d?startFrom=%d",
                        jobID, Utils.DETAIL_FROM_NOTIFICATION)));
        intent.putExtra(Utils.APP_START_FROM_NOTIFICATION, true);
        intent.putExtra("start_from", Utils.DETAIL_FROM_NOTIFICATION);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification from here reuses one
        // PendingIntent, and the newest job's data overwrites the older one's.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pIntent);
        Intent mIntent = new Intent(context, NotificationActionReceiver.class);
        mIntent.putExtra("j_id", String.valueOf(jobID));
        mIntent.putExtra("token", token);
        mIntent.putExtra("job_action_extra", action);
        mIntent.putExtra("require_pin", isPinRequired);
        // NotificationActionReceiver acts only on broadcasts that have this exact action string.
        mIntent.setAction("JOB_ACTION");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Icon 0 adds the button with no icon.
        builder.addAction(0, "View Job", pendingIntent);

        message = message_start_job;
        message_resume_job = "When coming back to the job location, don't forget to hit the Resume button! Open for more info...";
        message_complete_job = "You\u2019re going out of the job site; don\u2019t forget to hit the Complete button! Open for more info...";
        message_pause_job = "You're going out of your workplace during work time, don't forget to hit the Pause button! Open for more info...";
        title_start_job = title_resume_job = title_pause_job = title_complete_job = "";
        try {
            if (KotlinUtils.Companion.textIsNotEmpty("")) {
                JSONObject rankingNoti = new JSONObject("");
                try {
                    if (rankingNoti.has("start_job")) {
                        message_start_job = rankingNoti.getString("start_job");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    if (rankingNoti.has("resume_job")) {
                        message_resume_job = rankingNoti.getString("resume_job");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    if (rankingNoti.has("complete_job")) {
                        message_complete_job = rankingNoti.getString("complete_job");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    if (rankingNoti.has("pause_job")) {
                        message_pause_job = rankingNoti.getString("pause_job");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (rankingNoti.has("start_job_title")) {
                        title_start_job = rankingNoti.getString("start_job_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (rankingNoti.has("resume_job_title")) {
                        title_resume_job = rankingNoti.getString("resume_job_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (rankingNoti.has("pause_job_title")) {
                        title_pause_job = rankingNoti.getString("pause_job_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    if (rankingNoti.has("complete_job_title")) {
                        title_complete_job = rankingNoti.getString("complete_job_title");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }

        // This prefix is used only by the default branch; each of the four action cases overwrites
        // it.
        title = "You should ";
        // getRealJob calls this method only after choosing START, RESUME, COMPLETE or PAUSE, so
        // the default branch is not reached from this receiver.
        switch (action) {
            case START:
                message = message_start_job;
                if (KotlinUtils.Companion.textIsNotEmpty(title_start_job)) {
                    if (title_start_job.contains("[venue]")) {
                        title_start_job = title_start_job.replace("[venue]", addressName);
                    }
                    title = title_start_job;
                } else {
                    // The "[venue]" placeholder is replaced with the job's address, so an address
                    // "Site A" gives "Start job at Site A".
                    title = "Start job at [venue]";
                    title = title.replace("[venue]", addressName);
                }

                break;
            case RESUME:
                message = message_resume_job;
                if (KotlinUtils.Companion.textIsNotEmpty(title_resume_job)) {
                    if (title_resume_job.contains("[venue]")) {
                        title_resume_job = title_resume_job.replace("[venue]", addressName);
                    }
                    title = title_resume_job;
                } else {
                    title = "Resume job at [venue]";
                    title = title.replace("[venue]", addressName);
                }
                break;
            case COMPLETE:
                message = message_complete_job;
                if (KotlinUtils.Companion.textIsNotEmpty(title_complete_job)) {
                    if (title_complete_job.contains("[venue]")) {
                        title_complete_job = title_complete_job.replace("[venue]", addressName);
                    }
                    title = title_complete_job;
                } else {
                    title = "Complete job at [venue]";
                    title = title.replace("[venue]", addressName);
                }
                break;
            case PAUSE:
                message = message_pause_job;
                if (KotlinUtils.Companion.textIsNotEmpty(title_pause_job)) {
                    if (title_pause_job.contains("[venue]")) {
                        title_pause_job = title_pause_job.replace("[venue]", addressName);
                    }
                    title = title_pause_job;

                } else {
                    title = "Pause job at [venue]";
                    title = title.replace("[venue]", addressName);
                }
                break;
            default:
                // Falls back to the "You should " prefix followed by the action's string form,
                // under a fixed title.
                message = title + action;
                title = "Wonolo";
                break;
        }
        builder.setContentTitle(title).setSmallIcon(R.drawable.icon_notification).setContentIntent(pIntent)
                .setAutoCancel(true);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        Notification notification = builder.build();

        // Sets auto-cancel on the built notification as well, so a tap dismisses it even apart
        // from the builder setting.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Greater than LOLLIPOP means API 22 and up; public visibility shows the full content on
        // the lock screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            notification.visibility = Notification.VISIBILITY_PUBLIC;
        }

        // DEFAULT_ALL turns on the default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;

        NotificationManager notificationManager = null;

        // Android 8.0 and later require the channel to exist before notify; creating it again with
        // the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("WonoloChannelID", "Wonolo Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
        } else {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // The fixed id 1 means each new notification replaces the previous one, and
        // NotificationActionReceiver cancels this same id.
        if (notificationManager != null)
            notificationManager.notify(1, notification);
    }

}
