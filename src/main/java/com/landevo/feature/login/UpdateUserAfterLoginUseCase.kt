/*
 * Runs after a user is known: it writes the auth token and a used-Facebook flag to private
 * SharedPreferences, then chooses where the UI goes next. Workers are tracked and get the
 * login-success flag for Home. Everyone else, including a null user, gets the requestor flag. The
 * result is never null: without an incoming UI state, a fresh default model carrying only that
 * flag is built.
 */
package com.landevo.feature.login

import android.content.Context
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.models.UserModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.FlavorAppUtils
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateUserAfterLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @ApplicationContext private val context: Context,
    private val segmentAnalytics: SegmentAnalytics
) {

    /**
     * A null or empty fbToken stores USING_FACEBOOK as false; with a null userModel the stored
     * token is null and the requestor branch is taken.
     */
    operator fun invoke(userModel: UserModel?, loginUiState: LoginUiParametersModel? = null, fbToken: String? = null): LoginUiParametersModel {
        var newUiState : LoginUiParametersModel?

        // save the auth token on internal memory with SharedPrefs
        context.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).edit().putString(Utils.AUTH, userModel?.token).apply()

        // Set if user using facebook login
        context.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).edit().putBoolean(Utils.USING_FACEBOOK, !KotlinUtils.textIsEmptyOrNull(fbToken)).apply()

        if (userModel?.isWorker == true){
            // The first argument is true whenever a UI state was passed, and the second only for a
            // non-empty fbToken; the auth-token flow passes a state but no token, giving (true,
            // false).
            loginTracking(loginUiState != null, !KotlinUtils.textIsEmptyOrNull(fbToken))

            newUiState = loginUiState?.copy(

                // navigate to Home screen
                isLoginSuccessful = ConsumableValue(true)
            )
            if (newUiState == null) {
                newUiState = LoginUiParametersModel(isLoginSuccessful = ConsumableValue(true))
            }
        } else {
            newUiState = loginUiState?.copy(
                // navigate to employer website
                shouldShowRequestorActivity = ConsumableValue(true)
            )
            if (newUiState == null) {
                newUiState = LoginUiParametersModel(shouldShowRequestorActivity = ConsumableValue(true))
            }
        }
        return newUiState
    }

    /**
     * Reads the user back from the repository rather than from the model passed to invoke, so
     * identify depends on what the repository holds at this moment.
     */
    private fun loginTracking(isFbLogin: Boolean, isFacebookLogin: Boolean) {
        val user = userRepository.user
        user?.let {
            if (user.isNotLoggedOutState) {
                segmentAnalytics.identify(isFacebookLogin)
            }
        }

        // AppsFlyer tracking only when a login UI state was passed in
        if (isFbLogin) {
            FlavorAppUtils.makeAppsflyerTracking()
        }
    }

}
