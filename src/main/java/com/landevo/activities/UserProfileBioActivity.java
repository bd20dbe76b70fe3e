/*
 * Edits the user's biography on top of a base profile-edit screen. fillData loads the active
 * user's current biography into the text field and logs a page view. The update button trims the
 * text and sends it in an UpdateUserRequestModel through userRepository. On success the activity
 * returns RESULT_OK and finishes; on failure it stays open and shows the server's parsed message
 * in an alert, unless the error is a missing network. The request's Disposable is kept so that
 * onDestroy can cancel a pending update.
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
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.model.UpdateUserRequestModel;
import com.landevo.utils.Utils;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class UserProfileBioActivity extends Hilt_UserProfileBioActivity {

    @Inject
    Moshi moshi;
    @Inject
    SegmentAnalytics segmentAnalytics;

    /**
     * Holds only the latest update subscription; a later tap replaces it, so onDestroy disposes
     * just that one.
     */
    Disposable disposable;

    @Override
    protected String getEditTextPlaceHolder() {
        return getString(R.string.place_holder_biography);
    }

    @Override
    protected void fillData() {
        super.fillData();
        if (Utils.activeUserNotNull() && mEdtProfileEditText != null) {
            mEdtProfileEditText.setText(APIClient.getInstance().getActiveUser().getBiography());
            // Puts the cursor after the loaded text.
            mEdtProfileEditText.setSelection(mEdtProfileEditText.textInputEditText.getText().length());
        }

        segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
                "page", "biography");
    }

    @Override
    public void onClick(View v) {
        // Other clicks are ignored; only the update button, with the text field present, triggers
        // a save.
        if (v == mBtnUpdate && mEdtProfileEditText != null) {
            // The text is trimmed, so a biography made only of spaces is sent as an empty string.
            String biography = mEdtProfileEditText.textInputEditText.getText().toString().trim();
            updateBio(biography);
        }
    }

    private void updateBio(String bio) {
        showProgressDialog();

        // Only the biography is set on the request's user model.
        UpdateUserRequestModel.UpdateUserRequestUserModel updateBioTargetUser = new UpdateUserRequestModel.UpdateUserRequestUserModel();
        updateBioTargetUser.setBiography(bio);

        final UpdateUserRequestModel updateBioRequest = new UpdateUserRequestModel(updateBioTargetUser);

        disposable = userRepository.updateUserInfo(updateBioRequest)
                .subscribe(r -> {
                    dismissDialog();

                    setResult(RESULT_OK, new Intent());
                    finish();
                }, t -> {

                    ApiError error = ApiErrorModelKt.responseError(t, moshi);
                    // No alert is shown for NoNetworkException or when the error has no parsed
                    // message; the progress dialog is dismissed either way, and the screen stays
                    // open so the user can retry.
                    if (error != null && error.getParsedMessage() != null && !(t instanceof NoNetworkException)) {
                        WonoloFactory.AlertDialog(this,
                                getString(R.string.alert_dialog_title_sorry),
                                error.getParsedMessage(),
                                getString(R.string.button_title_ok),
                                null,
                                null,
                                null,
                                null,
                                null).show();
                    }

                    dismissDialog();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the subscription, so its callbacks cannot call finish or show dialogs
        // on a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
