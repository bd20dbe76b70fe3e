/*
 * Drives the sign-up flow screen by screen. Each UI event calls one injected use case, and its
 * result is pushed through a single LiveData that the host observes: either a SignUpNavigation, or
 * an error mapped to a screen-specific error navigation. initialize must run first, since it
 * stores the shared SignUpUserModel and the remaining-steps list that many other methods read.
 * Network-backed actions emit a show-progress event when online and end in navigateAfterResponse,
 * which dismisses it and treats a null result as finishing the flow. Every subscription is kept in
 * one CompositeDisposable that is disposed in onCleared, and outcomes are logged as click
 * analytics along the way.
 */
package com.landevo.feature.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import com.landevo.base.MarketType
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.usecase.AcceptAgreementAndPhoneNumberAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.AcceptAgreementAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.GetIsJobsRequestsAvailableUseCaseASync
import com.landevo.feature.signup.usecase.GetSignUpFlowNextStepUseCaseSync
import com.landevo.feature.signup.usecase.LaunchFirstSignUpFlowScreenUseCaseSync
import com.landevo.feature.signup.usecase.ResendVerificationCodeUseCaseAsync
import com.landevo.feature.signup.usecase.SkipReferralCodeUseCaseSync
import com.landevo.feature.signup.usecase.TrackOnboardingActionButtonClickEvents
import com.landevo.feature.signup.usecase.UpdateAccountNameInfoAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.UpdateEmailInfoAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.UpdateIfUserWasReferredUseCaseASync
import com.landevo.feature.signup.usecase.UpdateReferralCodeInfoUseCaseSync
import com.landevo.feature.signup.usecase.UpdateUserPasswordAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.UpdateUserZipCodeAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.ValidateReferralCodeAndResumeUseCaseASync
import com.landevo.feature.signup.usecase.VerifyMobileNumberAndResumeUseCaseAsync
import com.landevo.models.ReferralCodeModel
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.network.model.responseError
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.Utils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync,
    val acceptAgreementAndResumeUseCaseASync: AcceptAgreementAndResumeUseCaseASync,
    val acceptAgreementAndPhoneNumberAndResumeUseCaseASync: AcceptAgreementAndPhoneNumberAndResumeUseCaseASync,
    val launchFirstSignUpFlowScreenUseCaseSync: LaunchFirstSignUpFlowScreenUseCaseSync,
    val validateReferralCodeUseCaseASync: ValidateReferralCodeAndResumeUseCaseASync,
    val skipReferralCodeUseCaseSync: SkipReferralCodeUseCaseSync,
    val updateReferralCodeInfoUseCaseSync: UpdateReferralCodeInfoUseCaseSync,
    val updateAccountNameInfoUseCaseASync: UpdateAccountNameInfoAndResumeUseCaseASync,
    val updateEmailInfoUseCaseASync: UpdateEmailInfoAndResumeUseCaseASync,
    val updateUserPasswordUseCaseASync: UpdateUserPasswordAndResumeUseCaseASync,
    val resendVerificationCodeUseCaseAsync: ResendVerificationCodeUseCaseAsync,
    val verifyMobileNumberAndResumeUseCaseAsync: VerifyMobileNumberAndResumeUseCaseAsync,
    val updateUserZipCodeAndResumeUseCaseASync: UpdateUserZipCodeAndResumeUseCaseASync,
    val getIsJobsRequestsAvailableUseCaseASync: GetIsJobsRequestsAvailableUseCaseASync,
    val updateIfUserWasReferredUseCaseASync: UpdateIfUserWasReferredUseCaseASync,
    val trackOnboardingActionButtonClickEventsUseCase: TrackOnboardingActionButtonClickEvents,
    val moshi: Moshi,
    val userRepository: UserRepository,
    val runtimeBehavior: RuntimeBehavior,
    private val segmentAnalytics: SegmentAnalytics
) : ViewModel() {

    //region Variables
    companion object {
        /**
         * Kept in the companion, so it is one process-wide value shared by every instance and not
         * reset when a ViewModel is cleared.
         */
        var showSentryNoJobsButton = false
        const val REFERRAL_CODE_KEY = "referral_code"
        const val EMAIL_KEY = "email"
    }

    // Set only by initialize; reading it earlier throws UninitializedPropertyAccessException,
    // which openNextScreenInTheFlow avoids with an isInitialized check. The use cases receive this
    // same instance, and this class also changes its fields in place (referral code,
    // phone-verified flag).
    private lateinit var signUpUserModel: SignUpUserModel
    // Ordered steps still to do, taken from the repository's current user when initialize runs; it
    // is an empty list when there is no user. Only getCurrentScreenStepCount reads it.
    private lateinit var signUpStepsMap: List<SignupStep>
    // Turns true after either agreement path succeeds and is never set back to false here.
    var isAgreementAccepted = false
        private set // the setter is private and has the default implementation
    // Single channel for every screen change, progress show or dismiss, and error; each new value
    // replaces the last, so an inactive observer sees only the latest one.
    private val _navigationEvent = MutableLiveData<SignUpNavigation>()
    val navigationEvent: LiveData<SignUpNavigation> get() = _navigationEvent
    // Answer to getIsJobsRequestsAvailable; failures and missing locations post false rather than
    // leaving it unset.
    private val _isJobsAvailable = MutableLiveData<Boolean>()
    val isJobAvailable: LiveData<Boolean>
        get() = _isJobsAvailable
    private val compositeDisposable = CompositeDisposable()
    //endregion

    //region UI Events Observers
    fun initialize(signUpModel: SignUpUserModel) {
        // Must happen before any method that reads the model or the step list.
        signUpUserModel = signUpModel
        signUpStepsMap = userRepository.user?.remainingSignupSteps ?: ArrayList()
        // Errors are swallowed, so a failed first screen leaves the navigation LiveData without a
        // value.
        launchFirstSignUpFlowScreenUseCaseSync.invoke(signUpUserModel).subscribe({ navigation ->
            _navigationEvent.value = navigation
        }, {
            // Do nothing. The initial screen has failed, we should do nothing.
        }).let { compositeDisposable.add(it) }
    }


    fun onAgreementAccepted(currentSignUpStep: SignupStep) {
        // Posted only when the device reports a network, while navigateAfterResponse posts a
        // dismiss on both outcomes.
        showProgressDialog()
        acceptAgreementAndResumeUseCaseASync.invoke(currentSignUpStep, signUpUserModel)
            .subscribe({ navigation ->
                isAgreementAccepted = true

                trackOnboardingActionButtonClickEvents(
                    "agree_to_terms",
                    null,
                    isSuccessFul = true,
                    null
                )

                navigateAfterResponse(navigation)
            }, {
                trackOnboardingActionButtonClickEvents(
                    "agree_to_terms",
                    null,
                    isSuccessFul = false,
                    null
                )

                // parsedMessage is read through a safe call, so an unparsable error body yields an
                // error navigation carrying null.
                navigateAfterResponse(NavigateToErrorMessage(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    // Reached only through goToNextStepFromMobileNumberScreen, which passes a cleaned number. On
    // success it chains a second call that records whether this phone was referred, and the first
    // call's navigation is held until that call finishes. If the second call fails, the phone
    // error is shown even though the agreement was already accepted and tracked.
    private fun onAgreementAcceptedFromPhoneScreen(phoneNumber: String) {
        showProgressDialog()
        acceptAgreementAndPhoneNumberAndResumeUseCaseASync.invoke(phoneNumber, signUpUserModel)
            .subscribe({ navigation ->
                isAgreementAccepted = true

                trackOnboardingActionButtonClickEvents(
                    "agree_to_terms",
                    null,
                    isSuccessFul = true,
                    null
                )

                trackOnboardingActionButtonClickEvents(
                    "enter_phone",
                    label = StringUtils.formatPhoneNumber(phoneNumber),
                    isSuccessFul = true,
                    null
                )

                // The inner disposable goes into the same CompositeDisposable, so clearing the
                // ViewModel cancels it too.
                updateIfUserWasReferredUseCaseASync.invoke(phoneNumber, signUpUserModel)
                    .subscribe({
                        navigateAfterResponse(navigation)
                    },
                        {
                            navigateAfterResponse(NavigateToMobileNumberError(it.responseError(moshi)?.parsedMessage))
                        })
                    .let { disposable ->
                        compositeDisposable.add(disposable)
                    }

            }, {
                trackOnboardingActionButtonClickEvents(
                    "agree_to_terms",
                    null,
                    isSuccessFul = false,
                    null
                )

                trackOnboardingActionButtonClickEvents(
                    "enter_phone",
                    label = StringUtils.formatPhoneNumber(phoneNumber),
                    isSuccessFul = false,
                    null
                )


                navigateAfterResponse(NavigateToMobileNumberError(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }


    // On failure the referral fields are blanked by resetReferralModel before the error is shown,
    // so a rejected code does not stay in the model.
    fun validateReferralCode(currentSignUpStep: SignupStep, referralCode: String) {
        showProgressDialog()
        validateReferralCodeUseCaseASync.invoke(currentSignUpStep, signUpUserModel, referralCode)
            .subscribe({ navigation ->

                trackOnboardingActionButtonClickEvents(
                    "channel_referral",
                    "apply",
                    isSuccessFul = true,
                    null
                )

                navigateAfterResponse(navigation)

            }, {
                resetReferralModel()

                trackOnboardingActionButtonClickEvents(
                    "channel_referral",
                    "apply",
                    isSuccessFul = false,
                    null
                )

                navigateAfterResponse(NavigateToReferralError(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    // No progress dialog here: the skip use case's navigation is posted directly without going
    // through navigateAfterResponse.
    fun onSkipReferralCode() {
        trackOnboardingActionButtonClickEvents("channel_referral", "skip", true, null)
        _navigationEvent.value = skipReferralCodeUseCaseSync.invoke()
    }

    // The model is changed before the request is sent, so on failure the new referral stays in
    // signUpUserModel. The flatMap runs only after the update succeeds, and then asks for the step
    // after REFERRAL_CODE using the updated model.
    fun updateReferralCodeInfo(referralCode: ReferralCodeModel?) {
        showProgressDialog()

        // Update the user model with the new referral
        signUpUserModel.referralCode = referralCode

        updateReferralCodeInfoUseCaseSync.invoke(signUpUserModel)
            .flatMap {
                getSignUpFlowNextStepUseCaseSync(SignupStep.REFERRAL_CODE, signUpUserModel)
            }
            .subscribe({ navigation ->

                trackOnboardingActionButtonClickEvents(
                    "channel_referral",
                    referralCode?.referralCode,
                    isSuccessFul = true,
                    message = referralCode?.extrasInformation,
                )

                navigateAfterResponse(navigation)
            }, {
                trackOnboardingActionButtonClickEvents(
                    "channel_referral",
                    referralCode?.referralCode,
                    isSuccessFul = false,
                    message = referralCode?.extrasInformation,
                )

                navigateAfterResponse(NavigateToErrorMessage(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }


    fun updateNameInfo(
        currentSignUpStep: SignupStep,
        firstName: String?,
        middleName: String?,
        lastName: String?
    ) {
        showProgressDialog()
        updateAccountNameInfoUseCaseASync.invoke(
            currentSignUpStep,
            signUpUserModel,
            firstName,
            middleName,
            lastName
        ).subscribe({ navigation ->

            trackOnboardingActionButtonClickEvents(
                "enter_name",
                KotlinUtils.formatFullNameWithUnderscores( firstName, middleName, lastName),
                isSuccessFul = true,
                null
            )

            navigateAfterResponse(navigation)

        }, {
            trackOnboardingActionButtonClickEvents(
                "enter_name",
                KotlinUtils.formatFullNameWithUnderscores( firstName, middleName, lastName),
                isSuccessFul = false,
                null
            )

            navigateAfterResponse(NavigateToErrorMessage(it.responseError(moshi)?.parsedMessage))
        })
            .let { compositeDisposable.add(it) }
    }

    fun updateEmailInfo(currentSignUpStep: SignupStep, email: String?, subscribePromotionalEmails: Boolean) {
        showProgressDialog()
        updateEmailInfoUseCaseASync.invoke(currentSignUpStep, signUpUserModel, email, subscribePromotionalEmails)
            .subscribe({ navigation ->
                trackOnboardingActionButtonClickEvents(
                    "enter_email",
                    email,
                    isSuccessFul = true,
                    null
                )

                navigateAfterResponse(navigation)
            }, {
                trackOnboardingActionButtonClickEvents(
                    "enter_email",
                    email,
                    isSuccessFul = false,
                    null
                )

                // Failures go to the email-specific error navigation, not the generic message.
                navigateAfterResponse(NavigateToEmailError(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    fun updatePassword(currentSignUpStep: SignupStep, password: String?) {
        showProgressDialog()
        updateUserPasswordUseCaseASync.invoke(currentSignUpStep, signUpUserModel, password)
            .subscribe({ navigation ->

                trackOnboardingActionButtonClickEvents(
                    "enter_password",
                    null,
                    isSuccessFul = true,
                    null
                )

                navigateAfterResponse(navigation)
            }, {

                trackOnboardingActionButtonClickEvents(
                    "enter_password",
                    null,
                    isSuccessFul = false,
                    null
                )

                navigateAfterResponse(NavigateToErrorMessage(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    // Errors map to the mobile-number error, the same as on the phone-entry path; this call sends
    // no analytics.
    fun resendVerificationCode() {
        showProgressDialog()
        resendVerificationCodeUseCaseAsync.invoke(signUpUserModel)
            .subscribe({ navigation ->
                navigateAfterResponse(navigation)
            }, {
                navigateAfterResponse(NavigateToMobileNumberError(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    // Plain navigation back to phone entry; isPhoneVerified is left as it is.
    fun editPhoneNumberFromVerificationScreen() {
        _navigationEvent.value = NavigateToPhone
    }

    fun checkPhoneVerificationCode(currentSignUpStep: SignupStep, verificationCode: String, isPromotionConsentGiven: Boolean = false) {
        showProgressDialog()
        // The shared model's isPhoneVerified follows the latest attempt: true after success and
        // false after any failure, which isPhoneNumberVerified then reports.
        verifyMobileNumberAndResumeUseCaseAsync.invoke(currentSignUpStep, verificationCode,isPromotionConsentGiven, signUpUserModel)
            .subscribe({ navigation ->
                // the phone has been verified from the verification step
                signUpUserModel.isPhoneVerified = true

                // Five arguments fit only the private overload, so this event goes straight to
                // Segment with the promotion consent as its flag field.
                trackOnboardingActionButtonClickEvents(
                    "enter_code",
                    verificationCode,
                    isSuccessFul = true,
                    isPromotionConsentGiven,
                    null
                )

                navigateAfterResponse(navigation)
            }, {
                // the phone has not been verified,
                // the next time the user hits resend, this phone val should be back to false
                signUpUserModel.isPhoneVerified = false

                trackOnboardingActionButtonClickEvents(
                    "enter_code",
                    verificationCode,
                    isSuccessFul = false,
                    isPromotionConsentGiven,
                    null
                )

                navigateAfterResponse(NavigateToNumberVerificationError(it.responseError(moshi)?.parsedMessage))
            })
            .let { compositeDisposable.add(it) }
    }

    // Computes the next step against a fresh SignUpUserModel rather than the shared one, shows no
    // progress dialog and ignores errors; nothing is uploaded in this method.
    fun uploadUserAvatar(currentStep: SignupStep) {
        getSignUpFlowNextStepUseCaseSync.invoke(currentStep, SignUpUserModel())
            .subscribe({ navigation ->
                _navigationEvent.value = navigation
            }, {
                // Errors are ignored.
            })
            .let { compositeDisposable.add(it) }
    }

    fun getUserZipCode(currentStep: SignupStep, zipCode: String) {
        showProgressDialog()
        // Any failure maps to NavigateToZipCodeError, which carries no server message.
        updateUserZipCodeAndResumeUseCaseASync.invoke(currentStep, zipCode, signUpUserModel)
            .subscribe({ navigation ->
                navigateAfterResponse(navigation)
            }, {
                // No message for the zip code. The user might try again.
                navigateAfterResponse(NavigateToZipCodeError)
            }).let { compositeDisposable.add(it) }
    }

    // These open methods only post fixed navigation objects; no use case or analytics is involved.
    fun openTermsOfUse() {
        _navigationEvent.value = NavigateToTermsOfUseScreen
    }

    fun openPrivacyPolicy() {
        _navigationEvent.value = NavigateToPrivacyPolicyScreen
    }

    fun openAcceptableUsePolicy() {
        _navigationEvent.value = NavigateToAcceptableUsePolicyScreen
    }

    fun openBiometricDataPolicy() {
        _navigationEvent.value = NavigateToBiometricDataPolicyScreen
    }

    fun openBiometricDataConsentForm() {
        _navigationEvent.value = NavigateToBiometricDataConsentFormScreen
    }

    fun openReferralTerms() {
        _navigationEvent.value = NavigateToReferralTermsScreen
    }

    // Works even before initialize: without a stored model it asks the use case with an empty one.
    fun openNextScreenInTheFlow(currentSignUpStep: SignupStep) {
        val signupModel = if (::signUpUserModel.isInitialized) {
            signUpUserModel
        } else SignUpUserModel()

        getSignUpFlowNextStepUseCaseSync.invoke(currentSignUpStep, signupModel)
            .subscribe({ navigation ->
                _navigationEvent.value = navigation
            }, {
                // This is an auxiliary method. Any error should be ignored.
            }).let {
                compositeDisposable.add(it)
            }
    }

    // Tracks the final continue click first, then finishes. The jobs list is requested only for
    // ACTIVE_MARKET; any other market gives goToJobsList false.
    fun finishSignUpFlowAndGoToNearbyJobs(currentMarketType: MarketType) {
        trackContinueButtonClick("to_nearby_jobs")

        _navigationEvent.value =
            FinishSignUpFlow(goToJobsList = currentMarketType == MarketType.ACTIVE_MARKET)
    }

    //endregion

    //region Private methods
    private fun showProgressDialog() {
        // When offline, no show event is posted, but navigateAfterResponse still posts a dismiss,
        // so the observer can receive a dismiss with no prior show.
        if (Utils.isNetworkAvailable()) {
            _navigationEvent.value = NavigateToShowProgressDialog
        }
    }

    private fun dismissProgressDialog() {
        _navigationEvent.value = NavigateToDismissProgressDialog
    }

    // Builds the Segment click payload. result is yes or no from isSuccessFul, flag is added only
    // when non-null, and message only when not empty, while label is always put, possibly as null.
    private fun trackOnboardingActionButtonClickEvents(name: String, label: String?, isSuccessFul: Boolean = true, flag: Boolean? = null, message: String?) {
        val eventParams = hashMapOf<String, Any?>()
        eventParams["name"] = name
        eventParams["category"] = "sign_up"
        eventParams["label"] = label
        eventParams["result"] = if (isSuccessFul) "yes" else "no"
        if (flag != null) {
            eventParams["flag"] = if (flag) "yes" else "no"
        }
        if (!KotlinUtils.textIsEmptyOrNull(message)) {
            eventParams["message"] = message
        }

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventParams)
    }

    // Uses the fixed name final_sign_up_step and sends no result field; only the finish method
    // calls it.
    private fun trackContinueButtonClick(label: String) {
        val eventParams = hashMapOf<String, Any?>()
        eventParams["name"] = "final_sign_up_step"
        eventParams["category"] = "sign_up"
        eventParams["label"] = label

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventParams)
    }

    // Every network response ends here: it dismisses the progress dialog first, then posts the
    // navigation. A null navigation becomes FinishSignUpFlow(true), ending the flow with the jobs
    // list requested.
    private fun navigateAfterResponse(navigation: SignUpNavigation?) {
        dismissProgressDialog()
        _navigationEvent.value = navigation ?: FinishSignUpFlow(true)
    }

    //endregion

    fun goToNextStepFromMobileNumberScreen(phone: String) {
        // The number is cleaned once, so both the request and the analytics label use the same
        // form.
        onAgreementAcceptedFromPhoneScreen(StringUtils.getCleanedPhoneNumber(phone))
    }

    // Returns the step's 1-based position in the remaining list: for steps [NAME, EMAIL, PASSWORD]
    // and EMAIL, indexOf gives 1, so the result is 2. A step not in the list gives indexOf -1 and
    // so 0, the same as an empty list. Throws if called before initialize.
    fun getCurrentScreenStepCount(currentStep: SignupStep): Int {
        return if(signUpStepsMap.isNotEmpty()) signUpStepsMap.indexOf(currentStep) + 1 else 0
    }

    // Reads the shared model, so it throws if initialize has not run.
    fun isPhoneNumberVerified() = signUpUserModel.isPhoneVerified

    // A null location skips the request and posts false. Otherwise the result is true when the
    // response's jobRequests is non-empty, and an error posts false.
    fun getIsJobsRequestsAvailable(location: LatLng?) {
        location?.let {
            getIsJobsRequestsAvailableUseCaseASync.invoke(
                location.latitude,
                location.longitude
            ).subscribe({
                _isJobsAvailable.value = it.jobRequests.isNotEmpty()
            }, {
                _isJobsAvailable.value = false
            }).let { compositeDisposable.add(it) }
        }
        ?: kotlin.run {
            _isJobsAvailable.value = false
        }
    }

    // Returns the same mutable instance held by the ViewModel, so changes made through it affect
    // the flow.
    val signUpModel: SignUpUserModel get() = signUpUserModel

    // Blanks the existing referral in place and resets its type to REFERRAL_CODE's value; when the
    // model has no referral, the safe calls change nothing.
    fun resetReferralModel() {
        signUpUserModel.referralCode?.referralCode = ""
        signUpUserModel.referralCode?.extrasInformation = ""
        signUpUserModel.referralCode?.type = ReferralCodeType.REFERRAL_CODE.value
    }

    // Disposing cancels every pending request, so no callback posts to LiveData after the
    // ViewModel is gone; anything added after this is disposed at once.
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    // Forwards to the tracking use case instead of Segment. Calls with four arguments resolve
    // here, including those that pass message by name, because Kotlin prefers the candidate that
    // needs no default values. Only the five-argument call in checkPhoneVerificationCode reaches
    // the private overload.
    fun trackOnboardingActionButtonClickEvents(name: String, label: String?, isSuccessFul: Boolean, message: String?) {
        trackOnboardingActionButtonClickEventsUseCase.invoke(name, label, isSuccessFul, message)
    }
}
