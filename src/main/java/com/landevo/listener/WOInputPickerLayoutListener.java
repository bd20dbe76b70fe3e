/*
 * Item-selection callbacks with AdapterView's arguments, plus a flag telling whether the user made
 * the change.
 */
package com.landevo.listener;

import android.view.View;
import android.widget.AdapterView;

public interface WOInputPickerLayoutListener {
    void onItemSelected(AdapterView<?> parent, View view, int position, long id, boolean switchedByUser);
    void onNothingSelected(AdapterView<?> parent);
}
