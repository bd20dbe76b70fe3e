/*
 * Callbacks a smart card list uses to reach its host. They cover finishing a job at a list
 * position, requesting location, showing a check pin popup after a delay, updating notifications,
 * following a deep link, and tracking card clicks.
 */
package com.landevo.listener;

import com.landevo.models.CardModel;
import com.landevo.models.JobModel;

import org.json.JSONException;
import org.json.JSONObject;

public interface SmartCardListerner {
    void finishJobAction(int position, JobModel job);
    void requestLocation();
    /**
     * Implementations may throw JSONException while reading the job JSON.
     */
    void showCheckPinPopup(JSONObject jobModel, String pin, long delay) throws JSONException;
    void updatedNotification();
    void performDeepLink(String deepLink);
    void trackSmartCardClick(CardModel smartcard, String cardPosition);
}
