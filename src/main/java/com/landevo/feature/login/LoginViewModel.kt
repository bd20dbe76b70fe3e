/*
 * Holds the login screen's state as one immutable model in LiveData and turns each user action
 * into a new copy of it. Simple edits copy the current model with one field changed. Login actions
 * instead hand the current model to a use case that returns the whole next model, computed on the
 * io scheduler and written back on the main thread. The init block registers this object with
 * FacebookManager, so a Facebook success arrives in onSuccess and continues into the Facebook use
 * case. A custom endpoint check rewrites the global service root and the API client endpoint, then
 * flags that the user should be logged out.
 */
package com.landevo.feature.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.landevo.api.APIClient
import com.landevo.api.APIEndpoint
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.GlobalConfigRepository
import com.landevo.utils.FacebookManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class LoginViewModel @Inject constructor(
    private val loginUseCaseSync: LoginUseCaseSync,
    private val fbLoginUseCase: FaceBookLoginUseCaseSync,
    private val loginWithAuthTokenUseCaseSync: LoginWithAuthTokenUseCaseSync,
    private val environmentVariableChangeCheckUseCase: EnvironmentVariableChangeCheckUseCase,
    private val segmentAnalytics: SegmentAnalytics,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val checkCustomEndpointUseCase: CheckCustomEndpointUseCase,
    private val globalConfigRepository: GlobalConfigRepository
): ViewModel(), FacebookManager.IFacebookManager {

    /**
     * Starts from a default model, so the value is non-null from the start, which the `!!` reads
     * below rely on; every update assigns a whole new model instead of mutating it.
     */
    private val _loginUiState = MutableLiveData(LoginUiParametersModel())
    val loginUiState : LiveData<LoginUiParametersModel> get() = _loginUiState

    init {
        // Registering here makes onSuccess, onCancel and onError below the receivers of Facebook
        // login results for as long as this callback stays set.
        FacebookManager.setFacebookManagerCallback(this)
    }

    fun initiateLogin() {
        // The state is read when the call starts, and the returned model replaces it as a whole,
        // so fields edited while the request runs are overwritten.
        loginUseCaseSync.invoke(_loginUiState.value!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultUiState ->
                _loginUiState.value = resultUiState
            }, {

            })
    }

    fun initiateLoginWithAuthToken(authToken : String) {
        // Follows the same snapshot-and-replace pattern as initiateLogin; the use case stores the
        // token and user and picks the navigation flag.
        loginWithAuthTokenUseCaseSync.invoke(authToken, _loginUiState.value!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultUiState ->
                _loginUiState.value = resultUiState
            }, {})
    }

    private fun initiateFbLogin(fbToken: String?) {
        fbLoginUseCase.invoke(fbToken, _loginUiState.value!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultUiState ->
                _loginUiState.value = resultUiState
            }, {})
    }

    override fun onSuccess(loginResult: LoginResult?, jsonObject: JSONObject?) {
        // The token is null when either the result or its access token is null, and it is passed
        // on to the use case unchanged.
        initiateFbLogin(loginResult?.accessToken?.token)
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException) {

    }

    fun onInputEnvironmentChangeOrAuthCode(code: String) {
        // A null return from the use case means nothing is subscribed; END_POINT_CODE opens the
        // environment menu, AUTH_CODE opens the auth-token popup, and any other value leaves the
        // state as it is.
        environmentVariableChangeCheckUseCase.invoke(code)
            ?.subscribe({
                when (it) {
                    EnvironmentChangeCode.END_POINT_CODE -> {
                        _loginUiState.value = _loginUiState.value?.copy(
                            isEnvironmentChangeMenuVisible = true
                        )
                    }
                    EnvironmentChangeCode.AUTH_CODE -> {
                        _loginUiState.value = _loginUiState.value?.copy(
                            isInputAuthPopupVisible = true
                        )
                    }
                }
            }, {

            })
    }

    fun onEmailValueChanged(email: String) {
        _loginUiState.value = _loginUiState.value?.copy(emailValue = email)
    }

    fun onPasswordValueChanged(password: String) {
        _loginUiState.value = _loginUiState.value!!.copy(passwordValue = password)
        // Validation must run after the line above so that it sees the new password; only the
        // first element of the returned pair is kept.
        _loginUiState.value = validatePasswordUseCase.invoke(_loginUiState.value!!).first
    }

    fun isEnvironmentChangeMenuVisible() {
        // Clears the flag set by END_POINT_CODE, which hides the environment menu again.
        _loginUiState.value = _loginUiState.value?.copy(isEnvironmentChangeMenuVisible = false)
    }

    fun trackUserLogin(isFbLogin: Boolean) {
        // The event name and category are fixed; only the label tells a Facebook login apart from
        // an email login.
        val segmentObject: HashMap<String?, Any?> = HashMap()
        segmentObject["name"] = "sign_in"
        segmentObject["category"] = "sign_up"
        if (isFbLogin) {
            segmentObject["label"] = "facebook"
        } else {
            segmentObject["label"] = "email"
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, segmentObject)
    }

    fun isValidEmail() {
        // Validates the email that onEmailValueChanged last stored, and keeps only the first
        // element of the result.
        _loginUiState.value = validateEmailUseCase.invoke(_loginUiState.value!!).first
    }

    fun checkCustomEndpoint(endPoint: String) {
        if (endPoint.contains("http") || endPoint.contains("https")) {
            _loginUiState.value = _loginUiState.value?.copy(
                endpointProccessLoader = true
            )

            checkCustomEndpointUseCase.invoke(endPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loginUiState.value = _loginUiState.value?.copy(
                        endpointProccessLoader = false
                    )

                    // The new root is saved in the global config before the API client is switched
                    // to the custom endpoint type, and the logout flag is raised last.
                    globalConfigRepository.serviceRootEndPoint = endPoint
                    APIClient.setEndpoint(APIEndpoint.kAPIEndPointTypeCustom)

                    _loginUiState.value = _loginUiState.value?.copy(
                        shouldLogOutUser = true
                    )

                }, {
                    // The loader flag is cleared on failure and the error alert is shown.
                    _loginUiState.value = _loginUiState.value?.copy(
                        endpointProccessLoader = false,
                        isCustomEndpointErrorAlertVisible = true
                    )
                })
        } else {
            // Input that fails the check shows the error alert without making a network call.
            _loginUiState.value = _loginUiState.value?.copy(
                isCustomEndpointErrorAlertVisible = true
            )
        }
    }

}
