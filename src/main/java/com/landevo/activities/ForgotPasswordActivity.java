package com.landevo.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.landevo.R;
import com.landevo.base.WOProgressDialog;
import com.landevo.feature.signup.model.ResetPassword;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.utils.Utils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * This is an activity for the user to reset their password. The email field starts with the
 * "email" extra; a valid address is sent to the backend, which mails the reset link.
 */
@AndroidEntryPoint
public class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity {

    @Inject
    InternalApi internalApi;

    EditText emailInput;
    private WOProgressDialog progressDialog;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.forgot_password);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        emailInput = new EditText(this);
        emailInput.setHint(R.string.email_address);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setText(getIntent().getStringExtra("email"));
        content.addView(emailInput);

        Button sendButton = new Button(this);
        sendButton.setText(R.string.send);
        sendButton.setOnClickListener(v -> resetPassword());
        content.addView(sendButton);
        setContentView(content);
    }

    void resetPassword() {
        String email = emailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(getString(R.string.please_enter_a_valid_email_address));
            return;
        }
        progressDialog = WOProgressDialog.Companion.show(this, getString(R.string.submitting_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));
        compositeDisposable.add(internalApi.resetPassword(new ResetPassword(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    progressDialog.dismiss();
                    // Back on the sign-in screen once the user has read where the link went.
                    showAlert(getString(R.string.sent), getString(R.string.password_reset_email_sent, email), true);
                }, error -> {
                    progressDialog.dismiss();
                    ApiError apiError = ApiErrorModelKt.responseError(error, moshi);
                    String message = apiError != null && apiError.getParsedMessage() != null
                            ? apiError.getParsedMessage() : getString(R.string.unexpected_error);
                    showAlert(getString(R.string.error), message, false);
                }));
    }

    private void showAlert(String title, String message, boolean finishOnOk) {
        if (Utils.activityIsAlive(this)) {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_title_ok, (dialog, which) -> {
                        if (finishOnOk) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
