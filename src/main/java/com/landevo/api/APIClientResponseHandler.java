/*
 * Base callback for API calls. Subclasses override the empty onStart, onFinish, onSuccess and
 * onFailure hooks. Within the package, processFailure wraps raw failure data in an APIError and
 * then calls onFailure. The handler can also carry an Activity for callers that need one.
 */
package com.landevo.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public abstract class APIClientResponseHandler {

    public APIClientResponseHandler(Activity activity) {
        mActivity = activity;
    }

    public APIClientResponseHandler(Context context) {
        // A Context that is not an Activity leaves the field unset, so getActivity returns null
        // for that handler.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    private Activity mActivity;

    public final Activity getActivity() {
        return mActivity;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onSuccess(int statusCode, JSONObject response) {
    }

    public void onFailure(APIError error) {
    }

    final void processFailure(int statusCode, JSONObject errorResponse, byte[] bytes, Throwable e) {
        onFailure(new APIError(statusCode, e, errorResponse, bytes));
    }
}
