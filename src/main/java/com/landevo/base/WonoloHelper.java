package com.landevo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.landevo.activities.SplashActivity;
import com.landevo.api.APIClient;
import com.landevo.utils.SegmentUtils;
import com.landevo.utils.Utils;

/**
 * Screen size conversions, small per-user flags kept in preferences, and sign-out.
 */
public class WonoloHelper {

    private static final String PREF_FILE = "HelperCachePreference";
    private static final String SURVEY_MONKEY_KEY = "SURVEY_MONKEY_COMPLETED";
    private static final String LUMOS_COMPLETED_DAY_KEY = "LUMOS_COMPLETED_AT_MILLIS";
    private static final String ZIP_CODE_UPDATED_KEY = "ZIP_CODE_UPDATED_AT_SECONDS";
    private static final String INACTIVE_MARKET_BUTTON_KEY = "SIGNUP_INACTIVE_MARKET_BUTTON_CLICKED";
    private static final String LOYALTY_ALERT_KEY = "LOYALTY_PROGRAM_ENROLLED_ALERT_DISPLAYED_AT";

    // The signed-in user's own preference file and key, as UserRepository stores them.
    private static final String USER_PREF_FILE = "UserPrefFile";
    private static final String PREF_USER_MODEL = "userJson";

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static int pixelsForDP(int dp, Context context) {
        return Math.round(floatPixelsForDP(dp, context));
    }

    public static float floatPixelsForDP(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void cacheSurveyMonkeyData(Context context, boolean completed) {
        prefs(context).edit().putBoolean(SURVEY_MONKEY_KEY, completed).apply();
    }

    public static boolean getCachedDataForSurveyMonkey(Context context) {
        return prefs(context).getBoolean(SURVEY_MONKEY_KEY, false);
    }

    public static void removeSurveyMonkeyData(Context context) {
        prefs(context).edit().remove(SURVEY_MONKEY_KEY).apply();
    }

    /**
     * Records today as the day the lumos steps were completed. Only the first completion is kept,
     * so the day count keeps growing on later calls.
     */
    public static void cacheCurrentDayLumosIsCompleted(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(LUMOS_COMPLETED_DAY_KEY)) {
            prefs.edit().putLong(LUMOS_COMPLETED_DAY_KEY, Utils.getCurrentTimeMillisecond()).apply();
        }
    }

    /**
     * Whole days since the recorded completion day, 0 when none is recorded.
     */
    public static long getCachedDataForDaysSinceLumosCompleted(Context context) {
        long completedAt = prefs(context).getLong(LUMOS_COMPLETED_DAY_KEY, 0L);
        if (completedAt == 0L) return 0L;
        return (Utils.getCurrentTimeMillisecond() - completedAt) / MILLIS_PER_DAY;
    }

    public static void removeDataForDaysSinceLumosCompleted(Context context) {
        prefs(context).edit().remove(LUMOS_COMPLETED_DAY_KEY).apply();
    }

    /**
     * When the zip code was last updated, in epoch seconds; 0 when never.
     */
    public static long getDaysSinceZipCodeUpdate(Context context) {
        return prefs(context).getLong(ZIP_CODE_UPDATED_KEY, 0L);
    }

    public static void removeDaysSinceZipCodeUpdate(Context context) {
        prefs(context).edit().remove(ZIP_CODE_UPDATED_KEY).apply();
    }

    public static void cacheSignupInactiveMarketButtonClicked(Context context, boolean clicked) {
        prefs(context).edit().putBoolean(INACTIVE_MARKET_BUTTON_KEY, clicked).apply();
    }

    public static boolean getSignupInactiveMarketButtonClicked(Context context) {
        return prefs(context).getBoolean(INACTIVE_MARKET_BUTTON_KEY, false);
    }

    public static void removeSignupInactiveMarketButtonClicked(Context context) {
        prefs(context).edit().remove(INACTIVE_MARKET_BUTTON_KEY).apply();
    }

    public static void cacheLoyaltyProgramEnrolledAlertDisplayed(Context context, long displayedAtMillis) {
        prefs(context).edit().putLong(LOYALTY_ALERT_KEY, displayedAtMillis).apply();
    }

    /**
     * When the loyalty enrolment alert was shown, in epoch milliseconds; 0 when never.
     */
    public static long isLoyaltyProgramEnrolledAlertDisplayed(Context context) {
        return prefs(context).getLong(LOYALTY_ALERT_KEY, 0L);
    }

    public static void removeLoyaltyProgramEnrolledAlertDisplayed(Context context) {
        prefs(context).edit().remove(LOYALTY_ALERT_KEY).apply();
    }

    /**
     * Forgets the signed-in user: the user in memory, the stored user, the auth tokens and the
     * analytics identity.
     */
    public static void deleteActiveUser(Context context) {
        if (context == null) return;
        if (APIClient.getInstance() != null) {
            APIClient.getInstance().setActiveUser(null);
        }
        context.getSharedPreferences(USER_PREF_FILE, Context.MODE_PRIVATE).edit().remove(PREF_USER_MODEL).apply();
        context.getSharedPreferences(Utils.CURRENT_AUTH_PREF, Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).edit().clear().apply();
        SegmentUtils.resetTracking(context);
    }

    /**
     * Restarts the app at its first screen, which shows the intro to a signed-out user.
     */
    public static void showIntro(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void deleteActiveUserAndLogOut(Activity activity) {
        deleteActiveUser(activity);
        showIntro(activity);
    }
}
