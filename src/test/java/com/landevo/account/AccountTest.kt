package com.landevo.account

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIEndpoint
import com.landevo.common.FileDownloadHandler_Factory
import com.landevo.common.ResourceResolver_Factory
import com.landevo.feature.account.AccountViewModel_Factory
import com.landevo.feature.account.profile.UserProfileOnboardingStatusViewModel_Factory
import com.landevo.feature.account.tax.TaxInfoViewModel
import com.landevo.feature.account.tax.TaxInfoViewModel_Factory
import com.landevo.feature.account.tax.model.TaxInfoModel
import com.landevo.feature.account.tax.model.toTaxInfoListItemModel
import com.landevo.managers.MoshiManager
import com.landevo.models.LoyaltyProgramRewardsListItemModel
import com.landevo.network.AuthTokenInjectionAdapter
import com.landevo.network.InternalApi
import com.landevo.network.NetworkModule_GetMoshiFactory
import com.landevo.network.NetworkModule_ProvideAPIFactory
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory
import com.landevo.network.NetworkModule_ProvideRetrofitFactory
import com.landevo.network.model.responseError
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.repository.model.UpdateUserRequestModel
import com.landevo.utils.LogUtils
import com.landevo.viewmodels.UserProfileViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * The account part against the backend stand-in (the jobs from the launcher are in AccountJobsTest):
 * the email edit's server error, the profile stats and loyalty program, the
 * account menu's referral bonus, the onboarding status steps and the tax forms list.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Context
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var userRepository: UserRepository

    @Before
    fun setUp() {
        // Results come back on OkHttp's threads and are handed to the main looper, as in the app.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        context = ApplicationProvider.getApplicationContext()

        // The app's network graph (NetworkModule), pointed at the stand-in through its endpoint setting.
        val lazyRepository = dagger.Lazy { userRepository }
        moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
        val globalConfig = GlobalConfigRepository_Factory.newInstance(context, moshi).apply {
            apiEndpoint = APIEndpoint.kAPIEndPointTypeCustom
            serviceRootEndPoint = backend.rootUrl()
        }
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            NetworkModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(globalConfig),
            NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(),
            NetworkModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(moshi, context),
            NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(lazyRepository)
        )
        api = NetworkModule_ProvideAPIFactory.provideAPI(NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, moshi))
        userRepository = UserRepository_Factory.newInstance(context, api, moshi, LogUtils(), BaseSignedInRepository(context, moshi))

        // The APIClient whose active user the profile reads, over this test's repository.
        APIClient.instance = null
        APIClient.getInstance(userRepository, MoshiManager(moshi), SegmentAnalytics_Factory.newInstance(context))
        signInAs("alex@example.com")
    }

    @After
    fun tearDown() {
        backend.shutdown()
        RxJavaPlugins.reset()
    }

    /** Runs the main looper until [done] holds or about four seconds pass. */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun <T : Any> Single<T>.outcome(): Result<T> {
        var outcome: Result<T>? = null
        subscribe({ outcome = Result.success(it) }, { outcome = Result.failure(it) })
        settle { outcome != null }
        return outcome!!
    }

    /** Every value the LiveData is given from now on. */
    private fun <T> LiveData<T>.emissions(): List<T> = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

    private fun signInAs(email: String) {
        userRepository.setUser(api.getUserWithToken(backend.tokenFor(email)).outcome().getOrThrow())
        userRepository.commitChanges()
    }

    private fun storedUser(email: String) = backend.table("users").first { it["email"] == email }

    /** Built as DaggerDroidApp_HiltComponents_SingletonC builds it. */
    private fun profileViewModel() = UserProfileViewModel(userRepository)

    @Test
    fun emailEditShowsTheServerMessageAndKeepsTheOldAddressWhenTaken() {
        val error = userRepository.updateUserInfo(
            UpdateUserRequestModel(UpdateUserRequestModel.UpdateUserRequestUserModel("sam@example.com"))
        ).outcome().exceptionOrNull()!!
        // Here Crashlytics is not started, so the repository's failure log adds its own error.
        val httpError = (error as? CompositeException)?.exceptions?.first() ?: error
        // The email screen shows this parsed message in its alert.
        assertEquals("Email has already been taken.", httpError.responseError(moshi)?.parsedMessage)
        assertEquals("alex@example.com", userRepository.user?.email)
        assertEquals("alex@example.com", storedUser("alex@example.com")["email"])
    }

    @Test
    fun profileStatsAndLoyaltyProgramComeFromTheExtendedUser() {
        val alex = storedUser("alex@example.com")
        alex["loyalty_program_enrolled"] = true
        alex["loyalty_program_details"] = mapOf(
            "unavailable" to false,
            "current_enrollment_level" to mapOf(
                "name" to "Elite", "start" to "2026-12-01T00:00:00Z",
                "rewards" to listOf(mapOf("type" to "enhanced_chat"))
            ),
            "eligibility_level" to mapOf(
                "lower_limit" to 40, "current_total_hours" to 12.5,
                "rewards" to listOf(
                    mapOf("type" to "cash_bonus", "amount" to 7.9),
                    mapOf("type" to "cash_bonus"),
                    mapOf("type" to "early_notification")
                )
            )
        )
        val viewModel = profileViewModel()
        val loaded = viewModel.jobDetailsExtended.emissions()
        viewModel.getExtendedUserModel()
        settle { loaded.isNotEmpty() }

        // The seeded completed job is counted by the backend.
        assertEquals(backend.table("jobs").count { it["worker_id"] == 101L && it["state"] == "completed" }, viewModel.totalJobsCompleted.value)
        assertEquals(true, viewModel.isEliteStatusAvailable.value)
        assertEquals(true, viewModel.isLoyaltyProgramAvailable.value)
        // Rewards of the eligibility level; a cash bonus shows its whole amount, or 5 when absent.
        val rewards = viewModel.getLoyaltyRewardsList()
        assertEquals(
            listOf(R.drawable.boost_image, R.drawable.boost_image, R.drawable.notifications_image),
            rewards.map(LoyaltyProgramRewardsListItemModel::imageIcon)
        )
        assertEquals(listOf(7, 5), rewards.take(2).map { it.descParams.single() })
        assertEquals(
            listOf(R.string.loyalty_reward_faster_support),
            viewModel.getLoyaltyRewardsList(isCurrentEnrollment = true).map { it.descResId }
        )

        // The enrolled alert counts as shown for 30 days after it was stored.
        assertFalse(viewModel.isLoyaltyProgramEnrolledAlertDisplayed(context))
        com.landevo.base.WonoloHelper.cacheLoyaltyProgramEnrolledAlertDisplayed(context, System.currentTimeMillis())
        assertTrue(viewModel.isLoyaltyProgramEnrolledAlertDisplayed(context))

        // Without loyalty details the program is unavailable and elite status is off.
        alex.remove("loyalty_program_details")
        alex.remove("loyalty_program_enrolled")
        viewModel.getExtendedUserModel()
        // The cached extended user is shown first, then the server's answer.
        settle { loaded.size == 3 }
        assertEquals(false, viewModel.isEliteStatusAvailable.value)
        assertEquals(false, viewModel.isLoyaltyProgramAvailable.value)
        assertTrue(viewModel.getLoyaltyRewardsList().isEmpty())
    }

    @Test
    fun profileFallsBackToTheStoredUserWhenTheExtendedUserFails() {
        // The backend answers 404 once the signed-in user's id no longer matches the request.
        storedUser("alex@example.com")["id"] = 999L
        val viewModel = profileViewModel()
        val loaded = viewModel.loyaltyProgramModel.emissions()
        viewModel.getExtendedUserModel()
        settle { loaded.isNotEmpty() }
        assertEquals(userRepository.user, viewModel.userModel.value)
        assertEquals(101, viewModel.userModel.value?.id)
        assertNull(viewModel.jobDetailsExtended.value)
        assertNull(viewModel.loyaltyProgramModel.value)
    }

    @Test
    fun accountMenuShowsTheReferralBonusAndTheNotificationRowForSignedInUsers() {
        val viewModel = AccountViewModel_Factory.create(
            Provider { userRepository }, Provider { SegmentAnalytics_Factory.newInstance(context) }
        ).get()
        viewModel.getUserModelRemote()
        settle { viewModel.referralBonus.value != null }
        assertEquals(50f, viewModel.referralBonus.value)
        assertTrue(viewModel.setNotificationVisibility(userRepository.user))
        assertFalse(viewModel.setNotificationVisibility(null))

        // A failed refresh keeps the bonus already shown.
        storedUser("alex@example.com")["referral_bonus_up_to"] = 75.0
        storedUser("alex@example.com")["id"] = 999L
        val requests = backend.received().size
        viewModel.getUserModelRemote()
        // The repository tries four times before giving up.
        settle { backend.received().size == requests + 4 }
        shadowOf(Looper.getMainLooper()).idle()
        settle { viewModel.referralBonus.value != null }
        assertEquals(50f, viewModel.referralBonus.value)
    }

    @Test
    fun onboardingStatusStepsFollowTheUsersState() {
        val viewModel = UserProfileOnboardingStatusViewModel_Factory.create { userRepository }.get()
        // Onboarded and able to accept jobs: every step is done and there is nothing to continue.
        assertEquals(listOf(true, true, true, true), viewModel.getBGCListItems().map { it.isEnabled })
        assertFalse(viewModel.shouldShowContinueButton())

        // Eligible but still onboarding: only the basic info step is done and continue is offered.
        storedUser("sam@example.com")["isEligible"] = true
        signInAs("sam@example.com")
        assertEquals(listOf(true, false, false, false), viewModel.getBGCListItems().map { it.isEnabled })
        assertTrue(viewModel.shouldShowContinueButton())

        // Not eligible: the last step says the user is on the waiting list.
        storedUser("sam@example.com")["isEligible"] = false
        signInAs("sam@example.com")
        val steps = viewModel.getBGCListItems()
        assertEquals(listOf(false, false, false, true), steps.map { it.isEnabled })
        assertEquals(R.string.onboarding_status_waiting_list_for_complete_text_view, steps.last().textId)
        assertFalse(viewModel.shouldShowContinueButton())
    }

    private fun taxViewModel(): TaxInfoViewModel = TaxInfoViewModel_Factory.create(
        Provider { api },
        Provider { FileDownloadHandler_Factory.newInstance(context) },
        Provider { ResourceResolver_Factory.newInstance(context) },
        Provider { SegmentAnalytics_Factory.newInstance(context) }
    ).get()

    @Test
    fun taxFormsReadTheirStatusAndAFailedLoadOffersRetry() {
        // The forms as the app's Moshi reads them: an unknown status falls back to "no form needed".
        val type = Types.newParameterizedType(List::class.java, TaxInfoModel::class.java)
        val forms = moshi.adapter<List<TaxInfoModel>>(type).fromJson(
            """[{"file_name":"2025 1099","status":"issued","file_id":"f1"},
                {"file_name":"2024 1099","status":"not_enough_earning"},
                {"file_name":"2023 1099","status":"archived"}]"""
        )!!.map { it.toTaxInfoListItemModel() }
        assertEquals(
            listOf(R.string.tax_issued, R.string.tax_no_form_needed, R.string.tax_no_form_needed),
            forms.map { it.status }
        )
        assertEquals(listOf("f1", null, null), forms.map { it.fileId })

        // A load the backend refuses (no signed-in user) leaves the placeholders and a snackbar whose action retries.
        userRepository.clear()
        val viewModel = taxViewModel()
        val snackbars = viewModel.snackbarConfig.emissions()
        viewModel.loadTaxForms()
        // Cleared first, then the error.
        settle { snackbars.size == 2 }
        assertTrue(viewModel.taxForms.value!!.all { it.isDummyListItem })
        assertEquals(5, viewModel.taxForms.value!!.size)
        val snackbar = viewModel.snackbarConfig.value!!
        assertEquals(context.getString(R.string.tax_unable_load_forms), snackbar.message)
        assertEquals(context.getString(R.string.retry), snackbar.actionText)
        val requests = backend.received().size
        snackbar.onAction()
        settle { snackbars.size == 4 }
        assertEquals(requests + 1, backend.received().size)
        assertEquals("/api/tax_forms", backend.received().last().requestUrl!!.encodedPath)
        assertEquals(false, viewModel.shouldShowFewerMoreButton.value)
        // The list toggle flips between collapsed and all forms.
        viewModel.onFewerOlderClicked()
        assertEquals(true, viewModel.shouldShowAllForms.value)
    }
}
