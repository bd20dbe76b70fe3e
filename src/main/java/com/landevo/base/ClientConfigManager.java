/*
 * Process-wide singleton holding a JSON client config, read through getString. loadFromCache fills
 * it from the "ClientConfig" preferences. updateFromServer fetches a fresh copy through APIClient
 * when the stored copy is over a day old or nothing is loaded, then persists it with a timestamp.
 * For the timestamp check to count, loadFromCache must run first; otherwise the null config forces
 * a fetch. updateFromServer2 always fetches, and on failure it closes the activity and exits the
 * process.
 */
package com.landevo.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.utils.LogUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientConfigManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ClientConfigManager _instance = new ClientConfigManager();

    public static ClientConfigManager getInstance() {
        return _instance;
    }

    private JSONObject mClientConfig = null;

    public void loadFromCache(Context context) {
        LogUtils.Companion.debug("ClientConfig", "loadFromCache");

        // Only reads the cache while nothing is in memory, so a config already loaded, from the
        // server or the cache, is never replaced here.
        if (mClientConfig == null) {
            SharedPreferences preferences = context.getSharedPreferences("ClientConfig", Context.MODE_PRIVATE);

            String jsonConfig = preferences.getString("kClientConfig", "");

            LogUtils.Companion.debug("APIClientConfig", "APIClientConfig " + jsonConfig);

            // The empty default means nothing was cached, and the config stays null.
            if (jsonConfig != null && jsonConfig.length() > 0) {
                try {
                    LogUtils.Companion.debug("ClientConfig", "Loaded from cache");
                    mClientConfig = new JSONObject(jsonConfig);
                } catch (JSONException e) {
                    Log.e("ClientConfig", "loadFromCache: " + e.toString());
                    // Unparseable cached JSON leaves the config null, which makes the next
                    // updateFromServer call fetch.
                    mClientConfig = null;
                }
            }
        }
    }

    public void updateFromServer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ClientConfig", Context.MODE_PRIVATE);
        long preferenceConfigTime = preferences.getLong("kClientConfigUpdateTimeStamp", 0);

        // Both timestamps are seconds since the epoch. A missing stored timestamp reads as 0, so
        // the first check is always stale. Example: stored 1000 and now 87401 gives a difference
        // of 86401, which is over 86400, so it fetches.
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis() / 1000;

        LogUtils.Companion.debug("ClientConfig", "updateFromServer");

        // Refresh at most once a day unless nothing is loaded yet
        if (currentTimeStamp - preferenceConfigTime > 24 * 60 * 60 || mClientConfig == null) {
            APIClient.getInstance().getClientConfig(new APIClientResponseHandler(context) {
                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    // The response replaces the whole in-memory config. Only a non-null response
                    // is written to preferences, and with it the new timestamp. A failure uses the
                    // empty base onFailure, so nothing changes and the next call retries.
                    mClientConfig = response;
                    LogUtils.Companion.debug("APIClientConfig", "APIClientConfig " + response);
                    if (mClientConfig != null) {
                        LogUtils.Companion.debug("ClientConfig", "Downloaded");

                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("kClientConfig", mClientConfig.toString());
                        editor.putLong("kClientConfigUpdateTimeStamp", Calendar.getInstance().getTimeInMillis() / 1000);
                        editor.apply();
                    }
                }
            });
        }
    }

    public void updateFromServer2(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("ClientConfig", Context.MODE_PRIVATE);

        LogUtils.Companion.debug("ClientConfig", "updateFromServer");

        APIClient.getInstance().getClientConfig(new APIClientResponseHandler(activity) {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                mClientConfig = response;
                LogUtils.Companion.debug("APIClientConfig", "APIClientConfig " + response);
                if (mClientConfig != null) {
                    LogUtils.Companion.debug("ClientConfig", "Downloaded");

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("kClientConfig", mClientConfig.toString());
                    editor.putLong("kClientConfigUpdateTimeStamp", Calendar.getInstance().getTimeInMillis() / 1000);
                    editor.apply();
                }
            }

            @Override
            public void onFailure(APIError error) {
                super.onFailure(error);
                activity.finish();
                System.exit(-1);
            }
        });
    }

    /**
     * Returns defaultValue when no config is loaded, the key is absent, or getString throws a
     * JSONException.
     */
    public String getString(String key, String defaultValue) {
        if (mClientConfig != null && mClientConfig.has(key)) {
            try {
                LogUtils.Companion.debug("ClientConfig", "GetString: " + key + ": " + mClientConfig.getString(key));
                return mClientConfig.getString(key);
            } catch (JSONException e) {
                Log.e("ClientConfig", "getString: " + e.toString());
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

}
