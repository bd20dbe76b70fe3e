/*
 * Edits the signed-in user's previous jobs on the single-field edit screen. fillData adds the
 * current value to the parent's hint and moves the cursor to its end. Tapping update sends the
 * trimmed text as an update-user request through userRepository. Success returns RESULT_OK and
 * closes the screen; a failure shows the server's parsed message unless the device is offline. The
 * subscription lives in disposable until onDestroy disposes it.
 */
package com.landevo.activities;

import android.content.Intent;
import android.view.View;

import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.WonoloFactory;
import com.landevo.network.NoNetworkException;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.repository.model.UpdateUserRequestModel;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class UserProfilePreviousActivity extends Hilt_UserProfilePreviousActivity {

    private Disposable disposable;

    /**
     * Used to parse the error body of a failed update.
     */
    @Inject
    Moshi moshi;

    @Override
    protected String getEditTextPlaceHolder() {
        return getString(R.string.place_holder_experience);
    }

    @Override
    protected void fillData() {
        super.fillData();
        // Without an active user only the hint is shown.
        if(Utils.activeUserNotNull()){
            if(mEdtProfileEditText != null) {
                mEdtProfileEditText.setText(APIClient.getInstance().getActiveUser().getPreviousJobs());
                // Cursor goes after the pre-filled text, e.g. at 6 for "Driver".
                mEdtProfileEditText.setSelection(mEdtProfileEditText.textInputEditText.getText().length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on views other than the update button do nothing.
        if(v == mBtnUpdate){
            if(mEdtProfileEditText != null)
                updatePreviousJobs(mEdtProfileEditText.textInputEditText.getText().toString().trim());
        }
    }

    private void updatePreviousJobs(String jobs){
        showProgressDialog();
        UpdateUserRequestModel.UpdateUserRequestUserModel requestModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        // Only previous jobs is set; other request fields stay unset.
        requestModel.setPreviousJobs(jobs);
        disposable = userRepository.updateUserInfo(new UpdateUserRequestModel(requestModel))
                .subscribe(userModel -> {
                    dismissDialog();
                    // Reports success to the launching screen with no extras, then closes.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, throwable -> {
                    ApiError error =  ApiErrorModelKt.responseError(throwable, moshi);
                    // An alert appears only when the error has a parsed message and is not
                    // NoNetworkException; the progress dialog is dismissed either way.
                    if(error!=null && error.getParsedMessage()!=null && !(throwable instanceof NoNetworkException)) {
                        WonoloFactory.AlertDialog(this, getString(R.string.alert_dialog_title_sorry),
                                error.getParsedMessage(),
                                getString(R.string.button_title_ok),null, null, null, null, null).show();
                    }
                    dismissDialog();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable stays null if the user never tapped update.
        if(disposable!=null)
            disposable.dispose();
    }
}
