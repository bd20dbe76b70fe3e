/*
 * Binds one job card in the upcoming style for a folding-cell list and wires its buttons to job
 * actions. updateDataCard resets colours and texts, loads a static map and an avatar, and picks
 * action labels from the job state and start time. The click listeners it attaches read those
 * labels back to choose between map directions, the job detail screen, or a start, complete, pause
 * or resume action. The action path runs through jobAction2, which checks location access, builds
 * a confirmation text and checks the punch window, then goes through inputPIN2 or straight to one
 * of the two doJob2 overloads. doJob2 sends the action, passes the returned job to the listener,
 * shows a rating sheet for completed jobs and adds a geofence, or shows the server's error; every
 * bind ends by refreshing the card's job model from the API.
 */
package com.landevo.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.GPSTracker;
import com.landevo.base.WOProgressDialog;
import com.landevo.base.WonoloFactory;
import com.landevo.bottomsheetdialog.PunchWindowBottomSheetDialogFragmentArgs;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.job.rating.JobRatingBottomSheetDialogFragmentArgs;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.models.JobModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.CardModelExtensionKt;
import com.landevo.utils.DateUtil;
import com.landevo.utils.GeofenceUtils;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upcoming card for FoldingCellListAdapter
 */
public class UpcomingCard {

    /**
     * Binds mEntry into the recycled holder mHolder. pos is stored as a button tag and later
     * passed to the listener's finishJobAction, so the listener can update the right row. context
     * is cast to Activity when a job action is sent, so it must be an Activity for the action
     * buttons to work. The listeners capture mEntry itself, so a later job-model refresh on that
     * object is seen by clicks.
     */
    public static void updateDataCard(Context context, Location locFromGPS,
                                      final FoldingCellListAdapter.ViewHolder mHolder, final CardModel mEntry, final int pos,
                                      final SmartCardListerner mListener,
                                      final ActivityResultLauncher<Intent> resultLauncher,
                                      final SegmentAnalytics segmentAnalytics
    ) {

        // Holders are reused across card types, so every style and visibility is set on each bind.
        // The W2 row is hidden here and shown again further down only for W2 jobs that are in
        // progress or paused.
        mHolder.mImgCardType.setVisibility(View.VISIBLE);
        mHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        mHolder.mDynamicActionW2View.setVisibility(View.GONE);
        mHolder.mLnMapView.setBackgroundColor(context.getResources().getColor(R.color.card_up_coming_job));
        mHolder.mImgCardType.setImageResource(R.drawable.card_upcoming_bg);
        mHolder.lblStyleLine.setBackgroundResource(R.color.card_up_coming_job);
        mHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_up_coming_job);
        mHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_up_coming_job);
        mHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_up_coming_job);
        mHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_up_coming_job);
        mHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_up_coming_job);

        mHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        mHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.text_theme_color));

        mHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        mHolder.mBtnActionDetail.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        // The arrival description wins over the plain description. When both are empty, neither
        // text view is set, so it keeps whatever an earlier bind wrote.
        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getDescriptionArrival())) {
            mHolder.mTvDes.setText(mEntry.getDescriptionArrival().trim());
            mHolder.mTvDeatailDes.setText(mEntry.getDescriptionArrival().trim());
        } else if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getDescription())) {
            mHolder.mTvDes.setText(mEntry.getDescription().trim());
            mHolder.mTvDeatailDes.setText(mEntry.getDescription().trim());
        }

        // Appending an empty string turns each coordinate into text, so this test looks at the
        // coordinate's string form, not at a numeric range.
        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getLatitude() + "")
                && KotlinUtils.Companion.textIsNotEmpty(mEntry.getLongtitude() + "")) {

            String map_API_Key = context.getString(R.string.map_api_key);
            String picasso_path = "";

            // With a GPS fix the static map gets two markers: a yellow "W" at the job and a blue
            // "C" at the device. Without a fix, only the job marker is drawn.
            if (locFromGPS != null) {
                picasso_path = "https://maps.google.com/maps/api/staticmap?" +
                        "size=500x350&markers=color:yellow|label:W|" +
                        mEntry.getLatitude() + "," + mEntry.getLongtitude() +
                        "&markers=color:blue|label:C|" +
                        locFromGPS.getLatitude() + "," + locFromGPS.getLongitude() +
                        "&key=" + map_API_Key;
            } else {
                // Only Job
                picasso_path = "https://maps.google.com/maps/api/staticmap?" +
                        "size=500x350&markers=color:yellow|label:W|" +
                        mEntry.getLatitude() + "," + mEntry.getLongtitude() +
                        "&key=" + map_API_Key;
            }

            // Picasso loads the image asynchronously. When the coordinate test fails, nothing is
            // loaded, and mapView keeps the image from the holder's previous bind.
            Picasso.get().load(picasso_path).into(mHolder.mapView);
        }

        // Exception for W2 In-Progress Card
        mHolder.mapView.setVisibility(View.VISIBLE);
        mHolder.mBtnReadmore.setVisibility(View.GONE);
        mHolder.mBtnActionCover.setVisibility(View.VISIBLE);

        // W2 jobs that are in progress or paused get the W2 action row with its pause or resume
        // button. Every other job gets the normal action row.
        if (mEntry.isJobW2() && mEntry.getJobState() != null
                && (CardModelExtensionKt.isInProgressJob(mEntry) || CardModelExtensionKt.isPausedJob(mEntry))) {
            mHolder.mDynamicActionW2View.setVisibility(View.VISIBLE);
            mHolder.mDynamicActionView.setVisibility(View.GONE);
            mHolder.mBtnActionDetailCoverW2.setVisibility(View.VISIBLE);
        } else {
            mHolder.mDynamicActionW2View.setVisibility(View.GONE);
            mHolder.mDynamicActionView.setVisibility(View.VISIBLE);
            mHolder.mBtnActionDetailCoverW2.setVisibility(View.GONE);
        }

        // The card label starts as "upcoming" and is replaced below only for in-progress or paused
        // jobs.
        mHolder.lblCardType.setText(R.string.upcoming);
        // All three main action buttons say Complete for in-progress or paused jobs. The W1 and W2
        // secondary buttons say Pause while the job runs and Resume while it is paused.
        if (mEntry.getJobState() != null
                && (CardModelExtensionKt.isInProgressJob(mEntry) || CardModelExtensionKt.isPausedJob(mEntry))) {
            mHolder.mBtnActionCover.setText(R.string.complete);
            mHolder.mBtnActionDetail.setText(R.string.complete);
            mHolder.mBtnActionCoverW2.setText(R.string.complete);
            mHolder.lblCardType.setText(R.string.in_progress_normal);

            if (CardModelExtensionKt.isInProgressJob(mEntry)) {
                mHolder.mBtnActionCoverW1.setText(R.string.pause);
                mHolder.mBtnActionDetailCoverW2.setText(R.string.pause);
            } else if (CardModelExtensionKt.isPausedJob(mEntry)) {
                mHolder.mBtnActionCoverW1.setText(R.string.resume);
                mHolder.mBtnActionDetailCoverW2.setText(R.string.resume);
            }
        } else {

            // Worked example of the filled-job test: a start time 45 minutes ahead gives a
            // difference of 2,700,000 ms, which is over 1,800,000, so the label is Directions. A
            // start 20 minutes ahead, or 10 minutes past (a negative difference), gives Start.
            Calendar current_calendar = Calendar.getInstance();

            if (CardModelExtensionKt.isFilledJob(mEntry)) {
                // More than 30 minutes before start: show directions instead of start
                if (mEntry.getStartTime() != null && mEntry.getStartTime().getTime() - current_calendar.getTime().getTime() > 1000 * 60 * 30
                        && mEntry.getStartTime().getTime() - current_calendar.getTime().getTime() > 0) {
                    mHolder.mBtnActionCover.setText(R.string.directions);
                    mHolder.mBtnActionDetail.setText(R.string.directions);
                } else {
                    mHolder.mBtnActionCover.setText(R.string.start);
                    mHolder.mBtnActionDetail.setText(R.string.start);
                }
            } else {
                mHolder.mBtnActionCover.setText(R.string.directions);
                mHolder.mBtnActionDetail.setText(R.string.directions);
            }
        }

        // The cover address prefers the venue and falls back to address plus city. The detail
        // address below reverses that order. Example: venue "Main Hall", address "12 Elm St", city
        // "Austin" gives "Main Hall" on the cover and "12 Elm St, Austin" in the detail.
        String full_address = "";
        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getVenue())) {
            full_address = mEntry.getVenue();
        } else if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getAddress())) {
            full_address = mEntry.getAddress().trim();

            if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCity())) {
                full_address += ", " + mEntry.getCity().trim();
            }
        }

        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCustomerName())) {
            mHolder.mTvCoverTitle1.setText(mEntry.getCustomerName().trim());
        }
        mHolder.mTvCoverTitle2.setText(full_address);

        mHolder.mTvDetailTitle2.setVisibility(View.VISIBLE);
        mHolder.mTvDetailTitle1.setVisibility(View.VISIBLE);
        mHolder.mLnTitleDetail.setVisibility(View.VISIBLE);

        String full_address2;
        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getAddress())) {
            full_address2 = mEntry.getAddress().trim();

            if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCity())) {
                full_address2 += ", " + mEntry.getCity().trim();
            }
        } else {
            full_address2 = mEntry.getVenue();
        }
        // This final copy lets the pause and resume listeners use the detail address as the
        // %venue% fallback.
        final String detailAddress = full_address2;
        mHolder.mTvDetailTitle1.setText(full_address2);
        mHolder.mLnActionDetail.setVisibility(View.VISIBLE );

        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCustomerName())) {
            mHolder.mTvDetailTitle2.setText(mEntry.getCustomerName().trim());
        }

        // Day and hour are set only when there is a start time. Otherwise they keep the values
        // from an earlier bind.
        if (mEntry.getStartTime() != null) {
            mHolder.mTvDay.setText(DateUtil.getFormattedDate(mEntry.getStartTime().getTime()));
            mHolder.mTvHour.setText(DateUtil.getFormattedHour(mEntry.getStartTime().getTime()));
        }

        // The same avatar goes into both the cover and the detail image. The launcher icon is
        // shown while it loads and if it fails, and it is used directly when there is no avatar
        // URL.
        if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getAvatar())) {
            Picasso.get().load(mEntry.getAvatar())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(mHolder.mImgCardView);

            Picasso.get().load(mEntry.getAvatar())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(mHolder.mImgDetailCardView);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).into(mHolder.mImgCardView);
            Picasso.get().load(R.drawable.ic_launcher).into(mHolder.mImgDetailCardView);
        }


        mHolder.mBtnActionDetail.setTag(pos);
        // The label is read when the button is clicked, not when it is bound. So the choice
        // between a job action and directions follows the text set above.
        mHolder.mBtnActionDetail.setOnClickListener((View v) -> {
            String eventName = "";
            String btnTitle = mHolder.mBtnActionDetail.getText().toString();
            // Only the exact texts "Start" and "Complete" lead to a job action. Any other label,
            // including Directions, opens maps.
            if (KotlinUtils.Companion.textIsNotEmpty(btnTitle)
                    && (btnTitle.equals("Start") || btnTitle.equals("Complete"))) {
                if (btnTitle.equals("Start")) {
                    eventName = "smart_card_upcoming_job_start";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                } else {
                    eventName = "smart_card_upcoming_job_complete";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                }

                jobAction2(context, btnTitle, pos, mEntry, mListener, locFromGPS, mHolder, segmentAnalytics);
            } else {
                eventName = "smart_card_upcoming_job_directions";
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                launchGoogleMapsDirections(context, locFromGPS, mEntry);
            }
            // The key metric records the label text itself, so it tells Start, Complete and
            // Directions apart.
            if (KotlinUtils.Companion.textIsNotEmpty(btnTitle))
                Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, btnTitle);
        });

        mHolder.mBtnOpenJob.setTag(pos);
        // Opens the job detail screen in a separate activity. The job id comes from the card's job
        // model, and the start source is set to the smart screen.
        mHolder.mBtnOpenJob.setOnClickListener((View v) -> {
            String eventName;
            eventName = "smart_card_upcoming_job_open_job";
            segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);

            // The business name on the nested employer is overwritten with the card's customer
            // name, when the card has one, before the detail screen opens. This assumes the job
            // model and its employer are present.
            if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCustomerName())) {
                mEntry.getJobModel().getEmployer().setBusinessName(mEntry.getCustomerName().trim());
            }

            // The navigation args are built and then packed into the intent's extras, because the
            // detail screen is started through an activity intent rather than the nav graph.
            final JobDetailFragmentArgs.Builder builder =
                    new JobDetailFragmentArgs
                            .Builder()
                            .setJobId(mEntry.getJobModel().getId())
                            .setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN);

            final Intent intent = new Intent(context, NoNavMainActivity.class);
            final Bundle args = builder.build().toBundle();
            intent.putExtras(args);
            // Starting the activity through the launcher passed in sends the result back to the
            // caller that registered it.
            resultLauncher.launch(intent);

            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING,
                    Utils.SMART_CARD_TYPE_UPCOMING,Utils.SMART_CARD_ACTION_OPEN);
        });

        // Pause or resume for the W1 button. Resume first needs location permission and an
        // available GPS; without them it asks for permission or shows the settings alert and
        // stops. Pause has neither check.
        mHolder.mBtnActionCoverW1.setOnClickListener((View v) -> {
            String dialog_msg = null;
            String dialog_title = context.getString(R.string.are_you_sure);
            String btn_title = null;
            String job_state = "";
            String btnCancelText = context.getString(R.string.cancel);
            String eventName = "";

            // getJobState() is switched on directly, so it is expected to be non-null for this
            // button. States other than PAUSED and IN_PROGRESS leave the message and button title
            // null and job_state empty.
            switch (mEntry.getJobState()) {
                case PAUSED:
                    if (!Utils.checkLocationPermission(context)) {
                        mListener.requestLocation();
                        return;
                    }
                    if (!GPSTracker.getInstance().canGetLocation()) {
                        GPSTracker.getInstance().showSettingsAlertForJobAction(context);
                        return;
                    }
                    btn_title = context.getString(R.string.resume);
                    job_state = "resume";
                    dialog_msg = "By hitting \"Resume\", you are resuming your job at %venue%.";
                    eventName = "smart_card_upcoming_job_resume";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                    break;
                case IN_PROGRESS:
                    btn_title = context.getString(R.string.pause);
                    job_state = "pause";
                    dialog_msg = "By hitting \"Pause\", you are pausing your job at %venue%.";
                    eventName = "smart_card_upcoming_job_pause";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                    break;
            }

            // %venue% is filled with the venue, or with the detail address when the card has no
            // venue.
            if (KotlinUtils.Companion.textIsNotEmpty(dialog_msg)) {
                if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getVenue())) {
                    dialog_msg = dialog_msg.replace("%venue%", mEntry.getVenue());
                } else {
                    dialog_msg = dialog_msg.replace("%venue%", detailAddress);
                }
            }

            // The lambda needs an effectively final copy of job_state.
            final String finalJobState = job_state;
            // Pressing the confirm button sends the action through the no-PIN doJob2 overload.
            // Cancel only closes the dialog.
            WonoloFactory.AlertDialog(context, dialog_title, dialog_msg, btn_title, (DialogInterface dialog, int which) ->
                            doJob2(context, finalJobState, mEntry.getObjectId(), pos, mListener, mHolder, segmentAnalytics)
                    , btnCancelText, null).show();

            // The metric uses the tapped button's own label, which reads Pause or Resume.
            String btnTitle = ((Button) v).getText().toString();
            if (KotlinUtils.Companion.textIsNotEmpty(btnTitle))
                Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, btnTitle);
        });

        // The W2 pause and resume button follows the same steps as W1, except that resume skips
        // the location checks and the messages come from string resources.
        mHolder.mBtnActionDetailCoverW2.setOnClickListener((View v) -> {
            String dialog_msg = null;
            String dialog_title = "Are you sure?";
            String btn_title = null;
            String job_state = "";
            String btnCancelText = context.getString(R.string.cancel);
            String eventName = "";

            switch (mEntry.getJobState()) {
                case PAUSED:
                    btn_title = context.getString(R.string.resume);
                    job_state = "resume";
                    dialog_msg = context.getString(R.string.dialog_upcoming_resume);
                    eventName = "smart_card_upcoming_job_resume";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                    break;
                case IN_PROGRESS:
                    btn_title = context.getString(R.string.pause);
                    job_state = "pause";
                    dialog_msg = context.getString(R.string.dialog_upcoming_pause);
                    eventName = "smart_card_upcoming_job_pause";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                    break;
            }

            if (KotlinUtils.Companion.textIsNotEmpty(dialog_msg)) {
                if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getVenue())) {
                    dialog_msg = dialog_msg.replace("%venue%", mEntry.getVenue());
                } else {
                    dialog_msg = dialog_msg.replace("%venue%", detailAddress);
                }
            }

            final String finalJobState = job_state;
            WonoloFactory.AlertDialog(context, dialog_title, dialog_msg, btn_title, (DialogInterface dialog, int which) ->
                            doJob2(context, finalJobState, mEntry.getObjectId(), pos, mListener, mHolder, segmentAnalytics)
                    , btnCancelText, null).show();

            String btnTitle = ((Button) v).getText().toString();
            if (KotlinUtils.Companion.textIsNotEmpty(btnTitle))
                Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, btnTitle);
        });

        // Reads the detail button's label rather than its own. Both are set to Complete together
        // for in-progress or paused jobs. Any other label makes a click do nothing.
        mHolder.mBtnActionCoverW2.setOnClickListener((View v) -> {
            String btn_title = mHolder.mBtnActionDetail.getText().toString();
            String eventName = "";
            if (KotlinUtils.Companion.textIsNotEmpty(btn_title)) {
                if (btn_title.equals("Complete")) {
                    jobAction2(context, btn_title, pos, mEntry, mListener, locFromGPS, mHolder, segmentAnalytics);
                    Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, btn_title);
                    eventName = "smart_card_upcoming_job_complete";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                }
            }
        });

        // Tapping the map always opens directions, whatever the job state.
        mHolder.mapView.setOnClickListener((View v) -> {
            String eventName = "";
            launchGoogleMapsDirections(context, locFromGPS, mEntry);
            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, Utils.SMART_CARD_ACTION_MAP);
            eventName = "smart_card_upcoming_job_directions";
            segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
        });

        mHolder.mBtnActionCover.setTag(pos);
        // Behaves the same as the detail button, including reading mBtnActionDetail's label. Both
        // buttons always get the same text during binding, so either one can be read. The
        // directions branch also logs a direction metric here.
        mHolder.mBtnActionCover.setOnClickListener((View v) -> {
            String eventName = "";
            String btnTitle = mHolder.mBtnActionDetail.getText().toString();
            if (KotlinUtils.Companion.textIsNotEmpty(btnTitle)
                    && (btnTitle.equals("Start") || btnTitle.equals("Complete"))) {
                if (btnTitle.equals("Start")) {
                    eventName = "smart_card_upcoming_job_start";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                } else {
                    eventName = "smart_card_upcoming_job_complete";
                    segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
                }
                jobAction2(context, btnTitle, pos, mEntry, mListener, locFromGPS, mHolder, segmentAnalytics);
            } else {
                launchGoogleMapsDirections(context, locFromGPS, mEntry);
                Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_UPCOMING, Utils.SMART_CARD_ACTION_DIRECTION);
                eventName = "smart_card_upcoming_job_directions";
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK,"name", eventName);
            }
        });

        // For paused jobs, the description and cover subtitle are replaced with the pause time.
        // Example: an update at 14:05 shows "You pressed Pause at 2:05 PM" in an English locale
        // with the "h:mm a" pattern.
        if (CardModelExtensionKt.isPausedJob(mEntry)) {
            if (mEntry.getUpdatedAt() != null) {
                SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
                mHolder.mTvDeatailDes.setText(String.format("You pressed Pause at %s", formatter.format(mEntry.getUpdatedAt())));
                mHolder.mTvCoverTitle2.setText(String.format("You pressed Pause at %s", formatter.format(mEntry.getUpdatedAt())));
            }
        }

        // Runs last, after all views and listeners are set. Its reply arrives later and replaces
        // the job model on mEntry.
        initializeJobData(mEntry, context);
    }

    /**
     * Opens a maps directions URL with ACTION_VIEW. The device location is the start point when
     * there is a GPS fix. Without a fix, only the destination is given.
     */
    private static void launchGoogleMapsDirections(Context context, Location locFromGPS, CardModel entry) {
        Intent intent;
        String pathDirection = "";
        if (locFromGPS != null) {
            pathDirection = "https://maps.google.com/maps?" +
                    "saddr=" + locFromGPS.getLatitude() + "," + locFromGPS.getLongitude() + "," +
                    "&daddr=" + entry.getLatitude() + "," + entry.getLongtitude();
            intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(pathDirection));
        } else {
            // Only Job Direction
            pathDirection = "https://maps.google.com/maps?" +
                    "daddr=" + entry.getLatitude() + "," + entry.getLongtitude();
            intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(pathDirection));
        }
        context.startActivity(intent);
    }

    /**
     * Fetches the card's job by id and, on success, puts the parsed model on the shared CardModel.
     * The Open Job button and jobAction2 read it later. synchronized only covers sending the
     * request; the callback runs afterwards. Parse errors are printed and failures are ignored, so
     * the old model stays.
     */
    private static synchronized void initializeJobData(CardModel entry, Context context) {

        APIClient.getInstance().getJob(entry.getJobModel().getId(), new APIClientResponseHandler(context) {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                if (response != null) {
                    try {
                        // The "job" object is re-serialised and parsed with the Moshi adapter. If
                        // "job" is absent, getJSONObject throws and the catch leaves the model
                        // unchanged.
                        JobModel job = APIClient.instance.moshiManager.getJobModelAdapter().fromJson(response.getJSONObject("job").toString());
                        entry.setJobModel(job);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {

            }
        });
    }

    /**
     * Asks for a PIN before starting or completing a job. The start texts are the defaults; only
     * the action "complete" switches to the complete texts, so any other action also shows the
     * start wording.
     */
    private static void inputPIN2(final Context context, final String job_action, final long requestId, final int pos,
                                  final SmartCardListerner mListener, FoldingCellListAdapter.ViewHolder mHolder,
                                  final SegmentAnalytics segmentAnalytics) {

        String mDialogMsg = context.getString(R.string.dialog_enter_pin_to_start_job);
        String mEmtyMsg = context.getString(R.string.dialog_contact_requestor_for_start_pin);
        String btn_title = context.getString(R.string.button_start);

        if (job_action.equals("complete")) {
            btn_title = context.getString(R.string.button_complete);
            mDialogMsg = context.getString(R.string.dialog_enter_pin_to_complete_job);
            mEmtyMsg = context.getString(R.string.dialog_contact_requestor_for_complete_pin);
        }

        // The factory dialog holds an edit field. On confirm, the PIN is read from that field
        // inside the dialog.
        WonoloFactory.AlertEditPinDialog(context, mDialogMsg, mEmtyMsg,
                btn_title,
                (DialogInterface dialog, int whichButton) -> {
                    Dialog dl = (Dialog) dialog;
                    String PIN = ((EditText) dl.findViewById(R.id.edt_pin)).getText().toString();
                    // A non-empty PIN is sent with the action through the PIN overload of doJob2.
                    if (KotlinUtils.Companion.textIsNotEmpty(PIN)) {
                        doJob2(context, job_action, requestId, PIN, pos, mListener, mHolder, segmentAnalytics);
                    } else {
                        // An empty PIN shows a message. Its OK button reopens this PIN dialog, so
                        // the user loops until a PIN is entered or Cancel is pressed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(R.string.message);
                        String action_title = context.getString(R.string.start_job);
                        if (job_action.equals("complete"))
                            action_title = context.getString(R.string.complete_job);
                        builder.setMessage(context.getString(R.string.please_enter_pin_to, action_title));
                        builder.setPositiveButton(R.string.button_title_ok,
                                (DialogInterface dialog2, int which) -> {
                                    dialog2.dismiss();
                                    inputPIN2(context, job_action, requestId, pos, mListener, mHolder, segmentAnalytics);
                                });
                        builder.setNegativeButton(context.getString(R.string.cancel), (DialogInterface dialog2, int which) -> dialog2.dismiss());
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                }, context.getString(R.string.cancel), null).show();
    }

    /**
     * Shows the rating sheet only for a non-null job whose company is not set to hide ratings. The
     * two static flags change only on this path, just before navigation.
     */
    private static void showRequestorRating(JobModel jobModel, FoldingCellListAdapter.ViewHolder card) {
        if (jobModel != null && !Utils.jobIsHideRating(jobModel.getCompanyId())) {
            Utils.SHOULD_TRACK_START_APP = false;
            SmartScreenFragment.RELOAD_DATA = true;
            JobRatingBottomSheetDialogFragmentArgs.Builder builder =
                    new JobRatingBottomSheetDialogFragmentArgs.Builder(jobModel, 0.0F);
            // The nav controller is found from the card's detail button, so that view must sit
            // inside a navigation host. Otherwise findNavController throws IllegalStateException.
            Navigation.findNavController(card.mBtnActionDetail).navigate(R.id.jobRatingBottomSheetDialogFragment, builder.build().toBundle());
        }
    }

    /**
     * Runs a start or complete action from a card label. Any other label opens directions. The job
     * state picks the confirmation texts and the action: "apply" for posted, unassigned and
     * unfilled jobs, "start" for filled, "complete" for paused or in progress, and null for other
     * states.
     */
    private static void jobAction2(final Context context, String btnTitle, final int pos, final CardModel mEntry,
                                   final SmartCardListerner mListener, Location locFromGPS, FoldingCellListAdapter.ViewHolder mHolder,
                                   final SegmentAnalytics segmentAnalytics) {
        if (KotlinUtils.Companion.textIsNotEmpty(btnTitle)
                && (btnTitle.equals("Start") || btnTitle.equals("Complete"))) {
            String dialog_msg = null;
            String btn_title = null;
            String job_state = "apply";
            String btnCancelText = context.getString(R.string.cancel);
            String mDialogTitle = context.getString(R.string.are_you_sure);
            switch (mEntry.getJobState()) {
                case POSTED:
                case UNASSIGNED:
                    btn_title = context.getString(R.string.button_apply);
                    dialog_msg = context.getString(R.string.dialog_message_upcoming_card_posted);
                    break;
                case UNFILLED:
                    btn_title = context.getString(R.string.button_apply);
                    dialog_msg = context.getString(R.string.dialog_message_upcoming_card_unfilled);
                    break;
                case FILLED:
                    // Start needs location permission and then GPS. Missing permission asks the
                    // listener to request it; missing GPS shows the settings alert. Both return
                    // before any dialog.
                    if(Utils.checkLocationPermission(context)) {
                        if(GPSTracker.getInstance().canGetLocation()) {
                            btn_title = context.getString(R.string.start);
                            dialog_msg = context.getString(R.string.dialog_message_upcoming_card_filled);
                            job_state = "start";
                        } else {
                            GPSTracker.getInstance().showSettingsAlertForJobAction(context);
                            return;
                        }
                    } else {
                        mListener.requestLocation();
                        return;
                    }
                    break;
                case PAUSED:
                case IN_PROGRESS:
                    if (Utils.checkLocationPermission(context)) {
                        if(GPSTracker.getInstance().canGetLocation()) {
                            btn_title = context.getString(R.string.complete);
                            dialog_msg = context.getString(R.string.dialog_message_upcoming_card_in_progress);
                            job_state = "complete";

                            // The complete event is tracked here, before the user confirms, so it
                            // is sent even if the dialog is then cancelled.
                            final HashMap<String, Object> properties = new HashMap<>();
                            properties.put("jobID", String.valueOf(mEntry.getJobRequestId()));
                            properties.put("name", "smart_card_upcoming_job_directions");
                            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.COMPLETE_JOB, properties);
                        } else {
                            GPSTracker.getInstance().showSettingsAlertForJobAction(context);
                            return;
                        }
                    } else {
                        mListener.requestLocation();
                        return;
                    }
                    break;
                default:
                    job_state = null;
                    break;
            }

            // The full name is used only when both first and last name are present. Otherwise
            // %name% becomes empty.
            String full_name = "";
            if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getFirstName()) && KotlinUtils.Companion.textIsNotEmpty(mEntry.getLastName())) {
                full_name = mEntry.getFirstName() + " " + mEntry.getLastName();
            }

            // Placeholders are replaced only when a message was chosen. The default state leaves
            // dialog_msg null.
            if (dialog_msg != null) {
                String full_address = "";
                if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getVenue())) {
                    full_address = mEntry.getVenue();
                } else if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getAddress())) {
                    full_address = mEntry.getAddress().trim();

                    if (KotlinUtils.Companion.textIsNotEmpty(mEntry.getCity())) {
                        full_address += ", " + mEntry.getCity().trim();
                    }
                }
                // %date% and %time% come from the start time, so they are only filled in for
                // entries that have one.
                dialog_msg = dialog_msg.replace("%venue%", full_address)
                        .replace("%name%", full_name);
                if (mEntry.getStartTime() != null) {
                    dialog_msg = dialog_msg.replace("%date%", DateUtil.getFormattedDate(mEntry.getStartTime().getTime()))
                            .replace("%time%", DateUtil.getFormattedHour(mEntry.getStartTime().getTime()));
                }
            }

            // The punch-window check runs for every state, including apply, and comes after the
            // location checks. So permission prompts appear first. Outside the window, the bottom
            // sheet is shown and no action is sent.
            boolean isBusinessOpenAndInPunchWindow = mEntry.getJobModel().timeInPunchWindowOrJobCanStart();
            if (!isBusinessOpenAndInPunchWindow) {
                displayPunchWindowBottomSheet(context, mEntry.getJobModel(), mHolder);
                return;
            }

            // Order of the three paths: a required PIN opens the PIN dialog; failing that,
            // isWandaPinRequired sends the action at once with no dialog; anything else gets the
            // confirmation dialog. Both PIN paths apply only to start and complete. Example: an
            // unfilled job with a PIN required keeps "apply" and falls through to the confirmation
            // dialog.
            if (mEntry.isPinRequired() && KotlinUtils.Companion.textIsNotEmpty(job_state) && (job_state.equals("start") || job_state.equals("complete"))) {
                inputPIN2(context, job_state, mEntry.getObjectId(), pos, mListener, mHolder, segmentAnalytics);
            } else if (mEntry.isWandaPinRequired() && KotlinUtils.Companion.textIsNotEmpty(job_state) && (job_state.equals("start") || job_state.equals("complete"))) {
                doJob2(context, job_state, mEntry.getObjectId(), pos, mListener, mHolder, segmentAnalytics);
            } else {
                final String finalJobState = job_state;
                WonoloFactory.AlertDialog(context, mDialogTitle, dialog_msg, btn_title,
                        (DialogInterface dialog, int whichButton) -> doJob2(context, finalJobState, mEntry.getObjectId(), pos, mListener, mHolder, segmentAnalytics),
                        btnCancelText, null).show();
            }
        } else {
            launchGoogleMapsDirections(context, locFromGPS, mEntry);
        }
    }

    // Do action job
    private static void doJob2(final Context context, final String job_action, final long requestId, final String reverse_pin, final int pos, SmartCardListerner temp_mListener, FoldingCellListAdapter.ViewHolder card, SegmentAnalytics segmentAnalytics) {
        // This overload sends the action together with the PIN. Its flow matches the other doJob2:
        // a progress dialog, the API call, then the listener update or an error alert.
        final SmartCardListerner mListener = temp_mListener;

        // The progress dialog is shown before the request and closed in onFinish, which runs after
        // success or failure.
        WOProgressDialog progressDialog = WOProgressDialog.Companion.showDefaultProgressDialog(context);

        // The handler takes an Activity, so context must be one here or the cast throws
        // ClassCastException.
        APIClient.getInstance().jobAction(job_action, requestId, reverse_pin, new APIClientResponseHandler((Activity) context) {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // The action is tracked on every success, even when the response has no job.
                trackJobAction(segmentAnalytics, job_action, requestId);

                // The returned job goes to the listener with pos so the row can update. A
                // completed job also opens the rating sheet. A geofence is added for the returned
                // job in every case.
                if (response != null && response.has("job")) {
                    try {
                        JobModel job = APIClient.instance.moshiManager.getJobModelAdapter().fromJson(response.getJSONObject("job").toString());
                        mListener.finishJobAction(pos, job);
                        if (job.isCompletedJob()) {
                            showRequestorRating(job, card);
                        }
                        GeofenceUtils.addGeoFence(context, job);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {

                // The message is chosen in order: the APIError message, then error.message, then
                // the first entry of errors.base, each later one replacing the earlier. A 422
                // error whose reason is reverse_pin_required hands over to the listener's PIN
                // popup and shows no alert.
                String mServerMsg = error.getMessage();
                String mAction = null;
                DialogInterface.OnClickListener actionListener = null;

                JSONObject jsonResponse = error.getJSONResponse();

                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("error") && !jsonResponse.isNull("error")) {
                            JSONObject jErrors = jsonResponse.getJSONObject("error");
                            if (jErrors.has("message") && !jErrors.isNull("message")) {
                                mServerMsg = jErrors.getString("message");
                            }

                            if (error.getCode() == 422) {
                                if (jErrors.has("reason") && jErrors.getString("reason").equalsIgnoreCase("reverse_pin_required")) {
                                    if (mListener != null) {
                                        mListener.showCheckPinPopup(jErrors, job_action, requestId);
                                        return;
                                    }
                                }
                            }
                        }
                        // If the response has no "errors" object or "base" array, getJSONObject or
                        // getJSONArray throws. The catch then skips the actions, and the alert
                        // shows the message chosen so far.
                        JSONObject jErrors = jsonResponse.getJSONObject("errors");
                        JSONArray jArrErrors = jErrors.getJSONArray("base");
                        if (jArrErrors.length() > 0) {
                            mServerMsg = jArrErrors.getString(0);
                        }

                        // Only the first action is used. Its title becomes the alert's extra
                        // button label, and its url, if present, makes that button open the link
                        // with ACTION_VIEW.
                        if (jsonResponse.has("actions")) {
                            JSONArray jArrActions = jsonResponse.getJSONArray("actions");

                            if (jArrActions.length() > 0) {
                                JSONObject jActionItem = jArrActions.getJSONObject(0);

                                if (jActionItem.has("title") && !jActionItem.isNull("title")) {
                                    mAction = jActionItem.getString("title");
                                }

                                if (jActionItem.has("url") && !jActionItem.isNull("url")) {
                                    actionListener = (DialogInterface dialog, int which) -> {
                                        try {
                                            Intent internetIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(jActionItem.getString("url")));
                                            context.startActivity(internetIntent);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    };
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The "sorry" alert has a dismiss button and the optional extra action button.
                WonoloFactory.AlertDialog(context, R.string.alert_dialog_title_sorry, mServerMsg, R.string.dismiss, null, null, null, mAction, actionListener).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the progress dialog is always closed.
                progressDialog.dismiss();
            }
        });
    }

    // Do action job
    private static void doJob2(final Context context, final String job_action, final long requestId, final int pos, SmartCardListerner temp_mListener, FoldingCellListAdapter.ViewHolder card, SegmentAnalytics segmentAnalytics) {
        // The overload without a PIN follows the same steps as the PIN version. It adds a network
        // check, labels the alert button OK, and checks for a null context before opening the
        // action link.
        final SmartCardListerner mListener = temp_mListener;

        WOProgressDialog progressDialog = WOProgressDialog.Companion.showDefaultProgressDialog(context);

        // With no network, the progress dialog is closed at once, but the request is still sent,
        // and its result still comes back through the handler.
        if (!Utils.isNetworkAvailable()) {
            progressDialog.dismiss();
        }

        APIClient.getInstance().jobAction(job_action, requestId, new APIClientResponseHandler((Activity) context) {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                trackJobAction(segmentAnalytics, job_action, requestId);
                // The same success handling as the PIN overload: listener update, rating sheet for
                // completed jobs, and a geofence for the returned job.
                if (response != null && response.has("job")) {
                    try {
                        JobModel job = APIClient.instance.moshiManager.getJobModelAdapter().fromJson(response.getJSONObject("job").toString());
                        mListener.finishJobAction(pos, job);
                        if (job.isCompletedJob()) {
                            showRequestorRating(job, card);
                        }

                        GeofenceUtils.addGeoFence(context, job);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {

                // The same message order and the same 422 reverse_pin_required handoff as the PIN
                // overload.
                String mServerMsg = error.getMessage();
                String mAction = null;
                DialogInterface.OnClickListener actionListener = null;

                JSONObject jsonResponse = error.getJSONResponse();

                if (jsonResponse != null) {
                    try {
                        if (jsonResponse.has("error") && !jsonResponse.isNull("error")) {
                            JSONObject jErrors = jsonResponse.getJSONObject("error");
                            if (jErrors.has("message") && !jErrors.isNull("message")) {
                                mServerMsg = jErrors.getString("message");
                            }

                            if (error.getCode() == 422) {
                                if (jErrors.has("reason") && jErrors.getString("reason").equalsIgnoreCase("reverse_pin_required")) {
                                    if (mListener != null) {
                                        mListener.showCheckPinPopup(jErrors, job_action, requestId);
                                        return;
                                    }
                                }
                            }
                        }
                        // A missing "errors" or "base" throws here, and the catch skips the action
                        // parsing, as in the other overload.
                        JSONObject jErrors = jsonResponse.getJSONObject("errors");
                        JSONArray jArrErrors = jErrors.getJSONArray("base");
                        if (jArrErrors.length() > 0) {
                            mServerMsg = jArrErrors.getString(0);
                        }

                        if (jsonResponse.has("actions")) {
                            JSONArray jArrActions = jsonResponse.getJSONArray("actions");

                            if (jArrActions.length() > 0) {
                                JSONObject jActionItem = jArrActions.getJSONObject(0);

                                if (jActionItem.has("title") && !jActionItem.isNull("title")) {
                                    mAction = jActionItem.getString("title");
                                }

                                if (jActionItem.has("url") && !jActionItem.isNull("url")) {
                                    actionListener = (DialogInterface dialog, int which) -> {
                                        try {
                                            // The action link opens only when context is non-null
                                            // at click time.
                                            if (context != null) {
                                                Intent internetIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(jActionItem.getString("url")));
                                                context.startActivity(internetIntent);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    };
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The alert's dismiss button is labelled OK here, unlike the PIN overload's
                // dismiss label.
                WonoloFactory.AlertDialog(
                        context,
                        R.string.alert_dialog_title_sorry,
                        mServerMsg,
                        R.string.button_title_ok,
                        null,
                        null,
                        null,
                        mAction,
                        actionListener)
                        .show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Tells the user that the action falls outside the punch window. A null context returns
     * without showing anything.
     */
    private static void displayPunchWindowBottomSheet(Context context, JobModel jobModel, FoldingCellListAdapter.ViewHolder card) {
        if (context == null) {
            return;
        }

        String jobStartDate = jobModel.formatPunchWindowStartTime();
        // The punch window date is the job's ISO start time moved back by the window duration and
        // formatted as "MMM d". The flag for a future-date job goes into the sheet's arguments
        // with both texts.
        String punchWindowDate = KotlinUtils.Companion.getFormattedDateBeforeMinutes(jobModel.getStartTimeIsoDate(), jobModel.getPunchWindowDurationMillis(), "MMM d");
        PunchWindowBottomSheetDialogFragmentArgs args = new PunchWindowBottomSheetDialogFragmentArgs.Builder(jobStartDate, punchWindowDate, jobModel.isJobFutureDate()).build();
        // Like the rating sheet, this finds its nav controller from the card's detail button.
        Navigation.findNavController(card.mBtnActionDetail).navigate(R.id.punchWindowBottomSheetDialogFragment, args.toBundle());
    }

    /**
     * Every successful action is tracked with the source "smartcard" and no extra properties.
     */
    private static void trackJobAction(SegmentAnalytics segmentAnalytics, String jobAction, long jobId) {
        segmentAnalytics.trackJobAction(jobAction, jobId, "smartcard", null);
    }
}
