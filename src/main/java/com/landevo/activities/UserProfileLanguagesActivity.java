/*
 * Edits the signed-in user's languages on the shared single-field edit screen. fillData adds the
 * current value to the parent's hint and puts the cursor at the end. Tapping update sends the
 * trimmed text in an update-user request through the inherited userRepository. Success returns
 * RESULT_OK and closes the screen; failure shows the parsed server message unless offline. The
 * error body is parsed with the inherited moshi. onDestroy disposes the pending subscription.
 */
package com.landevo.activities;

import android.content.Intent;
import android.view.View;

import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.WonoloFactory;
import com.landevo.network.NoNetworkException;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.repository.model.UpdateUserRequestModel;
import com.landevo.utils.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

public class UserProfileLanguagesActivity extends UserProfileEditBaseActivity {

    private Disposable disposable;

    @Override
    protected String getEditTextPlaceHolder() {
        return getString(R.string.place_holder_languages);
    }

    @Override
    protected void fillData() {
        super.fillData();
        // With no active user the field keeps only its hint.
        if(Utils.activeUserNotNull()){
            if(mEdtProfileEditText != null) {
                mEdtProfileEditText.setText(APIClient.getInstance().getActiveUser().getLanguages());
                // Puts the cursor after the pre-filled text, e.g. at 7 for "English".
                mEdtProfileEditText.setSelection(mEdtProfileEditText.textInputEditText.getText().length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Other clicked views are ignored.
        if(v == mBtnUpdate){
            if(mEdtProfileEditText != null)
                updateLang(mEdtProfileEditText.textInputEditText.getText().toString().trim());
        }
    }

    private void updateLang(String lang){
        showProgressDialog();
        UpdateUserRequestModel.UpdateUserRequestUserModel requestModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        // Only languages is set on the request.
        requestModel.setLanguages(lang);
        disposable = userRepository.updateUserInfo(new UpdateUserRequestModel(requestModel))
                .subscribe(userModel -> {
                    dismissDialog();
                    // Signals success to the caller with an empty result intent.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, throwable -> {
                    ApiError error =  ApiErrorModelKt.responseError(throwable, moshi);
                    // An alert appears only for a parsed message on a failure other than
                    // NoNetworkException; in every case the dialog is then closed.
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
        // Null when no update was started.
        if(disposable!=null)
            disposable.dispose();
    }
}
