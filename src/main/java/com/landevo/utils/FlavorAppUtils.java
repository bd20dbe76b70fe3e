/*
 * Sets up install attribution and analytics. initTrackingApp starts the AppsFlyer SDK with a
 * listener and installs a Segment Analytics singleton, while makeAppsflyerTracking ties AppsFlyer
 * data to the signed-in user. On a first launch the listener turns AppsFlyer conversion data into
 * a Segment install event and saves a dash-joined campaign code in shared preferences. On later
 * launches it only logs the data.
 */
package com.landevo.utils;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.segment.analytics.Analytics;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIEndpoint;
import com.landevo.base.DroidApp;
import com.landevo.reporting.AnalyticsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlavorAppUtils {

  /**
   * Does nothing unless there is an active user. The customer id is the user's id as a string. The
   * email is sent only SHA-256 hashed, and only for users passing isNotAnonymousAndLogout with a
   * non-empty email.
   */
  public static void makeAppsflyerTracking() {
    if (AppsFlyerLib.getInstance() != null && Utils.activeUserNotNull()) {
      AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(
          Utils.getActiveUser().getId()));
      if (Utils.getActiveUser().isNotAnonymousAndLogout() && KotlinUtils.Companion.textIsNotEmpty(Utils.getActiveUser().getEmail())) {
        AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, Utils.getActiveUser().getEmail());
      }
    }
  }

  /**
   * A null application is ignored. This must run only once per process, since
   * Analytics.setSingletonInstance at the end rejects a second singleton.
   */
  public static void initTrackingApp(DroidApp application) {
    if (application != null) {
      String prod_key = application.getString(R.string.segment_key_prod);
      // Despite its name, this is the key in use: the production key when the API endpoint is
      // production, and the dev key for any other endpoint.
      String stagingKey = APIClient.getEndpoint() != APIEndpoint.kAPIEndPointTypeProduction ? application.getString(R.string.segment_key_dev) : prod_key;
      AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        /* Receives the install attribution data */
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
          for (String attrName : conversionData.keySet()) {
            LogUtils.Companion.debug("AppsFlyerLib.LOG_TAG", "install attribute: " + attrName + " = " + conversionData.get(attrName));
          }
          boolean isFirstLaunch = false;
          // Stays false when the key is missing or empty. parseBoolean yields true only for "true"
          // in any letter case, so any other text counts as not a first launch.
          if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("is_first_launch"))) {
            isFirstLaunch = Boolean.parseBoolean((String) conversionData.get("is_first_launch"));
          }
          // Holds five fields in fixed order (campaign, campaign_id, adset, adset_id, ad_id), with
          // a single space standing in for a missing one so positions never shift. For example,
          // campaign "spring" and adset "a1" alone give "spring- -a1- - ".
          ArrayList<String> afTrackingList = new ArrayList<>();

          if (isFirstLaunch) {

            Map<String, String> analyzeMap = new HashMap<>();

            String attributionStatus = (String) conversionData.get("af_status");
            if (KotlinUtils.Companion.textIsNotEmpty(attributionStatus)) {
              // The match is case-sensitive: only exactly "Organic" gives "true". Any other
              // non-empty status gives "false", and a missing status leaves the key out.
              analyzeMap.put("organic", String.valueOf(attributionStatus.equals("Organic")));
            }

            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("media_source"))) {
              analyzeMap.put("source", (String)
                  conversionData.get("media_source"));
            }
            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("campaign"))) {
              analyzeMap.put("campaign", (String)
                  conversionData.get("campaign"));
              afTrackingList.add((String) conversionData.get("campaign"));
            } else {
              afTrackingList.add(" ");
            }
            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("campaign_id"))) {
              analyzeMap.put("campaign_id", (String)
                  conversionData.get("campaign_id"));
              afTrackingList.add((String) conversionData.get("campaign_id"));
            } else {
              afTrackingList.add(" ");
            }
            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("adset"))) {
              analyzeMap.put("adset", (String)
                  conversionData.get("adset"));
              afTrackingList.add((String) conversionData.get("adset"));
            } else {
              afTrackingList.add(" ");
            }
            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("adset_id"))) {
              analyzeMap.put("adset_id", (String)
                  conversionData.get("adset_id"));
              afTrackingList.add((String) conversionData.get("adset_id"));
            } else {
              afTrackingList.add(" ");
            }
            if (KotlinUtils.Companion.textIsNotEmpty((String) conversionData.get("ad_id"))) {
              analyzeMap.put("ad_id", (String) conversionData.get("ad_id"));
              afTrackingList.add((String) conversionData.get("ad_id"));
            } else {
              afTrackingList.add(" ");
            }

            // Saved only when listIsNotEmpty accepts at least one element. Otherwise any earlier
            // stored code is left as it was.
            if (listIsNotEmpty(afTrackingList))
              WOSharedPreferenceHelper.setSharedPreferenceString(application.getApplicationContext(),
                  WOSharedPreferenceHelper.AFLYER_TRACKING_CODE_KEY, TextUtils.join("-", afTrackingList));

            // Unlike the tracking code, the event holds only the fields that were present, with no
            // placeholders. The map is copied to match the Object-valued parameter type.
            SegmentUtils.trackingSegmentObject(application.getApplicationContext(),
                AnalyticsConstants.EventType.EVENT_MOBILE_INSTALL_ATTRIBUTED,
                new HashMap<String, Object>(analyzeMap)
            );
          }
        }

        @Override
        public void onConversionDataFail(String errorMessage) {
          LogUtils.Companion.debug("AppsFlyerLib.LOG_TAG", "error getting conversion data: " + errorMessage);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> attributionData) {
          for (String attrName : attributionData.keySet()) {
            LogUtils.Companion.debug("AppsFlyerLib.LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
          }

        }

        @Override
        public void onAttributionFailure(String errorMessage) {
          LogUtils.Companion.debug("AppsFlyerLib.LOG_TAG", "error onAttributionFailure : "
              + errorMessage);

        }
      };

      String afDevKey = application.getString(R.string.af_dev_key);
      // init registers the conversion listener before start begins tracking, so attribution
      // callbacks have a listener when they arrive.
      AppsFlyerLib.getInstance().init(afDevKey, conversionListener, application.getApplicationContext());

      AppsFlyerLib.getInstance().start(application, afDevKey);
      AppsFlyerLib.getInstance().setDebugLog(true);

      // Built with the key chosen above, so non-production endpoints report to the dev key. The
      // AppsFlyer integration forwards Segment calls to AppsFlyer.
      Analytics analytics = new Analytics.Builder(application.getApplicationContext(), stagingKey)
          // Include AppsFlyer auto-attribution service!
          .use(AppsflyerIntegration.FACTORY)
          // Record application lifecycle events and screen views automatically!
          .trackApplicationLifecycleEvents()
          .recordScreenViews()
          .trackAttributionInformation()
          .build();
      Analytics.setSingletonInstance(analytics);

    }
  }

  /**
   * True when any element passes textIsNotEmpty; an empty list gives false.
   */
  private static boolean listIsNotEmpty(ArrayList<String> stringArrayList) {
    if (stringArrayList.size() > 0) {
      for (String data : stringArrayList) {
        if (KotlinUtils.Companion.textIsNotEmpty(data)) return true;
      }
    }
    return false;
  }
}
