/*
 * Runs a Facebook login and then fetches the user's basic profile. facebookLogin starts the login
 * and registers a callback on a fresh CallbackManager. The host Activity must forward its results
 * to activityResult so that callback fires. On success, a Graph "me" request runs asynchronously.
 * Its outcome, a cancel or an error goes to one listener kept in the companion object, shared by
 * every instance.
 */
package com.landevo.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

class FacebookManager {

    /**
     * Stays null until facebookLogin runs, so activityResult does nothing before the first login.
     */
    private var callbackManager: CallbackManager? = null

    init {// calling logout method to make sure the previous user in facebook has been logged out.
        LoginManager.getInstance().logOut()
    }

    fun facebookLogin(activity: Activity) {

        // Logging out first drops any earlier session, so each call starts a fresh login.
        LoginManager.getInstance().logOut()
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, listOf("public_profile", "email", "user_friends"))
        // Results reach this callback only through the CallbackManager, when activityResult is
        // called.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {

                override fun onSuccess(loginResult: LoginResult) {
                    LogUtils.debug("LoginActivity", "Facebook token received")
                    // The listener gets the login result together with the profile JSON, or with
                    // null JSON when no response arrives.
                    val request = GraphRequest.newMeRequest(
                        AccessToken.getCurrentAccessToken()
                    ) { jsonObject, response ->
                        if (response != null) {
                            facebookManagerCallback?.onSuccess(loginResult, jsonObject)
                        } else {
                            LogUtils.debug(TAG, "response null")
                            facebookManagerCallback?.onSuccess(loginResult, null)
                        }
                    }
                    val parameters = Bundle()
                    // These field names match the USER_*_KEY constants below, which callers use to
                    // read the JSON.
                    parameters.putString("fields", "id, email, first_name, last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    LogUtils.debug(TAG, "Facebook onCancel.")
                    facebookManagerCallback?.onCancel()
                }

                override fun onError(error: FacebookException) {
                    LogUtils.debug(TAG, "Facebook onError. ${error.message}")
                    facebookManagerCallback?.onError(error)
                }
            })
    }

    /**
     * Call this from the host Activity's onActivityResult; it forwards the result to the current
     * CallbackManager.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callbackManager != null) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    interface IFacebookManager {
        fun onSuccess(loginResult: LoginResult?, jsonObject: JSONObject?)

        fun onCancel()

        fun onError(error: FacebookException)
    }

    companion object {
        private const val TAG = "FacebookManager"

        /**
         * Setting a new listener replaces the previous one for all instances.
         */
        private var facebookManagerCallback: IFacebookManager? = null

        // User profile JSONObject fields
        const val USER_FIRST_NAME_KEY = "first_name"
        const val USER_LAST_NAME_KEY = "last_name"
        const val USER_EMAIL_KEY = "email"
        const val USER_ID_KEY = "id" // facebook id


        fun setFacebookManagerCallback(facebookCallback: IFacebookManager) {
            facebookManagerCallback = facebookCallback
        }
    }
}
