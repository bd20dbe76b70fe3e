/*
 * Keeps a cached snapshot of the active user's profile in sync with Segment analytics and sends
 * tracked events. Before each event, trackingSegmentObject calls updateIdentify. That method
 * compares every user field with the SegmentIdentify singleton and sends an identify call with
 * only the traits that changed. Event properties go through CustomProperties, which turns list
 * values, and a map under "data", into JSON strings. resetTracking clears both the cache and the
 * Segment client, while identifyPayment sends a single payment trait outside the diffing path.
 */
package com.landevo.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.landevo.base.DroidApp;
import com.landevo.base.UserOnboardState;
import com.landevo.models.BadgeModel;
import com.landevo.models.PaymentDestinationModel;
import com.landevo.models.SegmentIdentify;
import com.landevo.models.UserModel;
import com.landevo.reporting.AnalyticsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SegmentUtils {

    public static final int MAX_DATA_SIZE = 32 * 1000;

    /**
     * Builds an identify payload by diffing the active user against the SegmentIdentify cache,
     * updating the cache as it goes, and sends identify only at the end.
     */
    private static void updateIdentify(Context context) {

        UserModel currentUser = Utils.getActiveUser();

        // Until the cache reports initialised data, nothing is compared, cached or sent.
        if (SegmentIdentify.getInstance().isInitedData()) {
            LogUtils.Companion.debug("SegmentTracking", "Update Identify");
            Traits traits = new Traits();

            // Each block below follows one pattern: when the live value differs from the cached
            // one, it is added to traits and written to the cache, so a later call sends it again
            // only after another change. Null live values are skipped, so a field cleared on the
            // user keeps its old cached value and is not reported.
            if (currentUser.getId() != SegmentIdentify.getInstance().getId()) {
                traits.put("id", currentUser.getId());
                SegmentIdentify.getInstance().setId(currentUser.getId());
            }

            if (currentUser.getType() != null &&
                    !currentUser.getType().equals(SegmentIdentify.getInstance().getType())) {
                traits.put("type", currentUser.getType());
                SegmentIdentify.getInstance().setType(currentUser.getType());
            }

            if (currentUser.getFirstName() != null &&
                    !currentUser.getFirstName().equals(SegmentIdentify.getInstance().getFirstName())) {
                traits.put("first_name", currentUser.getFirstName());
                SegmentIdentify.getInstance().setFirstName(currentUser.getFirstName());
            }

            if (currentUser.getLastName() != null &&
                    !currentUser.getLastName().equals(SegmentIdentify.getInstance().getLastName())) {
                traits.put("last_name", currentUser.getLastName());
                SegmentIdentify.getInstance().setLastName(currentUser.getLastName());
            }

            if (currentUser.getEmail() != null &&
                    !currentUser.getEmail().equals(SegmentIdentify.getInstance().getEmail())) {
                traits.put("email", currentUser.getEmail());
                SegmentIdentify.getInstance().setEmail(currentUser.getEmail());
            }

            if (currentUser.getAvatarURL() != null &&
                    !currentUser.getAvatarURL().equals(SegmentIdentify.getInstance().getAvatarUrl())) {
                traits.put("avatar_url", currentUser.getAvatarURL());
                SegmentIdentify.getInstance().setAvatarUrl(currentUser.getAvatarURL());
            }

            if (currentUser.getPhone() != null &&
                    !currentUser.getPhone().equals(SegmentIdentify.getInstance().getPhone())) {
                traits.put("phone", currentUser.getPhone());
                SegmentIdentify.getInstance().setPhone(currentUser.getPhone());
            }

            if (currentUser.getRating() != null &&
                    !currentUser.getRating().equals(SegmentIdentify.getInstance().getRating())) {
                traits.put("rating", currentUser.getRating());
                SegmentIdentify.getInstance().setRating(currentUser.getRating());
            }

            if (currentUser.getZipCode() != null &&
                    !currentUser.getZipCode().equals(SegmentIdentify.getInstance().getZip())) {
                traits.put("zip", currentUser.getZipCode());
                SegmentIdentify.getInstance().setZip(currentUser.getZipCode());
            }

            if (currentUser.getMailingCity() != null &&
                    !currentUser.getMailingCity().equals(SegmentIdentify.getInstance().getCity())) {
                traits.put("city", currentUser.getMailingCity());
                SegmentIdentify.getInstance().setCity(currentUser.getMailingCity());
            }

            // Job counts are compared as plain numbers, so a drop to zero is sent like any other
            // change.
            if (currentUser.getCompletedJobs() != SegmentIdentify.getInstance().getNumJobsCompleted()) {
                traits.put("num_jobs_completed", currentUser.getCompletedJobs());
                SegmentIdentify.getInstance().setNumJobsCompleted(currentUser.getCompletedJobs());
            }

            if (currentUser.getApprovedJobs() != SegmentIdentify.getInstance().getNumJobsApproved()) {
                traits.put("num_jobs_approved", currentUser.getApprovedJobs());
                SegmentIdentify.getInstance().setNumJobsApproved(currentUser.getApprovedJobs());
            }

            if (currentUser.getActiveJobs() != SegmentIdentify.getInstance().getNumJobsActive()) {
                traits.put("num_jobs_active", currentUser.getActiveJobs());
                SegmentIdentify.getInstance().setNumJobsActive(currentUser.getActiveJobs());
            }

            if (currentUser.getWithdrawnJobs() != SegmentIdentify.getInstance().getNumJobsWithdrawn()) {
                traits.put("num_jobs_withdrawn", currentUser.getWithdrawnJobs());
                SegmentIdentify.getInstance().setNumJobsWithdrawn(currentUser.getWithdrawnJobs());
            }

            // The onboarding state is compared, sent and cached in the form returned by
            // UserOnboardState.fromUserOnboardState, not as the raw value from the user.
            if (currentUser.getOnboardState() != null &&
                    !UserOnboardState.fromUserOnboardState(currentUser.getOnboardState()).equals(
                            SegmentIdentify.getInstance().getOnboardingState())) {
                traits.put("onboarding_state", UserOnboardState.fromUserOnboardState(currentUser.getOnboardState()));
                SegmentIdentify.getInstance().setOnboardingState(UserOnboardState.fromUserOnboardState(currentUser.getOnboardState()));
            }

            if (currentUser.getCanAcceptJobs() != SegmentIdentify.getInstance().isCanAcceptJobs()) {
                traits.put("can_accept_jobs", currentUser.getCanAcceptJobs());
                SegmentIdentify.getInstance().setCanAcceptJobs(currentUser.getCanAcceptJobs());
            }

            if (currentUser.getUnreadMessagesCount() != SegmentIdentify.getInstance().getUnreadMessagesCount()) {
                traits.put("unread_messages_count", currentUser.getUnreadMessagesCount());
                SegmentIdentify.getInstance().setUnreadMessagesCount(currentUser.getUnreadMessagesCount());
            }

            // Badges are handled only when the list is non-empty, so a list that becomes null or
            // empty leaves the cached count and IDs unchanged. The badge ID list is cached on
            // every such call but never added to traits.
            if (currentUser.getBadges() != null && currentUser.getBadges().size() > 0) {
                int badgesSize = currentUser.getBadges().size();
                if (badgesSize != SegmentIdentify.getInstance().getBadgesCount()) {
                    traits.put("badges_count", badgesSize);
                    SegmentIdentify.getInstance().setBadgesCount(badgesSize);
                }
                ArrayList<Long> badgeIdList = new ArrayList<>();
                for (BadgeModel badge : currentUser.getBadges()) {
                    badgeIdList.add(badge.getId());
                }
                SegmentIdentify.getInstance().setBadgeIDs(badgeIdList);
            }

            // Breach points, mailing state, the lower-pool flag, the four dates, test groups and
            // the loyalty flag are stored only on the cache here; none of them is added to traits
            // by this method.
            SegmentIdentify.getInstance().setCurrentBreachPoints(currentUser.getCurrentBreachPoints());
            SegmentIdentify.getInstance().setMailingState(currentUser.getMailingState());

            SegmentIdentify.getInstance().setLowerPool(currentUser.isLowerPool() != null && currentUser.isLowerPool());

            // The user's mode flag is sent as "yes" or "no" under app_notifications and cached as
            // the notifications flag.
            if (currentUser.getWonoloMode() != SegmentIdentify.getInstance().isNotifications()) {
                if (currentUser.getWonoloMode()) {
                    traits.put("app_notifications", "yes");
                } else {
                    traits.put("app_notifications", "no");
                }
                SegmentIdentify.getInstance().setNotifications(currentUser.getWonoloMode());
            }

            // System notification status is read on every call and not compared with the cache, so
            // this trait goes into every identify that this method sends.
            if (Utils.notificationIsEnable(context)) {
                traits.put("system_notifications", "yes");
            } else {
                traits.put("system_notifications", "no");
            }

            // Negative values are ignored, so a value of -1 is never sent or cached.
            if (currentUser.getDaysSinceRegister() > -1 &&
                    currentUser.getDaysSinceRegister() != SegmentIdentify.getInstance().getDaysSinceRegister()) {
                traits.put("days_since_register", currentUser.getDaysSinceRegister());
                SegmentIdentify.getInstance().setDaysSinceRegister(currentUser.getDaysSinceRegister());
            }

            if (currentUser.getFirstApprovedJobDate() != null &&
                    currentUser.getFirstApprovedJobDate() != SegmentIdentify.getInstance().getFirstApprovedJobDate()) {
                SegmentIdentify.getInstance().setFirstApprovedJobDate(currentUser.getFirstApprovedJobDate());
            }

            if (currentUser.getNationalBgcPassedDate() != null &&
                    currentUser.getNationalBgcPassedDate() != SegmentIdentify.getInstance().getNationalBgcPassedDate()) {
                SegmentIdentify.getInstance().setNationalBgcPassedDate(currentUser.getNationalBgcPassedDate());
            }

            if (currentUser.getLastApprovedJobDate() != null &&
                    currentUser.getLastApprovedJobDate() != SegmentIdentify.getInstance().getLastApprovedJobDate()) {
                SegmentIdentify.getInstance().setLastApprovedJobDate(currentUser.getLastApprovedJobDate());
            }

            if (currentUser.getAccountCreatedDate() != null &&
                    currentUser.getAccountCreatedDate() != SegmentIdentify.getInstance().getAccountCreatedDate()) {
                SegmentIdentify.getInstance().setAccountCreatedDate(currentUser.getAccountCreatedDate());
            }

            if (currentUser.getUserTestGroupsList() != null) {
                final ArrayList listTestGroup = new ArrayList<>(currentUser.getUserTestGroupsList());
                SegmentIdentify.getInstance().setTestGroups(listTestGroup);
            }

            SegmentIdentify.getInstance().setIsEnrolledInLoyaltyProgram(currentUser.isLoyaltyProgramEnrolled() != null
                    && currentUser.isLoyaltyProgramEnrolled());

            // Settings are compared as a whole map. If the cache reports any change, for example
            // one flag going from true to false, the full map is sent, not just the changed entry.
            if (SegmentIdentify.getInstance().isServerSettingsUpdated(getServerSettingsMap())) {
                traits.put("server_settings", getServerSettingsMap());
                SegmentIdentify.getInstance().setServerSettings(getServerSettingsMap());
            }

            // Identify carries only the traits gathered above, not the full profile.
            if (traits.size() > 0) {
                Analytics.with(context).identify(traits);
            }

        }
    }

    /**
     * Copies the active user's feature flags into a new map on each call. It returns an empty map
     * when the user has no flags, so callers never get null.
     */
    public static HashMap<String, Object> getServerSettingsMap() {
        HashMap<String, Object> serverSettingsMap = new HashMap<>();

        if (Utils.getActiveUser().getUserFeatureFlags() != null) {
            for (Map.Entry<String, Boolean> serverSetting : Utils.getActiveUser().getUserFeatureFlags().entrySet()) {
                serverSettingsMap.put(serverSetting.getKey(), serverSetting.getValue());
            }
        }

        return serverSettingsMap;
    }

    // Serializes list values, and map values under "data", to JSON strings
    public static class CustomProperties extends Properties {

        /**
         * Returns this Properties instance in every branch, either from super.put or directly when
         * the value is dropped.
         */
        @Override
        public Object put(String key, Object value) {

            // A null or empty key, or a null value, is dropped silently; for example, put("x",
            // null) leaves no "x" entry.
            if (key == null || key.isEmpty() || value == null) return this;

            // An ArrayList under any key is stored as a JSON string; for example, a list of 1 and
            // 2 becomes the string "[1,2]".
            if (value instanceof ArrayList) {
                try {
                    return super.put(key, new Gson().toJson(value));
                } catch (Exception ex) {
                    return this;
                }
            }

            // A HashMap is turned into JSON only under the key "data"; under any other key, or as
            // another Map type, it falls through and is stored as is.
            if (key.equals("data") && value instanceof HashMap) {
                try {
                    return super.put(key, new Gson().toJson(value));
                } catch (Exception ex) {
                    return this;
                }
            }

            return super.put(key, value);
        }

    }

    /**
     * Sends a single payment_method identify trait. It returns early for a null account, an empty
     * type, or when the active user's isNotAnonymousAndLogout() is false.
     */
    public static void identifyPayment(PaymentDestinationModel account) {
        if (!Utils.getActiveUser().isNotAnonymousAndLogout() || account == null ||
                !KotlinUtils.Companion.textIsNotEmpty(account.getType()))
            return;
        Traits traits = new Traits();
        String paymentMethod;

        // The type is matched by lower-cased suffix: "BankAccount" becomes "bankaccount" and maps
        // to "Checking Account". Any other non-empty type, such as "Paypal", maps to "No Bank
        // Account".
        if (account.getType().toLowerCase().endsWith("bankaccount")) {
            paymentMethod = "Checking Account";
        } else if (account.getType().toLowerCase().endsWith("debitcard")) {
            paymentMethod = "Debit Card";
        } else {
            paymentMethod = "No Bank Account";
        }
        traits.put("payment_method", paymentMethod);
        SegmentIdentify.getInstance().setPaymentMethod(paymentMethod);
        // Uses the application context, so no caller context is needed. The trait goes out here
        // directly, without passing through updateIdentify's comparison.
        Analytics.with(DroidApp.getAppContext()).identify(traits);
    }

    /**
     * Both steps are needed: if only the Segment client were reset, the cache would still hold the
     * previous user's values, and later diffs could skip traits that match them.
     */
    public static void resetTracking(Context context) {
        SegmentIdentify.reset();
        Analytics.with(context).reset();
    }

    /**
     * Sends a fixed click value of "T&F" together with the job request id.
     */
    public static void trackClickOnTrustAndSafetyFee(Context context, long jobRequestId) {
        Properties props = new Properties();
        props.put("job_request_id", jobRequestId);
        props.put("click", "T&F");
        Analytics.with(context).track(AnalyticsConstants.EventType.EVENT_VIEW_TRUST_AND_SAFETY_FEE.value, props);
    }

    /**
     * Updates identify first, so changed user traits are sent before the event they describe. Then
     * it tracks the event with the given properties.
     */
    public static void trackingSegmentObject(Context context, AnalyticsConstants.EventType eventType, HashMap<String, Object> itemProperties) {
        LogUtils.Companion.debug("SegmentTracking", "Event: " + eventType.value + ". Properties:");
        updateIdentify(context);
        CustomProperties props = new CustomProperties();
        // The map must be non-null. Each entry passes through CustomProperties.put, so null values
        // are dropped and lists become JSON strings before tracking.
        for (Map.Entry<String, Object> itemProp : itemProperties.entrySet()) {
            props.put(itemProp.getKey(), itemProp.getValue());
            LogUtils.Companion.debug("SegmentTracking", "                 Key: " + itemProp.getKey() + " - value: " + itemProp.getValue());
        }
        LogUtils.Companion.debug("SegmentTracking", "------------------------------------------------------ ");
        Analytics.with(context).track(eventType.value, props);
    }

}
