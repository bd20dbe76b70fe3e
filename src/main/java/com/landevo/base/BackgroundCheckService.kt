/*
 * Drives the background-check flow for a screen: it validates an SSN, uploads ID photos, saves the
 * user's name and submits the check through the API client or the user repository. Form values are
 * read from bgCheckInfo, dialogs are shown on baseActivity, and each result becomes a navigator
 * call that picks the next screen. Photo uploads chain, with a front side leading to the back-side
 * screen and a back side or passport leading to the name screen. onDestroy disposes the only
 * subscription the class holds, the name update.
 */
package com.landevo.base

import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.listener.IBackgroundCheckAction
import com.landevo.listener.IBackgroundCheckInfo
import com.landevo.listener.IBackgroundCheckNavigation
import com.landevo.listener.OnResponseListener
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.isAlive
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import java.io.File

class BackgroundCheckService(
    internal val baseActivity: NewBaseActivity?,
    internal val navigator: IBackgroundCheckNavigation?,
    private val bgCheckInfo: IBackgroundCheckInfo?,
    internal val userRepository: UserRepository
) : IBackgroundCheckAction {

    /**
     * Holds only the latest name-update subscription; a second call to updateUserFullNameInfo
     * replaces it, so onDestroy disposes just that one.
     */
    private var disposable: Disposable? = null

    override fun checkValidSSN(ssn: String?, listener: OnResponseListener?) {
        // A null ssn is sent as an empty string, so the request always carries the key.
        val parameters = HashMap<String, String>()
        parameters["ssn"] = ssn ?: ""
        APIClient.getInstance().validate(parameters, object : APIClientResponseHandler(baseActivity) {
            override fun onSuccess(statusCode: Int, result: JSONObject?) {
                super.onSuccess(statusCode, result)
                // When the response has no non-null ssn object, neither listener callback runs.
                if(result != null && result.has("ssn") && !result.isNull("ssn")) {

                    if (result.getJSONObject("ssn").optBoolean("success")) {
                        listener?.onSuccess()
                    } else {
                        // 408: request timeout
                        val error = if (statusCode == 408)
                            activity.getString(R.string.api_request_timeout_error_message)
                        else result.getJSONObject("ssn").optString("message",
                            activity?.getString(R.string.background_check_ssn_error_description) ?: "")

                        // The error was picked as the timeout text for a 408, otherwise the
                        // server's ssn message, falling back to the local SSN description.
                        listener?.receiveError(error)

                        // The error is reported first; a blocked SSN also leaves the screen, but
                        // only while the activity is still alive.
                        val isBlocked = result.getJSONObject("ssn").optBoolean("blocked")
                        if (isBlocked && activity?.isAlive() == true) {
                            navigator?.goToAcceptBGCheckSSNError()
                        }
                    }
                }
            }

            override fun onFailure(error: APIError?) {
                super.onFailure(error)
                // Transport or API failures pass the error message, which may be null, to the
                // listener.
                listener?.receiveError(error?.message)
            }
        })
    }

    override fun submitBGC() {
        // The progress dialog opened here is closed on both paths: in doFinally after the user
        // re-sync, or directly in onFailure.
        baseActivity?.showProgressBarDialog()
        APIClient.getInstance().submitBackgroundCheck(
            bgCheckInfo?.firstName,
            bgCheckInfo?.middleName,
            bgCheckInfo?.lastName, bgCheckInfo?.formattedDateOfBirth, bgCheckInfo?.sSNWithOutSpace,
            bgCheckInfo?.isRequestCopy, bgCheckInfo?.fullAddress, bgCheckInfo?.city,
            bgCheckInfo?.shortState, bgCheckInfo?.zipCode, object : APIClientResponseHandler(baseActivity) {
                override fun onSuccess(statusCode: Int, result: JSONObject) {
                    // track event
                    navigator?.sendBgcClickEvent("submit_bgc_one_time", result = "yes")

                    // The check only moves on after the user is re-synced; a re-sync error still
                    // leaves the flow, sending the user home instead of to the submitted screen.
                    userRepository.reSyncUser()
                        .doFinally {
                            baseActivity?.dismissProgressBarDialog()
                        }
                        .subscribe({
                            navigator?.goToAcceptBGCheckSubmitted()
                        }, {error ->
                            navigator?.goToHome()
                        })
                }

                override fun onFailure(error: APIError?) {
                    // track event
                    navigator?.sendBgcClickEvent("submit_bgc_one_time", result = "no")

                    baseActivity?.dismissProgressBarDialog()
                    KotlinUtils.showErrorDialog(baseActivity, message = error?.message)
                }
            })
    }

    override fun uploadUserEvidentPhotoFrontSide() {
        // Nothing is uploaded without a front image file, and an unmatched document type is
        // ignored.
        bgCheckInfo?.frontImageFile?.let { file ->
            when (bgCheckInfo.documentType) {
                BackgroundCheckEnum.BGCheckPhotoType.DRIVER_LICENSE -> uploadUserEvidentPhoto(BackgroundCheckEnum.WODocumentDetailType.DRIVERS_LICENSE_FRONT, file)
                BackgroundCheckEnum.BGCheckPhotoType.ID_CARD -> uploadUserEvidentPhoto(BackgroundCheckEnum.WODocumentDetailType.ID_CARD_FRONT, file)
                BackgroundCheckEnum.BGCheckPhotoType.PASSPORT -> uploadUserEvidentPhoto( BackgroundCheckEnum.WODocumentDetailType.PASSPORT_FRONT, file)
                else -> {
                }
            }
        }
    }

    override fun uploadUserEvidentPhotoBackSide() {
        // Only driver licenses and ID cards map to a back-side upload; a passport or any other
        // type does nothing here.
        bgCheckInfo?.backImageFile?.let { file ->
            when (bgCheckInfo.documentType) {
                BackgroundCheckEnum.BGCheckPhotoType.DRIVER_LICENSE -> uploadUserEvidentPhoto(BackgroundCheckEnum.WODocumentDetailType.DRIVERS_LICENSE_BACK, file)
                BackgroundCheckEnum.BGCheckPhotoType.ID_CARD -> uploadUserEvidentPhoto(BackgroundCheckEnum.WODocumentDetailType.ID_CARD_BACK, file)
                else -> {
                }
            }
        }
    }

    override fun uploadUserEvidentPhoto(cardType: BackgroundCheckEnum.WODocumentDetailType, file: File) {
        // The dialog is dismissed in onFinish rather than in the success or failure branch.
        baseActivity?.showProgressBarDialog()
        APIClient.getInstance().userUploadImage(cardType.value, file, object : APIClientResponseHandler(baseActivity) {
            override fun onSuccess(statusCode: Int, result: JSONObject?) {
                super.onSuccess(statusCode, result)
                // A front upload of a license or ID card asks for the back photo next; once the
                // last side is in, the name screen opens, told whether the document was a
                // passport, e.g. PASSPORT_FRONT passes true and DRIVERS_LICENSE_BACK passes false.
                when(cardType) {
                    BackgroundCheckEnum.WODocumentDetailType.ID_CARD_FRONT,
                    BackgroundCheckEnum.WODocumentDetailType.DRIVERS_LICENSE_FRONT -> navigator?.goToAcceptBGCheckIdTakePhotoBack()
                    BackgroundCheckEnum.WODocumentDetailType.ID_CARD_BACK,
                    BackgroundCheckEnum.WODocumentDetailType.DRIVERS_LICENSE_BACK,
                    BackgroundCheckEnum.WODocumentDetailType.PASSPORT_FRONT -> navigator?.goToAcceptBGCheckName(cardType == BackgroundCheckEnum.WODocumentDetailType.PASSPORT_FRONT)
                    else -> {
                    }
                }
            }

            override fun onFailure(error: APIError?) {
                super.onFailure(error)
                baseActivity?.let {
                    KotlinUtils.showErrorDialog(it, message = error?.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                baseActivity?.dismissProgressBarDialog()
            }
        })
    }

    override fun updateUserFullNameInfo(listener: OnResponseListener?) {
        val firstName = bgCheckInfo?.firstName
        val middleName = bgCheckInfo?.middleName
        val lastName = bgCheckInfo?.lastName

        // update firstName, middleName, lastName to User info
        val user = UpdateUserRequestModel.UpdateUserRequestUserModel(
            lastName = lastName,
            middleName = middleName,
            firstName = firstName
        )

        // The result goes to the listener; the subscription is kept so onDestroy can dispose it if
        // the screen closes first.
        disposable = userRepository.updateUserInfo(UpdateUserRequestModel(user = user))
            .subscribe({
                listener?.onSuccess()
            }, {
                listener?.receiveError(it.message)
            })
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
