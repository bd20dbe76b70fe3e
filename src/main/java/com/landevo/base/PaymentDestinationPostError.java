/*
 * Collects error messages in the order they are added and joins them, one per line, into a single
 * string for display.
 */
package com.landevo.base;

import android.text.TextUtils;

import java.util.ArrayList;

public class PaymentDestinationPostError {
    ArrayList<String> mErrors = new ArrayList<String>();

    public void addError(String errorMessage) {
        mErrors.add(errorMessage);
    }

    public boolean hasErrors() {
        return mErrors.size() > 0;
    }

    public String errorMessages() {
        return TextUtils.join("\n", mErrors);
    }
}
