/*
 * Lets the signed-in user view, change and verify the phone number saved on their account.
 * setupView fills the field from the active user and picks one of three states for the button and
 * status text. A text watcher reformats each edit and calls checkNumber to recompute that state
 * against the saved number. onResume calls refreshStatus, which resyncs the user and runs
 * setupView again. The button runs verifyPhone, which either asks the server to send a
 * verification message for the saved number or saves a new number; every request is held in
 * compositeDisposable until onDestroy disposes it.
 */
package com.landevo.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.WOProgressDialog;
import com.landevo.models.UserModel;
import com.landevo.network.InternalApi;
import com.landevo.network.NoNetworkException;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.repository.model.UpdateUserRequestModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.StringUtils;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class PhoneNumberActivity extends Hilt_PhoneNumberActivity {

    /**
     * Set by PhoneNumberActivity_MembersInjector.injectInternalApi, which writes the field
     * directly, so it cannot be private; verifyPhone uses it to request the verification message.
     */
    @Inject
    InternalApi internalApi;

    private EditText mPhoneEditText;
    private Button mPhoneButton;
    private TextView mPhoneStatusTextView;

    /**
     * Collects the subscriptions from refreshStatus and verifyPhone so that onDestroy can cancel
     * any still pending, and their callbacks stop running against a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonenumber);
        initToolbar();

        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupView();
    }

    private void setupView() {

        mPhoneEditText = findViewById(R.id.phone_number_edit_text);
        mPhoneButton = findViewById(R.id.phone_verify_button);
        mPhoneStatusTextView = findViewById(R.id.phone_status_text_view);

        // With no active user, or a null saved phone, nothing is filled in here, so the field and
        // button keep their current or layout state.
        UserModel activeUser = APIClient.getInstance().getActiveUser();
        if(activeUser != null && activeUser.getPhone() != null) {
            String userPhoneNumber = activeUser.getPhone();
            mPhoneEditText.setText(StringUtils.getFormattedPhoneNumber(userPhoneNumber));

            // There are three states. Verified disables the button. Saved but unverified enables
            // it to send a message. A phone that textIsNotEmpty rejects disables the button until
            // something is typed. The last branch can only see a non-null phone, because null is
            // filtered out above.
            if(activeUser.isPhoneNumberVerified()) {
                mPhoneButton.setEnabled(false);
                mPhoneButton.setText(getString(R.string.phone_number_verify_now_button_title));
                mPhoneStatusTextView.setText(getString(R.string.phone_number_has_been_verified_text));
            } else {
                if(KotlinUtils.Companion.textIsNotEmpty(activeUser.getPhone())) {
                    mPhoneButton.setText(getString(R.string.phone_number_verify_now_button_title));
                    mPhoneButton.setEnabled(true);
                    mPhoneStatusTextView.setText(getString(R.string.phone_number_has_not_been_verified_text));
                } else {
                    mPhoneButton.setText(getString(R.string.phone_number_update_and_verify_now_button_title));
                    mPhoneButton.setEnabled(false);
                    mPhoneStatusTextView.setText(getString(R.string.phone_number_has_not_been_set_text));
                }
            }
        }

        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself before setText, because setText would call
                // afterTextChanged again and reformat endlessly; it is re-added once the formatted
                // text is in place.
                mPhoneEditText.removeTextChangedListener(this);
                mPhoneEditText.setText(StringUtils.getFormattedPhoneNumber(editable.toString()));
                // setText resets the cursor, so it is moved to the end and typing continues after
                // the last character.
                mPhoneEditText.setSelection(mPhoneEditText.getText().length());
                mPhoneEditText.addTextChangedListener(this);
                // checkNumber runs on every edit, including the setText that setupView does when
                // refreshStatus runs it again, because by then a watcher is attached.
                checkNumber();
            }
        });

        // Clicks reach verifyPhone only while the button is enabled, which setupView and
        // checkNumber decide.
        mPhoneButton.setOnClickListener(v -> verifyPhone());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first, so a verification finished
        // while the activity was in the background shows up here.
        refreshStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void refreshStatus() {
        final WOProgressDialog dialog = WOProgressDialog.Companion.show(this,
                getString(R.string.alert_dialog_title_checking_phone),
                getString(R.string.alert_dialog_message_please_wait));
        // On success the view is rebuilt from the freshly synced active user. On failure only the
        // progress dialog closes and the screen keeps its previous state. The dialog is dismissed
        // in both outcomes.
        Disposable disposable = userRepository.reSyncUser().subscribe(model -> {
            setupView();
            dialog.dismiss();
        }, throwable -> dialog.dismiss());
        compositeDisposable.add(disposable);
    }

    /**
     * Recomputes the button and status for the current field text without any network call. The
     * entered value is the trimmed field text as displayed, formatting included, not the cleaned
     * number.
     */
    private void checkNumber() {
        UserModel activeUser = APIClient.getInstance().getActiveUser();
        if(activeUser != null) {
            String savedPhone = activeUser.getPhone();
            // A null or empty saved phone becomes "", so an empty field counts as unchanged. For
            // example, with a null saved phone and an empty field, "" equals "", the user is
            // unverified, and textIsNotEmpty("") fails, so the "not set" text shows and the button
            // is disabled.
            if(KotlinUtils.Companion.textIsEmptyOrNull(savedPhone)) {
                savedPhone = "";
            }
            String enteredPhone = mPhoneEditText.getText().toString().trim();
            // An unchanged number gets the same three states as setupView.
            if(enteredPhone.equals(savedPhone)) {
                if(activeUser.isPhoneNumberVerified()) {
                    mPhoneButton.setEnabled(false);
                    mPhoneButton.setText(getString(R.string.phone_number_verify_now_button_title));
                    mPhoneStatusTextView.setText(getString(R.string.phone_number_has_been_verified_text));
                } else {
                    if(KotlinUtils.Companion.textIsNotEmpty(enteredPhone)) {
                        mPhoneButton.setText(getString(R.string.phone_number_verify_now_button_title));
                        mPhoneButton.setEnabled(true);
                        mPhoneStatusTextView.setText(getString(R.string.phone_number_has_not_been_verified_text));
                    } else {
                        mPhoneButton.setText(getString(R.string.phone_number_update_and_verify_now_button_title));
                        mPhoneButton.setEnabled(false);
                        mPhoneStatusTextView.setText(getString(R.string.phone_number_has_not_been_set_text));
                    }
                }
            } else {
                // A changed number always shows the update prompt. The button is enabled only when
                // the new text is non-empty, so clearing the field cannot submit an empty number.
                if(KotlinUtils.Companion.textIsNotEmpty(enteredPhone)) {
                    mPhoneButton.setEnabled(true);
                    mPhoneButton.setText(getString(R.string.phone_number_update_and_verify_now_button_title));
                } else {
                    mPhoneButton.setText(getString(R.string.phone_number_update_and_verify_now_button_title));
                    mPhoneButton.setEnabled(false);
                }
                mPhoneStatusTextView.setText(getString(R.string.update_phone_number_and_verify_now_text));
            }
        }
    }

    /**
     * Acts on the number in the field. If it matches the saved one, the server is asked to send a
     * verification message; if it differs, the new number is saved. As in checkNumber, the saved
     * phone is normalised to "". The field text is cleaned with getCleanedPhoneNumber before
     * comparing and sending.
     */
    private void verifyPhone() {

        UserModel activeUser = APIClient.getInstance().getActiveUser();
        if(activeUser != null) {
            String savedPhone = activeUser.getPhone();
            if(KotlinUtils.Companion.textIsEmptyOrNull(savedPhone)) {
                savedPhone = "";
            }

            String enteredPhoneFormatted = mPhoneEditText.getText().toString();
            String enteredPhone = StringUtils.getCleanedPhoneNumber(enteredPhoneFormatted).trim();

            // When the field is judged empty while a number is already saved, an alert asks for a
            // number and nothing is sent.
            if(!KotlinUtils.Companion.textIsNotEmpty(enteredPhoneFormatted) && KotlinUtils.Companion.textIsNotEmpty(savedPhone)) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getString(R.string.alert_dialog_title_sorry));
                dialog.setMessage(getString(R.string.please_enter_your_phone_number_message));
                dialog.setPositiveButton(getString(R.string.button_title_ok), null);
                dialog.create().show();
                return;
            }

            if(enteredPhone.equals(savedPhone)) {
                // An already verified number only gets an informational alert; no request is made.
                if(activeUser.isPhoneNumberVerified()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(getString(R.string.alert_dialog_title_phone_number_verification));
                    dialog.setMessage(getString(R.string.your_phone_number_has_already_been_verified_message));
                    dialog.setPositiveButton(getString(R.string.button_title_ok), null);
                    dialog.create().show();
                } else {
                    final WOProgressDialog dialog = WOProgressDialog.Companion.show(this,
                            getString(R.string.alert_dialog_title_sending_verification_request),
                            getString(R.string.please_wait));
                    // The request runs on the io scheduler and results arrive on the main thread,
                    // because both callbacks build dialogs. OK on the success dialog returns
                    // RESULT_OK with an empty intent and closes the screen.
                    Disposable disposable = internalApi.sendPhoneVerificationMessage().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                AlertDialog.Builder d = new AlertDialog.Builder(this);
                                d.setTitle(getString(R.string.alert_dialog_title_phone_number_verification));
                                d.setMessage(getString(R.string.verification_request_sent_message));
                                d.setPositiveButton(getString(R.string.button_title_ok), (dialog1, which) -> {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                });
                                d.create().show();
                                dialog.dismiss();
                            }, throwable -> {
                                // The error body is parsed with moshi. When there is no parsed
                                // message, a generic verification-problem message is shown
                                // instead.
                                ApiError error = ApiErrorModelKt.responseError(throwable, moshi);
                                AlertDialog.Builder d = new AlertDialog.Builder(this);
                                d.setTitle(getString(R.string.alert_dialog_title_sorry));
                                if(error != null && error.getParsedMessage() != null) {
                                    d.setMessage(error.getParsedMessage());
                                } else {
                                    d.setMessage(getString(R.string.there_was_a_problem_verifying_phone_number_message));
                                }
                                d.setPositiveButton(getString(R.string.button_title_ok), null);
                                d.create().show();
                                dialog.dismiss();
                            });
                    compositeDisposable.add(disposable);
                }
            } else {
                final WOProgressDialog dialog = WOProgressDialog.Companion.show(this,
                        getString(R.string.alert_dialog_title_updating_phone_number),
                        getString(R.string.alert_dialog_message_please_wait));

                UpdateUserRequestModel.UpdateUserRequestUserModel updateRequestUserModel = new UpdateUserRequestModel.UpdateUserRequestUserModel();
                // Only the phone is set on the update request, and it holds the cleaned number.
                updateRequestUserModel.setPhone(enteredPhone);
                UpdateUserRequestModel updateRequestModel = new UpdateUserRequestModel(updateRequestUserModel);

                Disposable disposable = userRepository.updateUserInfo(updateRequestModel)
                        .subscribe(model -> {
                            AlertDialog.Builder d = new AlertDialog.Builder(this);
                            d.setTitle(getString(R.string.alert_dialog_title_phone_number_changed));
                            d.setMessage(getString(R.string.phone_number_has_been_changed_message));
                            d.setPositiveButton(getString(R.string.button_title_ok), (dialog1, which) -> {
                                setResult(RESULT_OK, new Intent());
                                finish();
                            });
                            AlertDialog dd = d.create();
                            // The success dialog is always built but shown only while the activity
                            // is alive, because a dialog cannot be shown for a finishing or
                            // destroyed activity; the progress dialog is dismissed either way.
                            if(Utils.activityIsAlive(this)) {
                                dd.show();
                            }
                            dialog.dismiss();
                        }, throwable -> {
                            ApiError error = ApiErrorModelKt.responseError(throwable, moshi);
                            AlertDialog.Builder d = new AlertDialog.Builder(this);
                            d.setTitle(getString(R.string.alert_dialog_title_sorry));
                            if(error != null && error.getParsedMessage() != null) {
                                d.setMessage(error.getParsedMessage());
                            } else {
                                d.setMessage(getString(R.string.there_was_a_problem_verifying_phone_number_message));
                            }
                            d.setPositiveButton(getString(R.string.button_title_ok), null);
                            AlertDialog dd = d.create();
                            // NoNetworkException shows no dialog, so a lost connection only closes
                            // the progress dialog; other failures reuse the verification-problem
                            // fallback text.
                            if(Utils.activityIsAlive(this) && !(throwable instanceof NoNetworkException)) {
                                dd.show();
                            }
                            dialog.dismiss();
                        });
                compositeDisposable.add(disposable);
            }
        }
    }
}
