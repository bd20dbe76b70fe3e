/*
 * Collects static helpers and shared constants used across the app: intent extra and preference
 * keys, analytics names, request codes and mutable global flags, plus helpers for the device
 * calendar, runtime permissions, keyboard and focus, dialogs and view measurement. Calendar
 * reminders flow through addReminder, which picks a writable calendar, inserts the event, stores
 * the event id against the job in ReminderDatabaseHandler and attaches three alerts;
 * updateReminder later looks that id up to rewrite the event. Every permission request first
 * records in the PERMISSIONS_REQUEST preferences that the permission was asked, and the
 * isCheckedNeverAskAgain checks read that record back. Login checks go through the APIClient
 * singleton's active user.
 */
package com.landevo.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.DroidApp;
import com.landevo.base.UserLoginState;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.models.Company;
import com.landevo.models.EventCalendar;
import com.landevo.models.ReminderDatabaseHandler;
import com.landevo.models.ReminderEvent;
import com.landevo.models.UserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members and is never instantiated by the shown code; several public static
 * fields are mutable and act as process-wide state shared by any caller.
 */
public class Utils {

    public static final int REQUEST_CODE_BGC_LANDING_PAGE = 10000;
    /**
     * Keys for intent extras; the sender and the receiving screen must use the same constant for
     * the value to be found.
     */
    public static final String THE_URL_EXTRA_KEY = "theURL";
    public static final String TITLE_SCREEN_EXTRA_KEY = "title";
    public static final String CLOSE_BUTTON_EXTRA_KEY = "close";
    public static final float KALPHAUNCHECK = 0.25F;
    public static final int RESULT_RESUME_QUIZ = -999;
    /**
     * Names of preference entries; these are non-final, so reassigning one at runtime changes
     * where later reads and writes go.
     */
    public static String AUTH_TOKEN_PREF = "AUTHTOKEN_PRER";
    public static String CURRENT_AUTH_PREF = "CURRENT_AUTH_PRER";
    public static String CAMPAIGN_PREF = "CAMPAIGN_PRER";
    public static String CID_PREF = "CID_PRER";
    public static String REFERRAL_PREF = "REFERRAL_PRER";
    public static String MEDIUM_PREF = "MEDIUM_PRER";
    public static String LOCATION_TRIGGER_PREF = "LOCATION_TRIGGER_PRER";
    public static String CUSTOM_ENDPOINT_KEY = "CUSTOM_ENDPOINT_KEY";
    public static final String CID_CODE = "CID_CODE";
    public static final String CAMPAIGN_CODE = "CAMPAIGN_CODE";
    public static final String MEDIUM_CODE = "MEDIUM_CODE";
    public static final String END_POINT_KEY = "endPoint";
    public static final String REFERRER_CODE = "referrer_code";
    public static final String CURRENT_AUTH_KEY = "CURRENT_AUTH_KEY";
    public static final String SIGN_UP_USER = "SIGN_UP_USER";
    public static final String SECURITY_PAY_CHAR = "\u2022";
    public static final String CURRENT_USER_TYPE = "CURRENT_USER_TYPE";
    public static final float MAXIMUM_POPUP_HEIGHT_PERCENT = 0.9F;
    /**
     * Mutable global flag; its value lives only for the life of the process and resets to false on
     * restart.
     */
    public static Boolean SHOW_ON_BOARDING = false;
    public static final String LAUNCH_FIRST = "LAUNCH_FIRST";
    public static final String LOGIN_FIRST = "LOGIN_FIRST";
    public static final int MINIMUM_FRACTION_USER_PROFILE_RATING_VALUE = 2;
    public static final int MAXIMUM_FRACTION_USER_PROFILE_RATING_VALUE = 2;
    public static String END_POINT_CODE = "1122212";
    public static String SIGN_IN_BY_AUTH_CODE = "121222212";
    public static String AUTH = "auth";
    public static String USING_FACEBOOK = "using_facebook";
    public static String CAMPAIGN = "campaign";
    public static String REFERRAL_CODE2 = "referralCode";
    public static String MEDIUM = "medium";
    public static String CID = "cid";
    public static final String JobId = "j_id";
    public static final String JobRequestId = "jr_id";
    public static final String CompanyId = "company_id";
    public static final String TaxEvent = "TaxEvent";
    public static final String JobEvent = "job";
    public static final String MDJobId = "mdj_id";
    public static final String NotiEvent = "event";
    public static final String NotiContent = "content";
    public static final String NotiAlert = "com.urbanairship.push.ALERT";
    public static final String IS_HEADER = "is_header";
    public static final String PaymentId = "payment_id";
    public static final String PayinfoEvent = "payinfo";
    public static final String MessageEvent = "message";
    public static final String FindWorkEvent = "job_requests";

    // for v1
    public static final String JobIdv1 = "job_id";
    public static final String LocationTRiggerEvent = "location_trigger";
    public static final String Payment = "payment";
    /**
     * Request codes passed to requestPermissions; the caller's permission result callback must
     * compare against the same value to recognise the answer.
     */
    public static int PERMISSIONS_LOCATION_REQUEST = 1;
    public static int PERMISSIONS_CAMERA_REQUEST = 2;
    public static int PERMISSIONS_READ_EXTERNAL_DATA_REQUEST = 3;
    public static int PERMISSIONS_PHONE_CALL_REQUEST = 9;
    public static final int INVALID_INDEX = -1;
    /**
     * Name of the preferences file that remembers which permissions have already been requested;
     * see setIsNotTheFirstTimeRequest.
     */
    public static final String PERMISSIONS_REQUEST = "PERMISSIONS_REQUEST";
    public static final String TestNoti = "test noti";
    public static final String ActivityNotificationReceiverFilter = "com.landevo.receiver.activity";
    // detail request from
    public static int DETAIL_FROM_MAP = 200;
    public static int DETAIL_FROM_SPLIT = 250;
    public static int DETAIL_FROM_LIST = 300;
    public static int DETAIL_FROM_SMART_SCREEN = 400;
    public static int DETAIL_FROM_NOTIFICATION = 500;
    public static int DETAIL_FROM_MY_JOBS = 600;
    public static int DETAIL_FROM_SUGGESTED_JOB = 700;
    public static int DETAIL_FROM_CUSTOMER_JOB = 800;
    public static int DETAIL_FROM_DEEP_LINK = 900;
    public static int DETAIL_FROM_BANNER = 1000;
    // url to display
    public static String SUMMARY_OF_YOUR_RIGHTS_UNDER_THE_FAIR_CREDIT_REPORTING_ACT = "https://www.staffing.example/summary-of-your-rights-under-the-fcra-in-app/";
    public static String CALIFORNIA_DISCLOSURE_DOCUMENT = "https://www.staffing.example/california-disclosure-document-app/";
    public static String STATE_AND_LOCAL_NOTICE_DOCUMENT = "https://www.staffing.example/state-notice-addendum-in-app/";
    public static String DISCLOSURE_REGARDING_BACKGROUND_INVESTIGATION_DOCUMENT = "https://www.staffing.example/disclosure-regarding-bckgrnd-investigation-in-app/";
    public static String ACKNOWLEDGMENT_AND_AUTHORIZATION_DOCUMENT = "https://www.staffing.example/acknowledgment-and-authorization-for-bckgrnd-check-in-app/";

    public static String EVENT_START_APP = "Start App";
    public static String EVENT_START_APP_KEY = "START_APP_FROM";
    public static String APP_START_FROM_NOTIFICATION = "APP_START_FROM_NOTIFICATION";

    public static String EVENT_TURNING_OFF_NOTIFICATIONS = "Turning Off Notifications";
    public static String EVENT_TURNING_OFF_NOTIFICATIONS_KEY = "TURNING_OFF_FEEDBACK";

    public static String EVENT_SMART_CARD_TRACKING = "Tracking Smartcard";
    public static String SMART_CARD_TYPE_UPCOMING = "UPCOMING_CARD_ACTION";
    public static String SMART_CARD_TYPE_NOTIFICATION = "NOTIFICATION_CARD_ACTION";
    public static String SMART_CARD_TYPE_PENDING_JOB = "PENDING_JOB_CARD_ACTION";
    public static String SMART_CARD_TYPE_REJECTED_JOB = "REJECTED_JOB_CARD_ACTION";
    public static String SMART_CARD_TYPE_MESSAGE = "MESSAGE_CARD_ACTION";
    public static String SMART_CARD_TYPE_SUGGESTED = "SUGGESTED_CARD_ACTION";
    public static String SMART_CARD_TYPE_EMPTY = "EMPTY_CARD_ACTION";
    public static String SMART_CARD_TYPE_PREFERRED_JOB = "PREFERRED_JOB_CARD_ACTION";
    public static String SMART_CARD_ACTION_OPEN = "Open Job";
    public static String SMART_CARD_ACTION_MAP = "Map";
    public static String SMART_CARD_ACTION_READ = "Read";
    public static String SMART_CARD_ACTION_VIEW_JOBS = "View Jobs";
    public static String SMART_CARD_ACTION_FIND_JOBS = "Find Jobs";
    public static String SMART_CARD_ACTION_DIRECTION = "Directions";

    /**
     * Process-wide flags; SHOULD_TRACK_START_APP is cleared by shareTextEmail just before it
     * leaves the app for an email client.
     */
    public static Boolean BACKGROUND_RUNNING = false;
    public static Boolean RECENTLY_LOG_OUT = false;
    public static Boolean SHOULD_TRACK_START_APP = true;
    public static Boolean SHOULD_OPEN_SIGNINUP = true;

    public static String SPLASH_SCREEN_ACTION = "SPLASH_SCREEN_ACTION";

    public static int DONT_GET_ANONYMOUS = 100;
    public static Boolean ENABLE_SMART_CARD = true;

    public static int REFRESH_SMART_CARD_TIME = 300;

    public static int REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN = 121;
    public static String KEY_ENTER_NAME = "entered";
    public static String KEY_LEFT_NAME = "left";

    public static int CHECK_NOTIFICATION_ID = -1;

    /**
     * Set to true only inside the ready callback of airshipTakeOff, so it stays false until the
     * SDK reports it is ready.
     */
    public static Boolean IS_URBAN_AIRSHIP_TAKEN_OFF = false;

    /**
     * Builds a string in the form "versionName (versionCode)" from the package info of the running
     * app, asking the package manager twice; returns an empty string if the package cannot be
     * found.
     */
    static public String getVersionApp(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + " (" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long getCurrentTimeMillisecond() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeSeconds() {
        // Integer division truncates toward zero, so 12,345 ms becomes 12 seconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Hides the soft keyboard for the activity's window; when no input service is available
     * nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Uses the given view's window token, so the view must be attached to a window for the
     * keyboard to be dismissed.
     */
    public static void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Inserts a calendar event for a job, saves the returned event id in the reminder database and
     * attaches three alerts; any failure is caught and only printed.
     */
    @SuppressLint("MissingPermission")
    public static void addReminder(Context context, long beginTime, int duration, String title, String description, String location, ReminderDatabaseHandler reminderDatabaseHandler, Long jobId) {
        // Duration is in minutes: 90 gives 90 * 60 * 1000 = 5,400,000 ms added to the start; the
        // product is computed in int before the widening cast, so durations above 35,791 minutes
        // wrap.
        long endTime = beginTime + (long) (duration * 60 * 1000);
        try {
            // Logged under the error level for tracing only; the times are formatted with
            // getDateFromMil.
            Log.e("SilentCalendar", "jobid " + jobId + " startTime: " + Utils.getDateFromMil(beginTime) + " end: " + Utils.getDateFromMil(endTime));
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, beginTime);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            // Writes into a visible calendar the user can add events to, preferring the primary
            // one; nothing is inserted when no such calendar exists.
            long calendarId = getWritableCalendarId(resolver);
            if (calendarId < 0) {
                return;
            }
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.AVAILABILITY, 3);
            // The event is stored in the device's current default time zone, the same zone used
            // for EVENT_TIMEZONE in updateReminder.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            System.out.println(timeZone.getID());
            // The provider returns the new event's URI, whose last path segment is its numeric id.
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);

            long eventID = -1;
            if (uri != null && uri.getLastPathSegment() != null) {
                eventID = Long.parseLong(uri.getLastPathSegment());
                Log.e("ReminderEvent", "multijob " + eventID);

                // The stored record links the job id to the calendar event id and end time;
                // updateReminder depends on this record to find the event later.
                ReminderEvent reminderEvent = new ReminderEvent(jobId, eventID, endTime);
                reminderDatabaseHandler.addReminder(reminderEvent);
                // Three alerts fire 5 minutes, 1 hour and 24 hours (1440 minutes) before the
                // start; each is inserted separately and a failure in one does not stop the
                // others.
                setReminder(resolver, eventID, 5);
                setReminder(resolver, eventID, 60);
                setReminder(resolver, eventID, 24 * 60);

            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rewrites times, title, location, description and time zone of the calendar event previously
     * stored for the job; no alerts are added and the stored reminder record is not changed.
     */
    @SuppressLint("MissingPermission")
    public static void updateReminder(Context context, long beginTime, int duration, String title, String description, String location, ReminderDatabaseHandler reminderDatabaseHandler, Long jobId) {
        long endTime = beginTime + (long) (duration * 60 * 1000);
        try {
            String eventUriString = "content://com.android.calendar/events";
            Uri eventUri = Uri.parse(eventUriString);

            Log.e("SilentCalendar", "update jobid " + jobId + " startTime: " + Utils.getDateFromMil(beginTime) + " end: " + Utils.getDateFromMil(endTime));
            // If no record exists for the job, reading its event id throws and the catch block
            // prints the error, so nothing is updated.
            ReminderEvent reminderEvent = reminderDatabaseHandler.getReminderByJoId(jobId);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, beginTime);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            // Targets the single event row by appending the stored event id to the events URI; no
            // selection is passed.
            resolver.update(ContentUris.withAppendedId(eventUri, reminderEvent.getIdEvent()), values, null, null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserts one alert-method reminder for the event, then reads back the event's reminders and
     * prints the minutes of the first row; exceptions are caught and printed.
     */
    private static void setReminder(ContentResolver cr, long eventID, int timeMinutes) {
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, timeMinutes);
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
            Cursor c = CalendarContract.Reminders.query(cr, eventID, new String[]{CalendarContract.Reminders.MINUTES});
            if (c.moveToFirst()) {
                System.out.println("calendar" + c.getInt(c.getColumnIndex(CalendarContract.Reminders.MINUTES)));
            }
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the id of the first visible calendar whose access level is at least contributor, or
     * -1 when none matches or the query returns null.
     */
    private static long getWritableCalendarId(ContentResolver resolver) {
        long calendarId = -1;
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND " + CalendarContract.Calendars.VISIBLE + " = 1",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)},
                CalendarContract.Calendars.IS_PRIMARY + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
            cursor.close();
        }
        return calendarId;
    }

    /**
     * Formats a timestamp for log lines only; "hh" is a 12-hour clock with no AM/PM marker, so
     * morning and evening times look alike.
     */
    private static String getDateFromMil(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return format.format(calendar.getTime());
    }

    /**
     * Predicts the next event id as one more than the largest existing _id; with a null cursor it
     * returns 0.
     */
    public static long getNewEventId(ContentResolver cr) {
        long eventId = 0;
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{"MAX(_id) as max_id"}, null, null, CalendarContract.Events._ID);
        if (cursor != null) {
            cursor.moveToFirst();
            eventId = cursor.getLong(cursor.getColumnIndex("max_id")) + 1;
            Log.e("EVENT_CALENDAR", "NEW _ ID " + eventId);
            cursor.close();
        }
        return eventId;
    }

    /**
     * Deletes the event row with this id and returns how many rows the provider reports removed;
     * an exception is printed and 0 is returned.
     */
    public static int deleteEventFromCalendar(ContentResolver cr, long eventID) {
        Uri deleteUri;
        int rows = 0;
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        try {
            rows = cr.delete(deleteUri, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("ReminderEvent", "row " + rows);
        return rows;
    }

    /**
     * Looks up one event by id, skipping rows marked deleted, and returns null when no row
     * matches.
     */
    public static EventCalendar getEventFromCalendar(ContentResolver cr, long eventID) {
        EventCalendar calendar = null;
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION}, "( " + CalendarContract.Events._ID + "  =" + eventID + ") AND (" + CalendarContract.Events.DELETED + "!=1)", null, CalendarContract.Events._ID);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            long id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
            // Columns are read by position, so these indexes must stay in step with the projection
            // order above.
            String title = cursor.getString(1);
            String description = cursor.getString(2);
            Long dateStart = cursor.getLong(3);
            Long dateEnd = cursor.getLong(4);
            String location = cursor.getString(5);
            cursor.close();

            calendar = new EventCalendar(id, title, description, dateStart, dateEnd, location);
        }
        return calendar;
    }

    /**
     * Reads the row with the highest event _id through an aggregate projection; returns null when
     * the cursor is null or any exception is thrown.
     */
    public static EventCalendar getLastEvent(ContentResolver cr) {
        try {
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{"MAX(_id) as max_id", CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION}, null, null, CalendarContract.Events._ID);
            if (cursor != null) {
                cursor.moveToFirst();
                long id = cursor.getLong(cursor.getColumnIndex("max_id"));
                String title = cursor.getString(1);
                String description = cursor.getString(2);
                Long dateStart = cursor.getLong(3);
                Long dateEnd = cursor.getLong(4);
                String location = cursor.getString(5);
                Log.e("EVENT_CALENDAR", "LATEST _ ID " + id);
                cursor.close();
                return new EventCalendar(id, title, description, dateStart, dateEnd, location);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a chooser for email apps only, through the mailto: scheme with ACTION_SENDTO; if no
     * activity can handle it the exception is swallowed and nothing is shown.
     */
    public static void shareTextEmail(Context context, String message, String subject, String email) {
        SHOULD_TRACK_START_APP = false;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException ex) {
        }
    }

    /**
     * Forwards a single key and value under the given event name to the Firebase Analytics
     * wrapper.
     */
    public static void onKeyMetric(String event, String key, String value) {
        FirebaseAnalyticsWrapper.INSTANCE.logEvent(event, key, value);
    }

    /**
     * True only when the API client singleton exists and has an active user; most login helpers
     * below build on this check.
     */
    static public boolean activeUserNotNull() {
        return APIClient.getInstance() != null && APIClient.getInstance().getActiveUser() != null;
    }

    /**
     * Returns the active user's token only when that user's login state is logged-in; in every
     * other case, including no client or no user, it returns null.
     */
    @Deprecated
    static public String getCurrentToken() {
        return APIClient.getInstance() != null && APIClient.getInstance().getActiveUser() != null
                && APIClient.getInstance().getActiveUser().getLoginState() != null && APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn
                ? APIClient.getInstance().getActiveUser().getToken() : null;
    }

    /**
     * Places the call directly with ACTION_CALL, and only when CALL_PHONE is already granted;
     * otherwise it does nothing and gives no feedback.
     */
    @SuppressLint("MissingPermission")
    private static void makePhoneCall(Context context, String phoneString) {
        if (canMakePhoneCall(context)) {
            String hardCodeTelephone = "tel:" + phoneString;
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse(hardCodeTelephone));
            context.startActivity(intent);
        }
    }

    public static void textSMS(Context context, String phoneString) {
        Uri uri = Uri.parse("smsto:" + phoneString);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // A device with no SMS handler is silently ignored.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancels every notification this app has posted; a null notification service leaves them in
     * place.
     */
    public static void clearNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    /**
     * Removes every entry from the given preferences; apply writes asynchronously, so a read right
     * after may still see old values on disk but not in memory.
     */
    public static void clearDataSharedPreferences(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().clear().apply();
        }
    }

    /**
     * Returns true when the active user belongs to a company with this id whose hide-all-rating
     * flag is set; with no active user or no companies it returns false.
     */
    static public Boolean jobIsHideRating(int companyID) {
        boolean result = false;
        if (activeUserNotNull()) {
            List<Company> companyList = APIClient.getInstance().getActiveUser().getUserCompany();
            if (companyList != null && companyList.size() > 0) {
                for (int i = 0; i < companyList.size(); i++) {
                    if (companyID == companyList.get(i).getCompanyId() && companyList.get(i).isHideAllRating()) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Measures the height of a string in the given view.
     *
     * @param helloTxt,  TextView to be used for measurement
     * @param longString, String to be measured
     * @param width,   Width to be considered for measurement
     */
    static public int getHeight(TextView helloTxt, String longString, int width) {
        // The text is set on the passed view itself, so the measured view keeps this text
        // afterwards.
        helloTxt.setText(longString);

        // AT_MOST lets the text wrap within the width, while an UNSPECIFIED height lets it grow to
        // fit all lines, so the measured height is the wrapped text height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        helloTxt.measure(widthMeasureSpec, heightMeasureSpec);

        return helloTxt.getMeasuredHeight();

    }

    /**
     * The second argument is a dimension resource id resolved with getDimension, which returns
     * pixels; with a 1080 px wide display and a 48 px dimension the result is 1080 - 48 - 48 =
     * 984.
     */
    static public float getWidthOfMatchParentViewInPx(Context context, int marginInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float leftMarginInPx = context.getResources().getDimension(marginInDp);
        float rightMarginInPx = context.getResources().getDimension(marginInDp);
        return (displayMetrics.widthPixels - leftMarginInPx - rightMarginInPx);
    }

    /**
     * set the list view's height to the total height of its items
     *
     * @param myListView , the listView
     */
    static public void fitListViewHeightToItems(ListView myListView) {
        try {
            if (myListView != null) {
                Log.i("height of listItem:", "cal");
                ListAdapter myListAdapter = myListView.getAdapter();
                if (myListAdapter == null) {
                    return;
                }
                //set listAdapter in loop for getting final size
                Log.i("height of listItem:", myListAdapter.toString());
                int totalHeight = 0;
                for (int size = 0; size < myListAdapter.getCount(); size++) {
                    // A new item view is created for each position with no recycled view, so every
                    // row is inflated once just for measuring.
                    View listItem = myListAdapter.getView(size, null, myListView);
                    if (listItem != null) {
                        // measure(0, 0) passes UNSPECIFIED in both directions, so each row reports
                        // its natural size regardless of the list's width.
                        listItem.measure(0, 0);
                        totalHeight += listItem.getMeasuredHeight();
                    }
                }
                ViewGroup.LayoutParams params = myListView.getLayoutParams();
                // totalHeight + (divderHeight * (count - 1))
                params.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount() - 1));

                myListView.setLayoutParams(params);
                Log.i("height of listItem:", String.valueOf(totalHeight));
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Same check as activeUserIsLoggedIn: an active user must exist and be in the logged-in state.
     */
    static public Boolean userIsLoggedIn() {
        return activeUserNotNull() && APIClient.getInstance().getActiveUser().getLoginState() != null
                && APIClient.getInstance().getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn;
    }

    static public Boolean canUseCamera(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"MissingPermission"})
    static public Boolean canMakePhoneCall(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    static public Boolean checkLocationPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the last location cached by the passive provider; it is null without fine location
     * permission, without a location service or when no fix has been cached.
     */
    static public Location getLocationValue(Context context) {
        Location location = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && Utils.checkLocationPermission(context)) {
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        return location;
    }

    /**
     * From Android 10 (Q) the separate background location permission is required; on older
     * versions fine location alone is enough.
     */
    static public Boolean canGetBackgroundLocation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return Utils.checkLocationPermission(context);
        }
    }

    static public Boolean canReadExternalData(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both calendar permissions must be granted for a true result, matching the pair requested in
     * requestWriteCalendarPermissionWithLauncher.
     */
    @TargetApi(23)
    static public Boolean canWriteCalendar(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    //Fragment request permission
    @TargetApi(23)
    static public void requestReadExternalDataPermissionInFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                // The answer goes to the fragment's own permission result callback with
                // PERMISSIONS_READ_EXTERNAL_DATA_REQUEST as its code.
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_READ_EXTERNAL_DATA_REQUEST);
            }
        }
    }

    @TargetApi(23)
    static public void requestPhoneCallPermissionWithLauncher(Context context, ActivityResultLauncher<String[]> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.CALL_PHONE);
            launcher.launch(new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    @TargetApi(23)
    static public void requestPhoneCallPermissionInFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.CALL_PHONE);
                fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_PHONE_CALL_REQUEST);
            }

        }
    }

    @TargetApi(23)
    static public void requestCameraPermissionInFragment(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.CAMERA);
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_CAMERA_REQUEST);
            }
        }
    }

    /**
     * The activity must be non-null; unlike the fragment variants there is no null check here.
     */
    @TargetApi(23)
    static public void requestCameraPermissionInActivity(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.setIsNotTheFirstTimeRequest(activity, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, Utils.PERMISSIONS_CAMERA_REQUEST);
        }
    }

    @TargetApi(23)
    static public void requestCameraPermissionWithLauncher(Context context, ActivityResultLauncher<String[]> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.CAMERA);
            launcher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    @Deprecated
    @TargetApi(23)
    static public void requestStoragePermissionInActivity(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utils.setIsNotTheFirstTimeRequest(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Utils.PERMISSIONS_READ_EXTERNAL_DATA_REQUEST);
        }
    }

    /**
     * Every path that requests anything records the request under ACCESS_FINE_LOCATION, the same
     * key that isCheckedNeverAskAgainLocation reads.
     */
    static public void requestLocationPermissionWithLauncher(Context context, ActivityResultLauncher<String[]> launcher) {
            // Use Activity Result API for Android 10+
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // On Android 10 and later, once fine location is granted only background location
                // is asked for, and nothing is launched when that is also granted.
                if (Utils.checkLocationPermission(context)) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.ACCESS_FINE_LOCATION);
                        launcher.launch(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
                    }
                } else {
                    Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.ACCESS_FINE_LOCATION);
                    // From Android 11 (R) background location is left out of this first request,
                    // so it is asked for separately on a later call once fine location is granted;
                    // on Android 10 all three are requested together.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        launcher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION});
                    } else {
                        launcher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION});
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.ACCESS_FINE_LOCATION);
                launcher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            }
    }

    @TargetApi(23)
    static public void requestWriteCalendarPermissionWithLauncher(Context context, ActivityResultLauncher<String[]> launcher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            Utils.setIsNotTheFirstTimeRequest(context, Manifest.permission.WRITE_CALENDAR);
            launcher.launch(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});
        }
    }

    /**
     * Shortcut that uses the default title and button labels.
     */
    static public AlertDialog promptSettingsDialog(Context context, String message) {
        return promptSettingsDialog(context, null, message, null, null);
    }

    /**
     * Builds, but does not show, a dialog whose positive button opens the app's system settings
     * page; null title or labels fall back to string resources.
     */
    static public AlertDialog promptSettingsDialog(Context context, String title, String message, String positiveBtnTitle, String negativeBtnTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title != null ? title : context.getString(R.string.alert_dialog_title_sorry));
        builder.setMessage(message);

        builder.setPositiveButton(positiveBtnTitle != null ? positiveBtnTitle : context.getString(R.string.settings), (dialog, which) -> {
            dialog.dismiss();
            goToSettings(context);
        });
        builder.setNegativeButton(negativeBtnTitle != null ? negativeBtnTitle : context.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        return builder.create();
    }

    /**
     * Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK lets the start
     * succeed from a non-activity context.
     */
    static public void goToSettings(Context context) {
        Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(myAppSettings);
    }

    @TargetApi(23)
    static public Boolean isCheckedNeverAskAgainCalendar(Activity activity) {
        // Treated as "never ask again" only when the permission is denied, no rationale is shown
        // and the permission has been requested before, as recorded by setIsNotTheFirstTimeRequest.
        return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR})
                && !isTheFirstTimeRequestPermission(activity, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Same rule as the calendar check, applied to READ_CONTACTS; note that no helper in this class
     * records a READ_CONTACTS request.
     */
    @TargetApi(23)
    static public Boolean isCheckedNeverAskAgainContact(Activity activity) {
        return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS})
                && !isTheFirstTimeRequestPermission(activity, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Returns false until a location request has been recorded; afterwards only the first array
     * entry, coarse location, is examined by checkNeverAskAgainPermissions.
     */
    static public Boolean isCheckedNeverAskAgainLocation(Activity activity) {
        if (isTheFirstTimeRequestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION});
            } else {
                return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            }
        }
    }

    @TargetApi(23)
    static public Boolean isCheckedNeverAskAgainPhoneCall(Activity activity) {
        return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.CALL_PHONE})
                && !isTheFirstTimeRequestPermission(activity, Manifest.permission.CALL_PHONE);
    }

    @TargetApi(23)
    static public Boolean isCheckedNeverAskAgainStorage(Activity activity) {
        // A null activity short-circuits to false before any preference lookup.
        return activity != null && checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                && !isTheFirstTimeRequestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @TargetApi(23)
    static public Boolean isCheckedNeverAskAgainCamera(Activity activity) {
        return checkNeverAskAgainPermissions(activity, new String[]{Manifest.permission.CAMERA})
                && !isTheFirstTimeRequestPermission(activity, Manifest.permission.CAMERA);
    }

    /**
     * Examines only permissions[0]: true when it is not granted and the system would show no
     * rationale for it; an empty array or null activity gives false.
     */
    @TargetApi(23)
    static private Boolean checkNeverAskAgainPermissions(Activity activity, String[] permissions) {
        if (activity != null && permissions.length > 0
                && ActivityCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            return true;
        }
        return false;
    }

    /**
     * A permission with no entry counts as never requested, because the lookup defaults to true.
     */
    static private Boolean isTheFirstTimeRequestPermission(Context context, String permission) {
        return context.getSharedPreferences(Utils.PERMISSIONS_REQUEST, Context.MODE_PRIVATE).getBoolean(permission, true);
    }

    /**
     * Marks the permission as requested; the write is applied asynchronously but later reads in
     * the same process already see it.
     */
    static private void setIsNotTheFirstTimeRequest(Context context, String permission) {
        context.getSharedPreferences(Utils.PERMISSIONS_REQUEST, Context.MODE_PRIVATE).edit().putBoolean(permission, false).apply();
    }

    /**
     * Shows a confirmation dialog with the number; the positive button dials through
     * makePhoneCall, which only calls when CALL_PHONE is granted, and both buttons dismiss the
     * dialog. A null context or empty number shows nothing.
     */
    static public void call(Context context, String phoneNumber) {
        if (context != null && KotlinUtils.Companion.textIsNotEmpty(phoneNumber)) {
            // display a confirm dialog before call
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View callView = View.inflate(context, R.layout.phone_number_view, null);
            builder.setView(callView);
            ((TextView) callView.findViewById(R.id.tv_phone_number)).setText(phoneNumber);
            final Dialog callDialog = builder.create();
            callDialog.show();
            ((TextView) (callView.findViewById(R.id.btn_positive))).setOnClickListener(v -> {
                Context context1 = v.getContext();
                makePhoneCall(context1, phoneNumber);
                callDialog.dismiss();
            });
            ((TextView) (callView.findViewById(R.id.btn_negative))).setOnClickListener(v -> callDialog.dismiss());
        }
    }

    /**
     * Never returns null: with no active user it returns a new, empty UserModel that is not stored
     * anywhere.
     */
    static public UserModel getActiveUser() {
        return Utils.activeUserNotNull() ? APIClient.getInstance().getActiveUser() : new UserModel();
    }

    static public boolean activeUserIsLoggedIn() {
        return Utils.activeUserNotNull() && getActiveUser().getLoginState() == UserLoginState.kUserLoginStateLoggedIn;
    }

    /**
     * Reads ANDROID_ID from secure settings only when the API client has none yet, and stores it
     * there; nothing is returned.
     */
    @SuppressLint("HardwareIds")
    static public void getAndroidId(Context context) {
        if (KotlinUtils.Companion.textIsEmptyOrNull(APIClient.getInstance().getAndroidId())) {
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            APIClient.getInstance().setAndroidId(android_id);
        }
    }

    /**
     * The animation is attached before the visibility change so the change is animated when the
     * view is next drawn.
     */
    static public void runAnimation(Animation fade, View targetView, int visible) {
        targetView.setAnimation(fade);
        targetView.setVisibility(visible);
    }

    /**
     * Logs the display density scale factor through the debug logger; nothing is returned.
     */
    static public void getDevicesDpi(Context context) {
        float dpi = context.getResources().getDisplayMetrics().density;

        LogUtils.Companion.debug("DeviceDpi", "dpi: " + dpi);
    }

    static public int getWidthScreen(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    //Clear focus of the focused EditText in Activity
    static public void clearFocusEditTextInActivity(Activity activity) {
        if (activity != null) {
            final View focusView = activity.getCurrentFocus();
            if (focusView instanceof EditText) {
                focusView.clearFocus();
            }
        }
    }

    /**
     * True when the activity's focused view is an EditText, the same case
     * clearFocusEditTextInActivity acts on.
     */
    static public boolean isNeedClearFocusOnEditText(Activity activity) {
        return activity != null && activity.getCurrentFocus() instanceof EditText;
    }

    /**
     * Hides the keyboard at once and clears EditText focus 250 ms later; the Handler binds to the
     * calling thread's looper, so this must run on a looper thread such as the main thread.
     */
    static public void clearFocusEditTextAndHideKeyboardInActivity(Activity activity) {
        if (activity != null) {
            LogUtils.Companion.debug("Utils", "current focus " + activity.getCurrentFocus());
            Utils.hideKeyboard(activity);
            final Handler handler = new Handler();
            handler.postDelayed(() -> Utils.clearFocusEditTextInActivity(activity), 250);
        }
    }

    /**
     * Requires at least one digit, one lowercase and one uppercase letter, no whitespace and a
     * length of 8 to 128: "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase letter.
     */
    static public boolean isValidPassword(String password) {
        if (password != null) {
            String pattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,128}$";
            return password.matches(pattern);
        }
        return false;
    }

    /**
     * True when the text has no digit and is not blank: "Ann" passes, "Ann2" fails, and "" or "  "
     * fail the trim check.
     */
    static public boolean isNotContainedDigits(String text) {
        if (text != null) {
            String pattern = "\\D*";
            return text.matches(pattern) && !text.trim().isEmpty();
        }
        return false;
    }

    /**
     * Counts whole years, subtracting one when this year's birthday has not come yet: years 24
     * apart with a birthday on day 15 of this month and today day 10 gives 23.
     */
    public static int getAge(Date dateOfBirth) {

        Calendar now = getCalendar(new Date());
        Calendar dob = getCalendar(dateOfBirth);
        int year1 = now.get(Calendar.YEAR);
        int year2 = dob.get(Calendar.YEAR);
        int age = year1 - year2;
        int month1 = now.get(Calendar.MONTH);
        int month2 = dob.get(Calendar.MONTH);
        if (month2 > month1) {
            age--;
        } else if (month1 == month2) {
            int day1 = now.get(Calendar.DAY_OF_MONTH);
            int day2 = dob.get(Calendar.DAY_OF_MONTH);
            if (day2 > day1) {
                age--;
            }
        }
        return age;
    }

    /**
     * Builds a calendar in the default time zone and locale set to the given date, so age is
     * judged by the device's local date.
     */
    private static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(date);
        return cal;
    }

    /**
     * Clears focus and hides the keyboard when the Done action fires; returning false still lets
     * the default editor action run.
     */
    static public void setOnEditorActionListenerForEditTextAndHideKeyboard(EditText targetEditText, Activity activity) {
        if (targetEditText != null && activity != null) {
            targetEditText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.clearFocusEditTextInActivity(activity);
                    Utils.hideKeyboard(activity);
                }
                return false;
            });
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline; the view
     * should already have focus.
     */
    static public void showKeyboard(View targetView) {
        if (targetView != null) {
            InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * True only while the activity exists and is neither finishing nor destroyed.
     */
    static public boolean activityIsAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    @Deprecated
    static public void goToNearBy(Context context) {
        goToNearByWithSpecificPage(context, "wonolointernal://jobrequests");
    }

    /**
     * Starts the main screen with the URL as intent data and CLEAR_TOP, then finishes the caller
     * unless it is the main screen itself.
     */
    @Deprecated
    static public void goToNearByWithSpecificPage(Context context, String url) {
        Intent intent = new Intent(context, NavBarMainActivity.class);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

        AppCompatActivity activity = KotExtensionKt.scanForActivity(context);
        if (activity != null && !(activity instanceof NavBarMainActivity)) {
            activity.finish();
        }
    }

    /**
     * Reports whether the user allows notifications for this app at the system level.
     */
    static public boolean notificationIsEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Starts the Airship SDK only below Android 8 (O) and only while the taken-off flag is false,
     * enabling push in the ready callback.
     */
    public static void airshipTakeOff(Application mApp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !Utils.IS_URBAN_AIRSHIP_TAKEN_OFF) {
            UAirship.takeOff(mApp, new AirshipConfigOptions.Builder()
                            .setProductionAppKey(mApp.getApplicationContext().getString(R.string.airship_app_key))
                            .setProductionAppSecret(mApp.getApplicationContext().getString(R.string.airship_secret))
                            .setInProduction(true)
                            .setFcmSenderId(mApp.getApplicationContext().getString(R.string.airship_sender_id))
                            .build(),
                    airship -> {
                        // The flag is set in the callback, so a second call made before the SDK
                        // reports ready still passes the check above.
                        Utils.IS_URBAN_AIRSHIP_TAKEN_OFF = true;
                        airship.getPushManager().setPushEnabled(true);
                    });
        }
    }

    /**
     * Uses the application context from DroidApp; true only when an active network exists and
     * reports connected.
     */
    static public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) DroidApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Walks the tree depth-first, skipping any view that is not shown together with its subtree;
     * matches inside a group are added before the group itself.
     */
    static public List<View> getViewsByTag(ViewGroup root, String tag){
        List<View> viewList = new ArrayList<>();

        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if(child.isShown()) {
                if (child instanceof ViewGroup) {
                    viewList.addAll(getViewsByTag((ViewGroup) child, tag));
                }
                final Object tagObj = child.getTag();
                // Tags are compared with equals, so only a tag object equal to the given string
                // matches.
                if (tagObj != null && tagObj.equals(tag)) {
                    viewList.add(child);
                }
            }
        }
        return viewList;
    }

    /**
     * Returns the view with the smallest on-screen y; ties keep the earlier one, so y values 300,
     * 120, 120 return the second view. An empty list throws.
     */
    static public View getTopViewByPosition(List<View> listView){
        int[] location = new int[2];
        View topView = listView.get(0);
        topView.getLocationOnScreen(location);
        int updatedPosition = location[1];
        for (View view : listView) {
            view.getLocationOnScreen(location);
            int newPosition = location[1];
            if(newPosition < updatedPosition){
                updatedPosition = newPosition;
                topView = view;
            }
        }
        return topView;
    }

    /**
     * A status of -1 is the value treated as a missing-connection error.
     */
    public static boolean checkIfNoInternetError(int status) {
        return status == -1;
    }
}
