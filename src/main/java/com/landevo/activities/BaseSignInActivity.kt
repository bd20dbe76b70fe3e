/*
 * Shared sign-in flow for email/password and Facebook login, which subclasses drive through
 * performLogin or doLoginFB. A Facebook login starts in doLoginFB, gets its activity results
 * through onActivityResult, and reports back through onSuccess, which checks for an email and then
 * calls performLogin with the access token. performLogin sends the login request on an IO thread
 * and handles the reply on the main thread. A worker account has its user and auth token saved and
 * is taken to the main screen. Any other account is sent to the download screen, and errors go to
 * the subclass's onFailureLogin. Subclasses supply the progress dialog, its dismissal and the
 * failure handling.
 */
package com.landevo.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.landevo.R
import com.landevo.feature.login.DownloadWonoloProActivity
import com.landevo.feature.login.model.LoginRequestModel
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.models.UserModel
import com.landevo.network.model.ApiError
import com.landevo.network.model.ApiErrorModel
import com.landevo.network.model.responseError
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.FacebookManager
import com.landevo.utils.FlavorAppUtils
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
abstract class BaseSignInActivity : Hilt_BaseSignInActivity(), FacebookManager.IFacebookManager {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Extras stored here are copied into the main-screen intent after a successful login, so this
     * must be called before the login finishes.
     */
    protected fun setExtra(extra: Bundle?) {
        mExtras = extra
    }

    private var mFacebookManager: FacebookManager? = null
    private var mExtras: Bundle? = null
    private var disposable: Disposable? = null


    fun doLoginFB() {
        mFacebookManager = FacebookManager()
        mFacebookManager!!.facebookLogin(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Before doLoginFB runs, mFacebookManager is null and no result is forwarded.
        mFacebookManager?.activityResult(requestCode, resultCode, data)
    }

    protected fun putExtrasIntoIntentIfNeeded(intent: Intent) {
        if (mExtras != null) {
            intent.putExtras(mExtras!!)
        }
    }

    protected fun performLogin(
        email: String?,
        password: String?,
        fbToken: String?,
        meJsonObject: JSONObject?
    ) {
        showSignInProgressDialog()

        var userModel: LoginRequestModel.LoginRequestUserModel? = null
        var auth: LoginRequestModel.AuthModel? = null
        // A Facebook token takes precedence over email and password. If there is no token and
        // either email or password is null, both userModel and auth stay null in the request.
        if (fbToken != null) {
            auth = LoginRequestModel.AuthModel(
                provider = "facebook",
                fbToken = fbToken
            )
        } else if (email != null && password != null) {
            userModel = LoginRequestModel.LoginRequestUserModel(
                email,
                password
            )
        }


        // The subscription is kept so onDestroy can dispose it. Without that, the callbacks could
        // still start activities after the screen is destroyed.
        disposable = internalApi.login(LoginRequestModel(userModel, auth), "").subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Utils.hideKeyboard(this)
                dismissDialog()
                val userModel: UserModel = it
                if (userModel.isWorker) {
                    userRepository.setUser(userModel)

                    // The token is saved in the AUTH_TOKEN_PREF preferences. USING_FACEBOOK
                    // becomes true only when fbToken is non-empty, so an email login stores false.
                    getSharedPreferences(Utils.AUTH_TOKEN_PREF, 0).edit()
                        .putString(Utils.AUTH, userModel.token).apply()
                    getSharedPreferences(Utils.AUTH_TOKEN_PREF, 0).edit()
                        .putBoolean(Utils.USING_FACEBOOK, KotlinUtils.textIsNotEmpty(fbToken)).apply()

                    doNavigationAfterSuccessLogin(fbToken)


                    return@subscribe
                } else {
                    showDownloadWonoloPro()
                    return@subscribe
                }

            }, { error ->
                dismissDialog()
                // When the error cannot be parsed into an API error, a model carrying only the
                // throwable's message is passed on.
                onFailureLogin(error.responseError(moshi) ?: ApiErrorModel(message = error.message), fbToken, meJsonObject)
            })
    }

    private fun doNavigationAfterSuccessLogin(fbToken: String?) {
        loginTracking(true, KotlinUtils.textIsNotEmpty(fbToken))

        val intent = Intent(this, NavBarMainActivity::class.java)
        // Copying the launching intent's action and data carries the original request through to
        // the main screen. The clear-task flags make the main screen the new task root.
        intent.action = getIntent().action
        intent.data = getIntent().data
        putExtrasIntoIntentIfNeeded(intent)
        LogUtils.debug("mExtras", "onSuccess: $mExtras")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    open protected fun showDownloadWonoloPro() {
        val intent = Intent(this, DownloadWonoloProActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    fun forgotPassword() {
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        intent.putExtra("email", findViewById<EditText>(R.id.login_email).text.toString())
        startActivity(intent)
    }

    protected fun loginTracking(value: Boolean, usingFacebook: Boolean) {
        // identify runs only when the active user is not in the logged-out state. The Appsflyer
        // tracking call runs only when value is true.
        if (Utils.getActiveUser().isNotLoggedOutState) segmentAnalytics.identify(usingFacebook)
        if (value) FlavorAppUtils.makeAppsflyerTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    protected abstract fun showSignInProgressDialog()

    protected abstract fun dismissDialog()

    protected abstract fun onFailureLogin(
        error: ApiError,
        fbToken: String?,
        meJsonObject: JSONObject?
    )

    protected var inputAuthToken = ""

    override fun onSuccess(loginResult: LoginResult?, meJsonObject: JSONObject?) {
        // The email comes from the Facebook profile JSON. A null profile yields a null email and
        // takes the alert branch.
        val userEmail = meJsonObject?.optString("email")
        // Login is not attempted without an email; only an alert is shown.
        if (KotlinUtils.textIsEmptyOrNull(userEmail)) {
            val alert = AlertDialog.Builder(this)
            alert.setPositiveButton(R.string.button_title_ok, null)
            alert.setTitle(getString(R.string.email_needed))
            alert.setMessage(getString(R.string.email_needed_for_password_recovery))
            alert.create().show()
            return
        }
        // If loginResult or its token is null, performLogin gets all-null credentials and sends a
        // request with neither user nor auth.
        val accessTokenString = loginResult?.accessToken?.token
        performLogin(null, null, accessTokenString, meJsonObject)
    }

    /**
     * Cancellation and errors are only logged, with nothing shown to the user.
     */
    override fun onCancel() {
        LogUtils.debug("BaseSignInActivity", "Login Cancelled")
    }

    override fun onError(exception: FacebookException) {
        LogUtils.debug("BaseSignInActivity", "Login exception: ${exception.message}")
    }


}
