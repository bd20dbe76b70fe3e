package com.landevo.listener;

/**
 * Receives the error message of a failed sign-up step request.
 */
public interface SignUpResponseListener {
    void receiveError(String errorMessages);
}
