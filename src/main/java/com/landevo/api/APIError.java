/*
 * Wraps a failed API call's status code, throwable, raw bytes and JSON body, and derives a display
 * message and a reason from them. The constructor sets the throwable before the JSON body, so any
 * message found in the JSON replaces the throwable's localized message. getMessage falls back to a
 * fixed network-help text when no message is stored. The reason keeps the first value that arrives
 * while the stored reason is still judged empty.
 */
package com.landevo.api;

import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIError {

    private Throwable mThrowable;
    private String mMessage;
    private String mReason;
    private int mCode;
    private byte[] mRawResponse;
    private JSONObject mJSONResponse;

    public APIError(int statusCode, Throwable e, JSONObject errorResponse, byte[] rawResponse) {
        setCode(statusCode);
        setThrowable(e);
        setJSONResponse(errorResponse);
        setRawResponse(rawResponse);
    }

    /**
     * Getter/Setter for the Throwable instance
     *
     * @return Throwable
     */
    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setThrowable(Throwable e) {
        // A null throwable keeps any earlier message. Otherwise its localized message becomes the
        // message, which the JSON parsing run later in the constructor may overwrite.
        mThrowable = e;
        if (mThrowable != null)
            mMessage = mThrowable.getLocalizedMessage();
    }

    /**
     * Returns a human readable error message or the default error message
     *
     * @return String
     */
    public String getMessage() {
        // Uses the stored message only when textIsNotEmpty accepts it; otherwise it returns the
        // fixed help text.
        return KotlinUtils.Companion.textIsNotEmpty(mMessage) ? mMessage : "We could not complete this action. Please check your network connection and retry. If the problem persists, please contact us at support@company.example";
    }

    /**
     * Getter/Setter for the status code
     *
     * @return int
     */
    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    /**
     * Getter/Setter for the reason
     *
     * @return String
     */
    public String getReason() {
        return mReason;
    }

    public void setReason(String reason) {
        // Once a reason passes the textIsEmptyOrNull check as non-empty, later calls change
        // nothing. Callers pass optString results, which are an empty string for an absent key.
        if (KotlinUtils.Companion.textIsEmptyOrNull(mReason))
            mReason = reason;
    }

    /**
     * Setter for the raw HTTP response
     */
    private void setRawResponse(byte[] rawResponse) {
        mRawResponse = rawResponse;
    }

    /**
     * Returns the JSON error response
     *
     * @return JSONObject
     */
    public JSONObject getJSONResponse() {
        return mJSONResponse;
    }

    /**
     * Stores the error response and extracts a message and reason from it if possible
     */
    private void setJSONResponse(JSONObject errorResponse) {
        mJSONResponse = errorResponse;

        // Three passes run in order, and each later pass can overwrite the message: first the
        // errors object, then the error key, then a top-level message.
        if (errorResponse != null) {
            try {
                // Only the first present, non-null key among worker, user.ssn, phone, email, wage
                // and base is read, and only when its value is an array. Its first entry gets a
                // field prefix, except for base. Example: {"errors":{"phone":["is invalid"]}}
                // yields "Phone number is invalid".
                if (errorResponse.has("errors") && !errorResponse.isNull("errors")) {
                    // If errors is not an object, or the chosen array is empty, a JSONException is
                    // thrown. The outer catch then turns it into the message.
                    JSONObject errors = errorResponse.getJSONObject("errors");
                    if (errors.has("worker") && !errors.isNull("worker")) {
                        Object storedObject = errors.get("worker");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("worker");
                            mMessage = "Worker " + messages.getString(0);
                        }
                    } else if (errors.has("user.ssn") && !errors.isNull("user.ssn")) {
                        Object storedObject = errors.get("user.ssn");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("user.ssn");
                            mMessage = "SSN " + messages.getString(0);
                        }
                    } else if (errors.has("phone") && !errors.isNull("phone")) {
                        Object storedObject = errors.get("phone");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("phone");
                            mMessage = "Phone number " + messages.getString(0);
                        }
                    } else if (errors.has("email") && !errors.isNull("email")) {
                        Object storedObject = errors.get("email");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("email");
                            mMessage = "Email " + messages.getString(0);
                        }
                    } else if (errors.has("wage") && !errors.isNull("wage")) {
                        Object storedObject = errors.get("wage");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("wage");
                            mMessage = "Wage " + messages.getString(0);
                        }
                    } else if (errors.has("base") && !errors.isNull("base")) {
                        Object storedObject = errors.get("base");
                        if (storedObject instanceof JSONArray) {
                            JSONArray messages = (JSONArray) errors.get("base");
                            mMessage = messages.getString(0);
                        }
                    }

                    // This runs even when no field key matched, so errors.reason is the first
                    // reason offered to setReason.
                    setReason(errors.optString("reason"));
                }

                if (errorResponse.has("error")) {
                    // A top-level message next to error takes precedence over the error value
                    // itself.
                    if (errorResponse.has("message") && !errorResponse.isNull("message")) {
                        LogUtils.Companion.debug("APIError", "setJSONResponse1: ");
                        mMessage = errorResponse.getString("message");
                        setReason(errorResponse.optString("reason"));
                    } else {
                        try {
                            // The error value may be a plain string, used directly as the message,
                            // or an object carrying its own message and reason.
                            Object storedObject = errorResponse.get("error");
                            LogUtils.Companion.debug("APIError", "setJSONResponse2: ");
                            if (storedObject instanceof String) {
                                LogUtils.Companion.debug("APIError", "setJSONResponse22: " + storedObject);
                                mMessage = (String) storedObject;
                            } else {
                                LogUtils.Companion.debug("APIError", "setJSONResponse21: " + storedObject);
                                // Any other kind of error value, including JSON null, makes
                                // getJSONObject throw. The inner catch prints the trace, and the
                                // top-level message pass below still runs.
                                JSONObject error = errorResponse.getJSONObject("error");
                                LogUtils.Companion.debug("APIError", "setJSONResponse211: " + error);
                                if (error.has("message") && !error.isNull("message")) {
                                    mMessage = error.getString("message");
                                    LogUtils.Companion.debug("APIError", "setJSONResponse212: " + mMessage);
                                }
                                setReason(error.optString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // This applies to every response with a top-level message, so its value is final
                // unless a JSONException follows.
                if (errorResponse.has("message") && !errorResponse.isNull("message")) {
                    mMessage = errorResponse.getString("message");
                    setReason(errorResponse.optString("reason"));
                }
            } catch (JSONException e) {
                // Any JSONException that escapes the passes above replaces the message with the
                // exception text. Reasons already set stay in place.
                mMessage = e.getLocalizedMessage();
            }

        }
    }

}
