package com.landevo.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import com.squareup.moshi.Moshi;
import com.landevo.BuildConfig;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIEndpoint;
import com.landevo.base.WOProgressDialog;
import com.landevo.base.WonoloHelper;
import com.landevo.databinding.ActivitySigninBinding;
import com.landevo.feature.login.CheckCustomEndpointUseCase;
import com.landevo.feature.login.EnvironmentChangeCode;
import com.landevo.feature.login.EnvironmentVariableChangeCheckUseCase;
import com.landevo.feature.login.InvokeEndpointInput;
import com.landevo.feature.login.SwitchToAutoTestEndpoint;
import com.landevo.feature.login.SwitchToAutomationEndpoint;
import com.landevo.feature.login.SwitchToDevelopmentEndpoint;
import com.landevo.feature.login.SwitchToIntegrationEndpoint;
import com.landevo.feature.login.SwitchToProductionEndpoint;
import com.landevo.feature.login.SwitchToTestEndpoint;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.utils.Utils;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The email and password sign-in screen. Taps on its two hidden buttons open the endpoint menu
 * (Utils.END_POINT_CODE) or the auth token prompt (Utils.SIGN_IN_BY_AUTH_CODE).
 */
@AndroidEntryPoint
public class SignInActivity extends Hilt_SignInActivity {

    @Inject
    Moshi moshi;

    @Inject
    InternalApi internalApi;

    @Inject
    SegmentAnalytics segmentAnalytics;

    private ActivitySigninBinding binding;
    private WOProgressDialog progressDialog;
    private final EnvironmentVariableChangeCheckUseCase environmentChangeCheck = new EnvironmentVariableChangeCheckUseCase();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySigninBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        // Extras from a deep link or notification are handed on to the main screen after sign-in.
        setExtra(getIntent().getExtras());
        binding.signinTvVersionapp.setText(BuildConfig.VERSION_NAME);
        binding.btnSignIn.setOnClickListener(v -> signIn());
        binding.btnForgotPassword.setOnClickListener(v -> forgotPassword());
        binding.btnSignUp.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
        binding.btnHidden1.setOnClickListener(v -> onHiddenButtonTapped("1"));
        binding.btnHidden2.setOnClickListener(v -> onHiddenButtonTapped("2"));
    }

    private void signIn() {
        String email = binding.loginEmail.getText().toString().trim();
        String password = binding.loginPassword.getText().toString();
        boolean valid = true;
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.loginEmail.setError(getString(R.string.please_enter_a_valid_email_address));
            valid = false;
        }
        if (password.isEmpty()) {
            binding.loginPassword.setError(getString(R.string.please_enter_your_password));
            valid = false;
        }
        if (valid) {
            performLogin(email, password, null, null);
        }
    }

    @Override
    protected void showSignInProgressDialog() {
        progressDialog = WOProgressDialog.Companion.show(this, getString(R.string.logging_in),
                getString(R.string.alert_dialog_message_please_wait));
    }

    @Override
    protected void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onFailureLogin(ApiError error, String fbToken, JSONObject meJsonObject) {
        Integer code = error.getCode();
        if (code != null && code == 401) {
            // The same message on both fields, so the user is not told which one was wrong.
            binding.loginEmail.setError(getString(R.string.incorrect_email_or_password));
            binding.loginPassword.setError(getString(R.string.incorrect_email_or_password));
        } else {
            String message = error.getParsedMessage() != null ? error.getParsedMessage() : getString(R.string.unexpected_error);
            showAlert(getString(R.string.login_failed), message);
        }
    }

    private void onHiddenButtonTapped(String code) {
        Single<EnvironmentChangeCode> result = environmentChangeCheck.invoke(code);
        if (result == null) {
            return;
        }
        compositeDisposable.add(result.subscribe(changeCode -> {
            if (changeCode == EnvironmentChangeCode.END_POINT_CODE) {
                showEndpointMenu();
            } else {
                promptForText(R.string.please_input_auth, this::signInWithAuthToken);
            }
        }));
    }

    private void showEndpointMenu() {
        Function1<APIEndpoint, Unit> switchTo = endpoint -> {
            switchEndpoint(endpoint);
            return Unit.INSTANCE;
        };
        String[] names = {"DEVELOPMENT", "TEST", "AUTO TEST", "AUTOMATION", "INTEGRATION", "PRODUCTION", "ENTER MANUALLY"};
        List<Function0<Unit>> actions = Arrays.asList(
                new SwitchToDevelopmentEndpoint(switchTo),
                new SwitchToTestEndpoint(switchTo),
                new SwitchToAutoTestEndpoint(switchTo),
                new SwitchToAutomationEndpoint(switchTo),
                new SwitchToIntegrationEndpoint(switchTo),
                new SwitchToProductionEndpoint(switchTo),
                new InvokeEndpointInput(() -> {
                    promptForText(R.string.please_input_url, this::checkCustomEndpoint);
                    return Unit.INSTANCE;
                }));
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> actions.get(which).invoke())
                .show();
    }

    /**
     * The signed-in user belongs to the old backend, so it is dropped and the app starts over at
     * the splash screen against the new one.
     */
    private void switchEndpoint(APIEndpoint endpoint) {
        APIClient.setEndpoint(endpoint);
        Utils.SHOULD_TRACK_START_APP = false;
        WonoloHelper.deleteActiveUserAndLogOut(this);
    }

    /**
     * A custom service root is used only once that backend has answered.
     */
    private void checkCustomEndpoint(String endpoint) {
        if (!endpoint.contains("http")) {
            showAlert("Message", "Please input a valid URL!");
            return;
        }
        compositeDisposable.add(new CheckCustomEndpointUseCase(internalApi, userRepository).invoke(endpoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    new GlobalConfigRepository(getApplicationContext(), moshi).setServiceRootEndPoint(endpoint);
                    switchEndpoint(APIEndpoint.kAPIEndPointTypeCustom);
                }, error -> showAlert("Message", "Please input a valid URL!")));
    }

    /**
     * The token is stored where the splash screen looks for it, and the splash screen signs in
     * with it.
     */
    private void signInWithAuthToken(String token) {
        if (token.isEmpty()) {
            return;
        }
        setInputAuthToken(token);
        getSharedPreferences(Utils.AUTH_TOKEN_PREF, MODE_PRIVATE).edit().putString(Utils.AUTH, token).apply();
        WonoloHelper.showIntro(this);
    }

    private void promptForText(int titleRes, Consumer<String> onEntered) {
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(R.string.button_title_ok, (dialog, which) -> onEntered.accept(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showAlert(String title, String message) {
        if (Utils.activityIsAlive(this)) {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.button_title_ok, null)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
