/*
 * Shows a dialog asking the user to allow notifications. The constructor makes the window
 * background transparent, removes the title bar, sets the layout and then wires two buttons.
 * Cancel only dismisses; allow dismisses and then calls Utils.goToSettings.
 */
package com.landevo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.landevo.R;
import com.landevo.base.BaseDialog;
import com.landevo.utils.Utils;

public class TurnOnNotificationDialog extends BaseDialog {
    public TurnOnNotificationDialog(Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notification_permission_dialog_layout);
        // Must follow setContentView, since before that findViewById returns null and the listener
        // calls would throw.
        findViews();
    }

    private void findViews() {
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_allow).setOnClickListener(v -> {
            // Dismisses first, so the dialog is closed before Utils.goToSettings runs with
            // mContext.
            dismiss();
            Utils.goToSettings(mContext);
        });
    }
}
