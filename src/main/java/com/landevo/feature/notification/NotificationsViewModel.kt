/*
 * Holds the on/off state of a notifications toggle and sends the matching enable or disable
 * request through InternalApi. sendMode picks the request from the checked flag, runs the call on
 * the IO scheduler and handles the result on the main thread. On success it updates the active
 * user's wonoloMode and logs analytics. On both success and failure it recomputes
 * isPushNotificationsOn from the repository user and the system notification setting. One
 * CompositeDisposable collects every subscription, and onCleared disposes it.
 */
package com.landevo.feature.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.api.APIClient
import com.landevo.base.GPSTracker
import com.landevo.feature.main.model.WonoloModeRequestModel
import com.landevo.network.InternalApi
import com.landevo.network.model.AuthenticatedRequestBaseModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager
import com.landevo.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
        val userRepository: UserRepository,
        val internalApi: InternalApi,
        val permissionManager: PermissionManager,
        val segmentAnalytics: SegmentAnalytics,
) : ViewModel() {

    /**
     * True only when the stored user has wonoloMode set and notifications are enabled; it is
     * written with setValue, so every write happens on the main thread.
     */
    val isPushNotificationsOn = MutableLiveData<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    fun sendMode(isChecked: Boolean) {
        if (isChecked) {
            // The coordinates stay 0.0 when location permission is missing or the tracker cannot
            // provide a location; speed is never set and stays null.
            var lat = 0.0
            var lon = 0.0
            if (permissionManager.checkLocationPermission() && GPSTracker.getInstance().canGetLocation()) {
                lat = GPSTracker.getInstance().latitude
                lon = GPSTracker.getInstance().longitude
            }

            val enableWonoloRequest = WonoloModeRequestModel().apply {
                this.lat = lat
                this.lon = lon
            }

            // The callbacks observe on the main thread because they call LiveData.setValue, which
            // must run there.
            val disposable = internalApi.enableWonoloMode(enableWonoloRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Non-null assertion: this throws if no active user is set when
                                // the request succeeds.
                                val activeUserVar = APIClient.getInstance().activeUser!!
                                activeUserVar.wonoloMode = true
                                segmentAnalytics.trackingTogglingPushNotification(true)
                                // The value is recomputed instead of set to true, so it stays
                                // false while system notifications are disabled.
                                isPushNotificationsOn.value = userRepository.getUser()?.wonoloMode == true && permissionManager.isNotificationsEnabled()
                            },
                            {
                                // On failure no user field is changed, so the recomputed value
                                // reflects the previously stored state.
                                isPushNotificationsOn.value = userRepository.getUser()?.wonoloMode == true && permissionManager.isNotificationsEnabled()
                            }
                    )

            compositeDisposable.add(disposable)
        } else {
            // Disabling sends no coordinates, only the base authenticated request.
            val disableWonoloRequest = AuthenticatedRequestBaseModel()

            val disposable = internalApi.disableWonoloMode(disableWonoloRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                val activeUserVar = APIClient.getInstance().activeUser!!
                                activeUserVar.wonoloMode = false
                                segmentAnalytics.trackingTogglingPushNotification(false)
                                isPushNotificationsOn.value = userRepository.getUser()?.wonoloMode == true && permissionManager.isNotificationsEnabled()
                            },
                            {
                                isPushNotificationsOn.value = userRepository.getUser()?.wonoloMode == true && permissionManager.isNotificationsEnabled()
                            }
                    )

            compositeDisposable.add(disposable)
        }
    }

    /**
     * Refreshes the value synchronously before returning it, so a new observer sees the current
     * state; the caller must be on the main thread.
     */
    fun getIsPushNotificationsOn(): LiveData<Boolean> {
        isPushNotificationsOn.value = userRepository.getUser()?.wonoloMode == true && permissionManager.isNotificationsEnabled()
        return isPushNotificationsOn
    }

    private val hasNotificationsTurnOffFeedbackClickedOk = MutableLiveData<Boolean>()

    /**
     * Marks that OK was pressed on the turn-off feedback and reports the chosen options as a key
     * metric.
     */
    fun setNotificationsTurnOffFeedbackClickedOk(feedbackOptions: String) {
        hasNotificationsTurnOffFeedbackClickedOk.value = true

        Utils.onKeyMetric(Utils.EVENT_TURNING_OFF_NOTIFICATIONS,
                Utils.EVENT_TURNING_OFF_NOTIFICATIONS_KEY, feedbackOptions)
    }

    private val hasNotificationsTurnOffFeedbackClickedCancel = MutableLiveData<Boolean>()

    fun setNotificationsTurnOffFeedbackClickedCancel() {
        hasNotificationsTurnOffFeedbackClickedCancel.value = true

    }

    /**
     * Disposing here stops pending request callbacks from writing LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
