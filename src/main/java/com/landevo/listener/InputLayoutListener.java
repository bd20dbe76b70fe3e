/*
 * Callback for an edit text gaining or losing focus, with the flag telling which.
 */
package com.landevo.listener;

import android.widget.EditText;

public interface InputLayoutListener {
    void onEditTextFocusChanged(EditText editText, boolean gainFocus);
}
