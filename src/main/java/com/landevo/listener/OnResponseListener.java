package com.landevo.listener;

/**
 * Result of a background check request: success, or an error message to show.
 */
public interface OnResponseListener {
    void onSuccess();

    void receiveError(String errorMessages);
}
