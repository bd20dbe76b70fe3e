/*
 * Base screen for editing one profile text value. onCreate sets the layout, toolbar and up arrow,
 * then findViews binds the text input and update button, makes this activity the button's click
 * listener, and calls fillData, which sets the hint from getEditTextPlaceHolder. Subclasses
 * override those hooks and onClick, and use showProgressDialog and dismissDialog around their
 * requests.
 */
package com.landevo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;
import com.landevo.base.WOProgressDialog;
import com.landevo.utils.Utils;

public class UserProfileEditBaseActivity extends NavigationBarActivity implements View.OnClickListener {

    protected WOPrimaryTextInputView mEdtProfileEditText;
    protected Button mBtnUpdate;
    protected WOProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_edit_base_layout);
        initToolbar();
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViews();
    }

    @Override
    public void onClick(View v) {

    }

    protected void findViews() {
        mEdtProfileEditText = findViewById(R.id.edt_profile_edit_text);
        mBtnUpdate = findViewById(R.id.btn_update);
        mBtnUpdate.setOnClickListener(this);
        // fillData runs only after both views are bound, so overrides can write into
        // mEdtProfileEditText.
        fillData();

    }

    protected void fillData() {
        mEdtProfileEditText.setHint(getEditTextPlaceHolder());
    }

    protected void showProgressDialog() {
        mProgressDialog = WOProgressDialog.Companion.show(this,
                getString(R.string.alert_dialog_title_updating),
                getString(R.string.alert_dialog_message_please_wait));
    }

    protected void dismissDialog() {
        // Dismisses only when the activity still passes the alive check and a dialog was shown;
        // otherwise nothing happens.
        if (Utils.activityIsAlive(this) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Default hint is empty; subclasses return their own string.
     */
    protected String getEditTextPlaceHolder(){
        return "";
    }



}
