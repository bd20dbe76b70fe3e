/*
 * Runs the login screen: a Compose LoginScreen gets the view model's state and callbacks for
 * clicks and text changes, while an observer on that same state drives the dialogs, navigation and
 * logout. onCreate sets the content first, then builds the endpoint error dialog, registers the
 * observer and builds the progress dialog. Logins start in the view model, and their results come
 * back through state emissions. Switching the API environment restarts the whole process so the
 * app starts again on the new endpoint.
 */
package com.landevo.feature.login

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.EditText
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.landevo.R
import com.landevo.activities.ForgotPasswordActivity
import com.landevo.activities.SignUpActivity
import com.landevo.activities.SplashActivity
import com.landevo.api.APIClient
import com.landevo.api.APIEndpoint
import com.landevo.base.WOProgressDialog
import com.landevo.base.WonoloFactory
import com.landevo.base.WonoloHelper
import com.landevo.feature.login.model.LoginErrorModel
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.utils.FacebookManager
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Holds the last login error object that was shown, compared by identity so the same error is
     * not shown twice.
     */
    private var shownLoginError: LoginErrorModel? = null
    /**
     * Assigned after the observer is registered. This works because LiveData only delivers to a
     * lifecycle owner once it is started, which is after onCreate returns.
     */
    private lateinit var progressDialog: WOProgressDialog
    /**
     * Must be built before the first state delivery, because the observer calls show or dismiss on
     * it for every emission.
     */
    private lateinit var customEndpointErrorAlertDialog: AlertDialog
    private lateinit var loginErrorAlertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginScreen(
                loginViewModel.loginUiState,
                this::onForgotPasswordClicked,
                this::onSignUpClicked,
                this::onFacebookLoginClicked,
                this::onLoginClicked,
                loginViewModel::onInputEnvironmentChangeOrAuthCode,
                this::onEnvironmentChangeAction,
                loginViewModel::onEmailValueChanged,
                loginViewModel::onPasswordValueChanged,
                loginViewModel::isEnvironmentChangeMenuVisible,
                this::onBackPressed,
                loginViewModel::isValidEmail,
                this::inputEndpoint
            )
        }

        // These run once, outside the setContent lambda, so recomposition does not repeat them.
        initializeCustomEndpointErrorAlertDialog()
        addViewModelObserver()
        initializeProgressDialog()
    }

    private fun addViewModelObserver() {
        // Each emission is applied to every part of the UI in turn. The progress dialog and the
        // endpoint error dialog follow their flags both ways, while the other fields only act when
        // they are set.
        loginViewModel.loginUiState.observe(this) { uiModel ->
            if (uiModel.isProgressDialogVisible) {
                // The keyboard is hidden before the modal progress dialog appears, so it does not
                // stay over the dialog while the login runs.
                Utils.hideKeyboard(this)
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }

            uiModel.isLoginSuccessful.consume { isLoginSuccessful ->
                isLoginSuccessful.let {
                    // Only a true value leaves the screen; a false value leaves the login screen
                    // as it is.
                    if (isLoginSuccessful) {
                        navigateToNavBarActivity()
                    } else {
                        // Nothing to do
                    }
                }
            }

            uiModel.shouldShowRequestorActivity.consume { shouldShowRequestorActivity ->
                shouldShowRequestorActivity.let {
                    if (shouldShowRequestorActivity) {
                        showDownloadWonoloProActivity()
                    } else {
                        // Nothing to do
                    }
                }
            }

            if (uiModel.isInputAuthPopupVisible) {
                inputAuth()
            }

            // The dialog object is replaced on every such emission, but show is only called for an
            // error object not seen before.
            if (uiModel.isLoginErrorVisible.isErrorVisible) {
                loginErrorAlertDialog = WonoloFactory.AlertDialog(
                    this,
                    uiModel.isLoginErrorVisible.errorTitle,
                    uiModel.isLoginErrorVisible.errorMessage,
                    getString(R.string.ok_button),
                        { dialog, _ -> dialog?.dismiss() },
                    null,
                    null
                )

                // The error dialog is rebuilt on every state emission that still carries the
                // error. Later states copy the same error object, so it is shown once per login
                // error, and each new login error is shown.
                if (uiModel.isLoginErrorVisible !== shownLoginError) {
                    shownLoginError = uiModel.isLoginErrorVisible
                    loginErrorAlertDialog.show()
                }
            }

            if (uiModel.isCustomEndpointErrorAlertVisible) {
                customEndpointErrorAlertDialog.show()
            } else {
                customEndpointErrorAlertDialog.dismiss()
            }

            // Set by the view model when the stored user must be removed; the helper deletes the
            // active user and logs out.
            if (uiModel.shouldLogOutUser) {
                WonoloHelper.deleteActiveUserAndLogOut(this)
            }

        }
    }

    private fun initializeProgressDialog() {
        progressDialog = WOProgressDialog.init(
            this,
            getString(R.string.logging_in),
            getString(R.string.alert_dialog_message_please_wait)
        )
    }

    /**
     * Prefills the next screen with whatever email is typed. The extra is null if the state has no
     * value yet.
     */
    fun onForgotPasswordClicked() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        val model = loginViewModel.loginUiState.value
        intent.putExtra("email", model?.emailValue)
        startActivity(intent)
    }

    fun onSignUpClicked() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    fun onFacebookLoginClicked() {
        // true marks a Facebook login. Email/password and auth-token logins both pass false.
        loginViewModel.trackUserLogin(true)
        FacebookManager().facebookLogin(this)
    }

    fun onLoginClicked() {
        loginViewModel.trackUserLogin(false)
        loginViewModel.initiateLogin()
    }

    /**
     * Called only from inputAuth, and only with non-empty text.
     */
    private fun performLoginWithAuthToken(authToken: String) {
        loginViewModel.trackUserLogin(false)
        loginViewModel.initiateLoginWithAuthToken(authToken)
    }


    /**
     * Copies the launch intent's action, data and extras, so any link or payload that opened this
     * screen reaches the main screen. NEW_TASK with CLEAR_TASK removes login from the back stack.
     */
    fun navigateToNavBarActivity() {
        val intent = Intent(this, NavBarMainActivity::class.java)
        intent.action = getIntent().action
        intent.data = getIntent().data
        val extras = getIntent().extras
        if (extras != null) {
            intent.putExtras(extras)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun showDownloadWonoloProActivity() {
        val intentWonolo = Intent(this, DownloadWonoloProActivity::class.java)
        // Clears the task in the same way as the main screen navigation, so back does not return
        // to login.
        intentWonolo.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intentWonolo)
        finish()
    }

    /**
     * The endpoint is set and the active user deleted at once. The restart is delayed by 500 ms on
     * the main looper.
     */
    fun onEnvironmentChangeAction(apiEndpoint: APIEndpoint) {
        APIClient.setEndpoint(apiEndpoint)
        Utils.SHOULD_TRACK_START_APP = false
        WonoloHelper.deleteActiveUser(this)

        val mHandler = Handler()
        mHandler.postDelayed({
            val intent = Intent(this@LoginActivity, SplashActivity::class.java)
            val mPendingIntentId = 123456
            var flags = PendingIntent.FLAG_CANCEL_CURRENT
            // PendingIntent.FLAG_IMMUTABLE is available from API level 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or PendingIntent.FLAG_IMMUTABLE
            }
            val mPendingIntent = PendingIntent.getActivity(
                this@LoginActivity,
                mPendingIntentId,
                intent,
                flags
            )
            val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires 100 ms after the process exits and relaunches SplashActivity.
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 123456.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
            System.exit(0)
            // Reached only if System.exit returns, so the lambda never continues past this point.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }, 500)
    }

    /**
     * Prompts for a token in the shared edit-text dialog. Empty input shows an error whose OK
     * button reopens this prompt, so the loop ends only on a non-empty token or on cancel.
     */
    private fun inputAuth() {
        WonoloFactory.AlertEditTextDialog(this,
            R.string.please_input_auth,
            null,
            R.string.button_title_ok, { dialog: DialogInterface, _ ->
                val endpointURL = (dialog as Dialog).findViewById<EditText>(R.id.edt_endpoint).text.toString()
                if (KotlinUtils.textIsNotEmpty(endpointURL)) {
                    performLoginWithAuthToken(endpointURL)
                } else {
                    val errorDialog = AlertDialog.Builder(this)
                    errorDialog.setTitle(R.string.error)
                    errorDialog.setMessage(R.string.please_input_auth)
                    errorDialog.setNeutralButton(R.string.button_title_ok) { dialog, _ ->
                        dialog.dismiss()
                        inputAuth()
                    }
                    val alertDialog = errorDialog.create()
                    alertDialog.show()
                }
            }, R.string.cancel, null
        ).show()
    }

     /**
      * The URL is only passed on here. If checkCustomEndpoint rejects it,
      * isCustomEndpointErrorAlertVisible makes the observer show the endpoint error dialog.
      */
     fun inputEndpoint() {
        WonoloFactory.AlertEditTextDialog(this,
            R.string.please_input_url,
            null,
            R.string.button_title_ok, { dialog, _ ->
                val endpointURL = (dialog as Dialog).findViewById<EditText>(R.id.edt_endpoint).text.toString()
                loginViewModel.checkCustomEndpoint(endpointURL)
            }, R.string.cancel, null
        ).show()
    }

    /**
     * Its OK button reopens inputEndpoint, so a rejected URL leads back to the prompt.
     */
    private fun initializeCustomEndpointErrorAlertDialog() {
        customEndpointErrorAlertDialog = WonoloFactory.AlertDialog(
            this,
            "Message",
            "Please input a valid URL!",
            "OK",
                { _, _ ->
                    inputEndpoint()
            },
            null,
            null
        )
    }

    /**
     * Finishes the activity explicitly after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
