/*
 * Edits the signed-in user's employment interest on the single-field edit screen. fillData adds
 * the current value to the hint set by the parent, with the cursor at the end. Tapping update
 * sends the trimmed text through userRepository in an update-user request. Success returns
 * RESULT_OK and closes; failure shows the server's message unless the device is offline. The
 * subscription is kept in disposable so onDestroy can end it.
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
public class UserProfileEmploymentInterestActivity extends Hilt_UserProfileEmploymentInterestActivity {

    private Disposable disposable;

    /**
     * Used to parse error bodies from failed update requests.
     */
    @Inject
    Moshi moshi;

    @Override
    protected String getEditTextPlaceHolder() {
        return getString(R.string.place_holder_job_preferences);
    }

    @Override
    protected void fillData() {
        super.fillData();
        // With no active user the field keeps only its hint.
        if(Utils.activeUserNotNull()){
            if(mEdtProfileEditText != null) {
                mEdtProfileEditText.setText(APIClient.getInstance().getActiveUser().getEmploymentInterest());
                // Moves the cursor after the pre-filled text, e.g. position 5 for "sales".
                mEdtProfileEditText.setSelection(mEdtProfileEditText.textInputEditText.getText().length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is ignored.
        if(v==mBtnUpdate){
            if(mEdtProfileEditText!=null)
                updateEmploymentInterest(mEdtProfileEditText.textInputEditText.getText().toString().trim());
        }
    }

    private void updateEmploymentInterest(String interest){
        // ask for server
        showProgressDialog();
        // Only the employment interest is set on the request; other fields are left unset.
        UpdateUserRequestModel.UpdateUserRequestUserModel requestModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        requestModel.setEmploymentInterest(interest);
        disposable = userRepository.updateUserInfo(new UpdateUserRequestModel(requestModel))
                .subscribe(userModel -> {
                    dismissDialog();
                    // Tells the launching screen the update succeeded, with no extras.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, throwable -> {
                    ApiError error =  ApiErrorModelKt.responseError(throwable, moshi);
                    // An alert appears only when a parsed message exists and the failure is not
                    // NoNetworkException; otherwise the dialog just closes.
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
        // disposable is still null if update was never tapped.
        if(disposable!=null)
            disposable.dispose();
    }
}
