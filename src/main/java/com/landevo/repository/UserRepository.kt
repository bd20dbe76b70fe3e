/*
 * Keeps the signed-in user model in memory and mirrors it as JSON in a private SharedPreferences
 * file, loading it lazily on the first read. Network calls go through InternalApi on the io
 * scheduler and deliver on the main thread. reSyncUser fetches the user and may start an
 * extended-profile fetch. It then refreshes payment destinations, which assign the fetched model
 * to user and persist it. The user setter carries over the token and payment destination when a
 * new model lacks them. Logout clears server-side state first, then wipes local user, auth and
 * password data and restarts at the splash screen.
 */
package com.landevo.repository

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.landevo.activities.SplashActivity
import com.landevo.base.WonoloHelper
import com.landevo.models.PaymentDestinationModel
import com.landevo.models.UserModel
import com.landevo.network.InternalApi
import com.landevo.network.model.AuthenticatedRequestBaseModel
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.LogUtils
import com.landevo.utils.SegmentUtils
import com.landevo.utils.SharedPreferenceHelper
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository to store and manage the user model.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val internalApi: InternalApi,
    moshi: Moshi,
    private val logUtils: LogUtils,
    private val baseSignedInRepository: BaseSignedInRepository
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(USER_PREF_FILE, Context.MODE_PRIVATE)
    /**
     * One editor is kept and reused by cacheUser, cachePassword and removeCachedPassword, each
     * calling apply after its edit.
     */
    private val sharedPreferencesEditor = sharedPreferences.edit()

    /**
     * The same adapter serializes the user in cacheUser and parses it in getCachedUser.
     */
    private val userModelAdapter: JsonAdapter<UserModel> = moshi.adapter(UserModel::class.java)

    /**
     * Cached user model, if it exists.
     */
    var user: UserModel? = null
        @JvmName("getUserProperty") get() {
            // Lazy load model if not set
            if (field == null) {
                // Reloads from preferences whenever the field is null, including after clear() or
                // logout set it to null.
                field = getCachedUser()
            }
            return field
        }
        @JvmName("setUserProperty") set(value) {
            // Keep the previous token and payment destination when the new model lacks them
            if (value?.token.isNullOrEmpty()) {
                // A response without a token keeps the stored one, so later authenticated calls
                // still have authToken; with a null value this does nothing.
                value?.token = field?.token
            }
            // The old destination is copied only when one existed and the new model has none, so a
            // deliberately null destination is overwritten here; updatePaymentDestinations resets
            // it after assigning.
            if (field?.paymentDestination != null && value != null && value.paymentDestination == null) {
                value.paymentDestination = field?.paymentDestination
            }
            field = value
            // Every assignment, including null, is written to preferences immediately.
            cacheUser(value)
        }

    // Accessor-style calls (getUser()/setUser()) are used by callers in both languages.
    fun getUser(): UserModel? = user

    fun setUser(value: UserModel?) {
        // Goes through the property setter, so token merging and caching still apply.
        user = value
    }

    val authToken: String?
        get() {
            // Reading this can trigger the lazy load from preferences.
            return user?.token
        }

    /**
     * Extended user information.
     */
    var extendedUser: UserModel? = null
        /**
         * Set only by a successful reSyncUserExtended and held in memory only.
         */
        private set

    /**
     * Refresh the logged in user profile information from the [InternalApi].
     * Returns the user or an error.
     */
    fun reSyncUser(): Single<UserModel> {
        // retry(3) resubscribes after up to three errors, so the request is made at most four
        // times.
        return internalApi.getCurrentUser()
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                logUtils.error(UserRepository::class.simpleName, "reSyncUser", error)
            }
            .doOnSuccess { userModel ->
                if (extendedUser == null) {
                    // Fire-and-forget; both callbacks are empty, so a failure is only logged by
                    // reSyncUserExtended's doOnError.
                    reSyncUserExtended(userModel).subscribe({ }, { })
                }
            }
            .flatMap { userModel ->
                updatePaymentDestinations(userModel)
            }
            .flatMap {
                // The destination list is discarded; this emits the stored user, which
                // updatePaymentDestinations has just set to the fetched model, or an empty
                // UserModel if that is null.
                Single.just(user ?: UserModel())
            }
    }

    /**
     * Get the extended user profile information from the [InternalApi] using the user information.
     */
    fun reSyncUserExtended(userModel: UserModel = user!!): Single<UserModel> {
        // Calling without an argument requires a stored user, since the default uses user!!.
        return internalApi.getCurrentUserExtended(userModel.id)
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                logUtils.error(UserRepository::class.simpleName, "reSyncUserExtended", error)
            }
            .doOnSuccess { extendedUserModel ->
                this.extendedUser = extendedUserModel
            }
    }

    /**
     * Update payment destinations and get saved.  If user model is null, update the currently stored user.
     * Commit any updates to currently stored user.
     */
    fun updatePaymentDestinations(userModelToUpdate: UserModel? = user): Single<List<PaymentDestinationModel>> {
        // Also falls back to the stored user when null is passed explicitly.
        val userModel = userModelToUpdate ?: user
        return internalApi.getPaymentDestinations()
            .retry(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { paymentDestinations ->
                if (!paymentDestinations.isNullOrEmpty()) {
                    // Identify is sent when there was no previous type or it differs from the
                    // first destination's type; for example, an old type of bank and a new type of
                    // card sends it, while an unchanged type does not.
                    if (userModel?.paymentDestination?.type.isNullOrEmpty()) {
                        SegmentUtils.identifyPayment(paymentDestinations[0])
                    } else if (userModel?.paymentDestination?.type != paymentDestinations[0].type) {
                        SegmentUtils.identifyPayment(paymentDestinations[0])
                    }
                    // Only the first destination is kept.
                    userModel?.paymentDestination = paymentDestinations[0]
                } else {
                    userModel?.paymentDestination = null
                }

                val paymentDestination = userModel?.paymentDestination
                user = userModel
                user?.paymentDestination = paymentDestination
                commitChanges()
            }
            .doOnError { error ->
                logUtils.error(UserRepository::class.simpleName, error.message, error)
            }
    }

    fun getAnonymousUser(): Single<UserModel> {
        // Sends a request built from "anon"; the returned model is not stored in user.
        val requestModel = UpdateUserRequestModel(
            UpdateUserRequestModel.UpdateUserRequestUserModel("anon")
        )
        return internalApi.signUpUser(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Update user from an [UpdateUserRequestModel].
     * Cache updated user model.
     */
    fun updateUserInfo(updateUserRequestModel: UpdateUserRequestModel): Single<UserModel> {
        // Success goes through the setter, so a response without a token keeps the cached one.
        return internalApi.updateUser(updateUserRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { userModel ->
                this@UserRepository.user = userModel
            }
            .doOnError { error ->
                LogUtils.error(UserRepository::class.simpleName, error.message, error)
            }
    }

    /**
     * Clear cached model.
     */
    fun clear() {
        // Also overwrites the cached JSON through the setter.
        this@UserRepository.user = null
    }

    /**
     * Convert [UserModel] into json string and store it in app [SharedPreferences].
     * @param userModel - model to store in json and persist.
     */
    private fun cacheUser(userModel: UserModel?) {
        sharedPreferencesEditor.putString(PREF_USER_MODEL, userModelAdapter.toJson(userModel))
        sharedPreferencesEditor.apply()
    }

    /**
     * Retrieve cached [UserModel] from json string.
     */
    private fun getCachedUser(): UserModel? {
        // A missing key gives null, so no user is loaded.
        val json = sharedPreferences.getString(PREF_USER_MODEL, null) ?: return null
        return userModelAdapter.fromJson(json)
    }

    fun cachePassword(password: String?) {
        sharedPreferencesEditor.putString(PREF_PASSWORD, password)
        sharedPreferencesEditor.apply()
    }

    fun getCachedPassword(): String? {
        return sharedPreferences.getString(PREF_PASSWORD, null) ?: return null
    }

    private fun removeCachedPassword() {
        sharedPreferencesEditor.remove(PREF_PASSWORD)
        sharedPreferencesEditor.apply()
    }

    /**
     * Updates shared preferences with the current user.
     */
    fun commitChanges() {
        // Re-saves the in-memory user, needed after fields are changed in place without going
        // through the setter.
        cacheUser(this@UserRepository.user)
    }

    fun logout(): Completable {
        // andThen starts disableWonoloMode only after unregisterPush completes; if either fails,
        // doOnComplete is skipped and all local data stays.
        return internalApi.unregisterPush(AuthenticatedRequestBaseModel())
            .subscribeOn(Schedulers.io())
            .andThen(internalApi.disableWonoloMode(AuthenticatedRequestBaseModel()))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                Utils.RECENTLY_LOG_OUT = true
                // Setting null writes through the setter; deleteActiveUser then removes that key
                // from the file.
                this@UserRepository.user = null
                deleteActiveUser()
                removeCurrentAuth()
                Utils.clearNotification(context)
                removeCachedPassword()
                Utils.clearDataSharedPreferences(context.getSharedPreferences(Utils.LOCATION_TRIGGER_PREF, Context.MODE_PRIVATE))
            }
    }

    private fun removeCurrentAuth() {
        // Clears both auth preference files entirely, not single keys.
        val pref = context.getSharedPreferences(Utils.CURRENT_AUTH_PREF, Context.MODE_PRIVATE)
        pref.edit().clear().apply()
        val authTokenPref = context.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE)
        authTokenPref.edit().clear().apply()
    }

    private fun deleteActiveUser() {
        // Signed-in data held by BaseSignedInRepository is cleared before the user-specific
        // preferences.
        baseSignedInRepository.clearAllSignedInData()

        // Cached job data
        SharedPreferenceHelper.setSharedPreferenceString(
            context,
            "CACHED_JOB_DATA_KEY",
            null
        )

        // Remove user profile data
        val editor = context.getSharedPreferences(USER_PREF_FILE, Context.MODE_PRIVATE).edit()
        // Uses a separate editor on the same file and key that cacheUser writes.
        editor.remove(PREF_USER_MODEL)
        editor.apply()
        WonoloHelper.removeSurveyMonkeyData(this@UserRepository.context)
        WonoloHelper.removeDataForDaysSinceLumosCompleted(this@UserRepository.context)
        WonoloHelper.removeDaysSinceZipCodeUpdate(this@UserRepository.context)
        WonoloHelper.removeSignupInactiveMarketButtonClicked(this@UserRepository.context)
        WonoloHelper.removeLoyaltyProgramEnrolledAlertDisplayed(this@UserRepository.context)
        SegmentUtils.resetTracking(this@UserRepository.context)
        // The context is the application context, so starting an activity needs
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK removes the existing back stack, so the user cannot
        // navigate back into signed-in screens.
        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(splashIntent)

    }

    companion object {
        /**
         * This file name and these keys are shared by the cache methods and deleteActiveUser.
         */
        private const val USER_PREF_FILE = "UserPrefFile"
        private const val PREF_USER_MODEL = "userJson"
        private const val PREF_PASSWORD = "passwordJson"
    }
}
