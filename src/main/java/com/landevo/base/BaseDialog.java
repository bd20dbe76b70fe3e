/*
 * Dialog base that keeps its context and stays open when the user touches outside it.
 */
package com.landevo.base;

import android.app.Dialog;
import android.content.Context;

@Deprecated
public class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        setCanceledOnTouchOutside(false);
    }

}
