package com.landevo.signup

import android.content.Context
import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import com.landevo.R
import com.landevo.activities.NewImageCropActivity
import com.landevo.activities.SignUpActivity
import com.landevo.base.WOPrimaryTextInputView
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.fragments.signup.SignUpCompleteScreenFragment
import com.landevo.fragments.signup.AgreementsFragment
import com.landevo.fragments.signup.PickPasswordFragment
import com.landevo.fragments.signup.ProfilePhotoLandingFragment
import com.landevo.fragments.signup.ReferralCodeFragment
import com.landevo.fragments.signup.VerifyMobileNumberFragment
import com.landevo.fragments.signup.WhatIsYourEmailFragment
import com.landevo.fragments.signup.WhatIsYourMobileNumberFragment
import com.landevo.fragments.signup.WhatIsYourNameFragment
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.start.AppLauncher
import com.landevo.utils.getCurrentActiveFragment
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.api.APIEndpoint
import com.landevo.common.flag.RuntimeBehavior_Factory
import com.landevo.feature.signup.NavigateToAgreements
import com.landevo.feature.signup.NavigateToDismissProgressDialog
import com.landevo.feature.signup.NavigateToEmail
import com.landevo.feature.signup.NavigateToEmailError
import com.landevo.feature.signup.NavigateToHowDidYouHearAboutUs
import com.landevo.feature.signup.NavigateToName
import com.landevo.feature.signup.NavigateToNumberVerificationError
import com.landevo.feature.signup.NavigateToPassword
import com.landevo.feature.signup.NavigateToPhone
import com.landevo.feature.signup.NavigateToPhoneVerification
import com.landevo.feature.signup.NavigateToPhoto
import com.landevo.feature.signup.NavigateToReferral
import com.landevo.feature.signup.NavigateToReferralError
import com.landevo.feature.signup.NavigateToShowProgressDialog
import com.landevo.feature.signup.NavigateToZipCode
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.SignUpViewModel_Factory
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.usecase.*
import com.landevo.managers.MoshiManager
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.network.AuthTokenInjectionAdapter
import com.landevo.network.NetworkModule_GetMoshiFactory
import com.landevo.network.NetworkModule_ProvideAPIFactory
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory
import com.landevo.network.NetworkModule_ProvideRetrofitFactory
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import okhttp3.OkHttpClient
import android.location.Address
import android.location.Geocoder
import java.util.Locale

/**
 * The sign-up steps through SignUpViewModel, built with its use cases as their generated factories
 * build them, against the backend stand-in. The seeded flow is the backend's signup_steps list.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    private lateinit var backend: BackendServer
    private lateinit var userRepository: UserRepository
    private lateinit var viewModel: SignUpViewModel
    private lateinit var client: OkHttpClient
    private val events = mutableListOf<SignUpNavigation>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()

        // The app's network graph (NetworkModule), pointed at the stand-in through its endpoint setting.
        val lazyRepository = dagger.Lazy { userRepository }
        val moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
        val globalConfig = GlobalConfigRepository_Factory.newInstance(context, moshi).apply {
            apiEndpoint = APIEndpoint.kAPIEndPointTypeCustom
            serviceRootEndPoint = backend.rootUrl()
        }
        client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            NetworkModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(globalConfig),
            NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(),
            NetworkModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(moshi, context),
            NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(lazyRepository)
        )
        val api = NetworkModule_ProvideAPIFactory.provideAPI(NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, moshi))
        userRepository = UserRepository_Factory.newInstance(context, api, moshi, LogUtils(), BaseSignedInRepository(context, moshi))
        val segment = SegmentAnalytics_Factory.newInstance(context)

        val track = TrackOnboardingActionButtonClickEvents_Factory.newInstance(segment)
        val updateReferral = UpdateReferralCodeInfoUseCaseSync_Factory.newInstance(userRepository)
        val nextStep = GetSignUpFlowNextStepUseCaseSync_Factory.newInstance(userRepository, updateReferral, track, moshi, context)
        val wasReferred = UpdateIfUserWasReferredUseCaseASync_Factory.newInstance(api)
        val moshiManager = MoshiManager(moshi)
        viewModel = SignUpViewModel_Factory.newInstance(
            nextStep,
            AcceptAgreementAndResumeUseCaseASync_Factory.newInstance(api, nextStep),
            AcceptAgreementAndPhoneNumberAndResumeUseCaseASync_Factory.newInstance(api, userRepository),
            LaunchFirstSignUpFlowScreenUseCaseSync_Factory.newInstance(nextStep, wasReferred, userRepository),
            ValidateReferralCodeAndResumeUseCaseASync_Factory.newInstance(api, nextStep),
            SkipReferralCodeUseCaseSync_Factory.newInstance(),
            updateReferral,
            UpdateAccountNameInfoAndResumeUseCaseASync_Factory.newInstance(userRepository, moshiManager, nextStep),
            UpdateEmailInfoAndResumeUseCaseASync_Factory.newInstance(api, userRepository,
                UpdateSendPromotionalEmailStatusUseCaseAsync_Factory.newInstance(userRepository, nextStep)),
            UpdateUserPasswordAndResumeUseCaseASync_Factory.newInstance(userRepository, moshiManager, nextStep),
            ResendVerificationCodeUseCaseAsync_Factory.newInstance(api, userRepository),
            VerifyMobileNumberAndResumeUseCaseAsync_Factory.newInstance(api, userRepository,
                UpdatePromotionalMessageConsentStatusUseCaseAsync_Factory.newInstance(userRepository, nextStep)),
            UpdateUserZipCodeAndResumeUseCaseASync_Factory.newInstance(api, userRepository, nextStep),
            GetIsJobsRequestsAvailableUseCaseASync_Factory.newInstance(api, userRepository),
            wasReferred,
            track,
            moshi,
            userRepository,
            RuntimeBehavior_Factory.newInstance(emptySet()),
            segment
        )
        viewModel.navigationEvent.observeForever { events.add(it) }

        // The user is created on the backend first (anonymous), as the app's start does.
        userRepository.getAnonymousUser().subscribe { user ->
            userRepository.setUser(user)
            userRepository.commitChanges()
        }
        settle()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Waits for the app's calls: Retrofit's RxJava3 adapter runs them on OkHttp's threads and the
     * use cases deliver on the main looper, which is run here until no call is left in flight.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) {
            looper.idle()
            if (client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0) return
            Thread.sleep(10)
        }
    }

    /** The last screen the flow moved to, skipping the progress dialog events. */
    private fun lastScreen(): SignUpNavigation? =
        events.lastOrNull { it !== NavigateToShowProgressDialog && it !== NavigateToDismissProgressDialog }

    private fun backendUser(): Map<String, Any?> =
        backend.table("users").first { it["token"] == userRepository.getUser()?.token }

    @Test
    fun stepsRunInOrderAndUpdateTheUserOnTheBackend() {
        viewModel.initialize(SignUpUserModel())
        settle()
        assertEquals(NavigateToAgreements, lastScreen())
        // The progress indicator counts from 1 in the user's remaining steps; an absent step is 0.
        assertEquals(1, viewModel.getCurrentScreenStepCount(SignupStep.AGREEMENT))
        assertEquals(0, viewModel.getCurrentScreenStepCount(SignupStep.PHONE))

        viewModel.onAgreementAccepted(SignupStep.AGREEMENT)
        settle()
        assertTrue(viewModel.isAgreementAccepted)
        assertEquals(NavigateToReferral, lastScreen())

        viewModel.validateReferralCode(SignupStep.REFERRAL_CODE, "ALEX101")
        settle()
        assertEquals(ReferralCodeType.REFERRAL_CODE.value, viewModel.signUpModel.referralCode?.type)
        assertEquals(NavigateToName, lastScreen())

        viewModel.updateNameInfo(SignupStep.NAME, "Dana", null, "Reyes")
        settle()
        assertEquals(NavigateToEmail, lastScreen())

        viewModel.updateEmailInfo(SignupStep.EMAIL, "dana@example.com", true)
        settle()
        assertEquals(NavigateToPassword, lastScreen())

        viewModel.updatePassword(SignupStep.PASSWORD, "Secret123")
        settle()
        assertEquals(NavigateToPhone, lastScreen())

        viewModel.goToNextStepFromMobileNumberScreen("(415) 555-0123")
        settle()
        assertEquals(NavigateToPhoneVerification, lastScreen())
        assertEquals("4155550123", viewModel.signUpModel.mobileNumber)

        val code = backendUser()["verification_code"] as String
        viewModel.checkPhoneVerificationCode(SignupStep.AGREEMENT_PHONE, code, isPromotionConsentGiven = true)
        settle()
        assertTrue(viewModel.isPhoneNumberVerified())
        assertEquals(NavigateToZipCode, lastScreen())

        viewModel.getUserZipCode(SignupStep.ZIP_CODE, "94103")
        settle()
        assertEquals(NavigateToPhoto, lastScreen())

        val user = backendUser()
        assertEquals("Dana", user["first_name"])
        assertEquals("Reyes", user["last_name"])
        assertEquals("Secret123", user["password"])
        assertEquals("94103", user["zip"])
        assertTrue(user["phone_verified_at"] != null)
    }

    @Test
    fun rejectedInputsStayOnTheirStepWithTheBackendMessage() {
        viewModel.initialize(SignUpUserModel())
        settle()
        viewModel.onAgreementAccepted(SignupStep.AGREEMENT)
        settle()

        // An unknown referral code is reported and cleared from the model; skipping goes to the
        // "how did you hear about us" step.
        viewModel.validateReferralCode(SignupStep.REFERRAL_CODE, "NOPE")
        settle()
        assertEquals("Invalid referral code.", (lastScreen() as NavigateToReferralError).message)
        assertEquals("", viewModel.signUpModel.referralCode?.referralCode)
        viewModel.onSkipReferralCode()
        assertEquals(NavigateToHowDidYouHearAboutUs, lastScreen())

        // An email that already belongs to another user is refused by the validate call.
        viewModel.updateEmailInfo(SignupStep.EMAIL, "alex@example.com", false)
        settle()
        assertEquals("Email has already been taken.", (lastScreen() as NavigateToEmailError).message)
        assertNull(viewModel.signUpModel.email)

        // A wrong verification code leaves the phone unverified.
        viewModel.goToNextStepFromMobileNumberScreen("4155550123")
        settle()
        val wrongCode = if (backendUser()["verification_code"] == "0000") "9999" else "0000"
        viewModel.checkPhoneVerificationCode(SignupStep.AGREEMENT_PHONE, wrongCode)
        settle()
        assertTrue(lastScreen() is NavigateToNumberVerificationError)
        assertEquals(false, viewModel.isPhoneNumberVerified())
    }

    @Test
    fun referredPhoneSkipsTheReferralStep() {
        // The seeded invite names 4155550199, so a user with that phone counts as referred.
        userRepository.getUser()?.phone = "4155550199"
        userRepository.commitChanges()
        viewModel.initialize(SignUpUserModel())
        settle()
        assertEquals(true, viewModel.signUpModel.isReferred)

        viewModel.onAgreementAccepted(SignupStep.AGREEMENT)
        settle()
        assertEquals(NavigateToName, lastScreen())
    }
}

/**
 * The sign-up job as a new user runs it: from the launcher activity, through the intro's sign-up
 * button, into SignUpActivity, filling each step's screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ZipGeocoder::class])
class SignUpActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var app: AppLauncher

    @Before
    fun setUp() {
        backend = BackendServer.start()
        app = AppLauncher(backend)
    }

    @After
    fun tearDown() {
        app.finish()
        backend.shutdown()
    }

    /** Runs the main looper (the app's calls finish meanwhile) until the step's screen is shown. */
    private fun <T : Fragment> on(activity: SignUpActivity, type: Class<T>): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(300) {
            looper.idleFor(Duration.ofMillis(50))
            val shown = activity.getCurrentActiveFragment()
            if (type.isInstance(shown) && shown!!.isResumed) return type.cast(shown)!!
            Thread.sleep(10)
        }
        throw AssertionError("expected ${type.simpleName}\n" + app.describe(activity))
    }

    private fun type(fragment: Fragment, id: Int, text: String) {
        val view = fragment.requireView().findViewById<View>(id)
        val edit = view as? EditText ?: (view as ViewGroup).allViews.filterIsInstance<EditText>().first()
        edit.setText(text)
    }

    private fun click(fragment: Fragment, id: Int) {
        assertTrue(fragment.requireView().findViewById<View>(id).performClick())
    }

    private fun user(): Map<String, Any?> = backend.table("users").last()

    @Test
    fun newUserSignsUpStepByStep() {
        app.launch()
        app.run(8)
        app.click(R.id.btn_let_start)
        app.click(R.id.btn_signup_landing_page)
        val activity = app.runUntil(SignUpActivity::class.java) as SignUpActivity

        on(activity, AgreementsFragment::class.java).let {
            app.touchText(activity.getString(R.string.cb_agreements))
            click(it, R.id.btnStepAction)
        }
        on(activity, ReferralCodeFragment::class.java).let {
            type(it, R.id.inputReferralCode, "ALEX101")
            click(it, R.id.btnStepAction)
        }
        on(activity, WhatIsYourNameFragment::class.java).let {
            type(it, R.id.inputFirstName, "Dana")
            type(it, R.id.inputLastName, "Reyes")
            click(it, R.id.btnStepAction)
        }
        // Back returns to the name step with the name kept; the indicator shows on both steps.
        on(activity, WhatIsYourEmailFragment::class.java)
        assertTrue(activity.findViewById<View>(R.id.indicatorView).isShown)
        activity.onBackPressed()
        on(activity, WhatIsYourNameFragment::class.java).let {
            assertEquals("Dana", it.requireView().findViewById<WOPrimaryTextInputView>(R.id.inputFirstName).text)
            click(it, R.id.btnStepAction)
        }
        on(activity, WhatIsYourEmailFragment::class.java).let {
            type(it, R.id.inputEmail, "dana@example.com")
            click(it, R.id.btnStepAction)
        }
        on(activity, PickPasswordFragment::class.java).let {
            type(it, R.id.inputPassword, "Secret123")
            click(it, R.id.btnStepAction)
        }
        on(activity, WhatIsYourMobileNumberFragment::class.java).let {
            app.touch(it.requireView().findViewById(R.id.cbAgreementsOnPhoneScreen))
            type(it, R.id.inputMobileNumber, "4155550123")
            click(it, R.id.btnStepAction)
        }
        on(activity, VerifyMobileNumberFragment::class.java).let {
            type(it, R.id.inputVerificationCodeEditText, user()["verification_code"] as String)
            click(it, R.id.btnStepAction)
        }
        on(activity, WhereIsYourJobFragment::class.java).let {
            type(it, R.id.inputZipCode, "94103")
            click(it, R.id.btnStepAction)
        }
        on(activity, ProfilePhotoLandingFragment::class.java).let {
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            click(it, R.id.btnStepAction)
        }
        // The photo is taken in the image crop screen (a job of its own); its OK result resumes the flow.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NewImageCropActivity::class.java.name, crop.intent.component?.className)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // 94103 is in a served market with open jobs near it: the jobs list comes next.
        on(activity, SignUpCompleteScreenFragment::class.java).let {
            assertTrue(app.texts(activity).any { text -> "Dana" in text })
            assertTrue(app.texts(activity).contains(activity.getString(R.string.onboarding_complete_active_market_description)))
            click(it, R.id.btnStepAction)
        }
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(NavBarMainActivity::class.java.name, main.component?.className)
        assertEquals("wonolointernal://listview", main.dataString)
        assertTrue(activity.isFinishing)

        val user = user()
        assertEquals("Dana", user["first_name"])
        assertEquals("dana@example.com", user["email"])
        assertEquals("Secret123", user["password"])
        assertEquals("4155550123", user["phone"])
        assertEquals("94103", user["zip"])
        assertTrue(user["phone_verified_at"] != null)
    }

    @Test
    fun newUserOutsideTheServedMarketsIsToldThereIsNoWorkThereYet() {
        // A worker who stopped signing up at the zip code step.
        backend.table("users").add(HashMap<String, Any?>(mapOf("id" to 103L, "email" to "river@example.com",
            "password" to "Passw0rd!", "token" to "token-river-103", "first_name" to "River", "last_name" to "Stone",
            "phone" to "7755550103", "role" to "worker", "type" to "worker", "onboarding_state" to "started",
            "remaining_signup_steps" to listOf("zip_code"), "can_accept_jobs" to false, "passed_quiz" to false,
            "wonolo_mode" to false, "user_companies" to listOf<Any>(), "referral_code" to "RIVER103")))
        app.signedInAs("river@example.com").launch()
        val activity = app.runUntil(SignUpActivity::class.java) as SignUpActivity

        // Reno is in no served market: no jobs near it, and the backend does not count the worker eligible.
        on(activity, WhereIsYourJobFragment::class.java).let {
            type(it, R.id.inputZipCode, "89501")
            click(it, R.id.btnStepAction)
        }
        on(activity, SignUpCompleteScreenFragment::class.java).let {
            assertTrue(app.texts(activity).contains(activity.getString(R.string.onboarding_complete_active_market_no_job_description)))
            click(it, R.id.btnStepAction)
        }
        assertEquals("89501", user()["zip"])
        assertTrue(backend.received().any { it.requestUrl!!.encodedPath.endsWith("near_with_details") &&
            it.requestUrl!!.queryParameter("search_latitude")!!.startsWith("39.5") })
        // Sign-up ends on the main screen, not on a jobs list.
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(NavBarMainActivity::class.java.name, main.component?.className)
        assertEquals(null, main.data)
    }
}

/** The device's geocoder, answering the zip codes these tests type (the framework's has no service under Robolectric). */
@Implements(Geocoder::class)
class ZipGeocoder {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOfNotNull(mapOf("94103" to (37.7726 to -122.4099), "89501" to (39.5261 to -119.8126))[locationName])
            .map { (lat, lng) -> Address(Locale.US).apply { latitude = lat; longitude = lng } }
}
