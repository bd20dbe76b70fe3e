package com.landevo.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.api.APIEndpoint
import com.landevo.base.DroidApp
import com.landevo.base.JobState
import com.landevo.base.UserLoginState
import com.landevo.base.UserOnboardState
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.JobModel
import com.landevo.models.UserModel
import com.landevo.network.interceptor.BaseUrlInterceptor
import com.landevo.network.interceptor.ErrorInterceptor
import com.landevo.network.model.ApiErrorException
import com.landevo.network.model.toApiException
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's network graph as NetworkModule builds it (Moshi, interceptors, Retrofit), against the
 * backend stand-in reached through the app's own endpoint setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Application
    private lateinit var moshi: Moshi
    private lateinit var globalConfig: GlobalConfigRepository
    private lateinit var userRepository: UserRepository
    private lateinit var api: InternalApi

    @Before
    fun setUp() {
        backend = BackendServer.start()
        context = ApplicationProvider.getApplicationContext()
        DroidApp::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, WeakReference<Context>(context))
        val lazyRepository = dagger.Lazy { userRepository }
        moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
        globalConfig = GlobalConfigRepository_Factory.newInstance(context, moshi).apply {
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
    }

    @After
    fun tearDown() {
        backend.shutdown()
    }

    private fun broadcasts() = shadowOf(context).broadcastIntents.map { it.action }

    /** The error a call ends with. */
    @Suppress("UNCHECKED_CAST")
    private fun Single<*>.error(): Throwable = (this as Single<Any>).onErrorReturn { it }.blockingGet() as Throwable

    @Test
    fun wrappedUserAndJobAnswersParseIntoTheAppsModels() {
        val user = api.getUserWithToken(backend.tokenFor("alex@example.com")).blockingGet()
        assertEquals("alex@example.com", user.email)
        assertTrue(user.isWorker)
        assertEquals(UserOnboardState.kUserOnboardComplete, user.onboardState)
        assertEquals(UserLoginState.kUserLoginStateLoggedIn, user.loginState)

        userRepository.setUser(user)
        val job = api.getJob(5001).blockingGet()
        assertEquals(JobState.FILLED, job.jobState)
        // The seed starts this job 48 hours from now, sent as a UTC ISO time.
        val hoursAhead = (job.startTimeIsoDate!!.time - System.currentTimeMillis()) / 3_600_000.0
        assertEquals(48.0, hoursAhead, 0.1)
        // AuthInterceptor added the signed-in user's token.
        assertEquals(backend.tokenFor("alex@example.com"), backend.received().last().requestUrl!!.queryParameter("auth_token"))
    }

    @Test
    fun unknownEnumValuesFallBackAndEachDateAdapterReadsItsFormat() {
        val user = moshi.adapter(UserModel::class.java).fromJson("""{"remaining_signup_steps":["agreement_phone","brand_new_step"],
            "onboarding_state":"on_the_moon","phone_verified_at":"2026-12-13T10:00:05.005+0000",
            "last_approved_job_date":"2026-12-13T12:00:00+0200"}""")!!
        assertEquals(listOf(SignupStep.AGREEMENT_PHONE, SignupStep.AGREEMENT), user.remainingSignupSteps)
        assertEquals(UserOnboardState.kUserOnboardNotStarted, user.onboardState)
        assertEquals(Instant.parse("2026-12-13T10:00:05Z"), user.phoneVerifiedAt!!.toInstant())
        assertEquals(Instant.parse("2026-12-13T10:00:00Z"), user.lastApprovedJobDate!!.toInstant())
        assertEquals(JobState.UNKNOWN, moshi.adapter(JobModel::class.java).fromJson("""{"state":"teleported"}""")!!.jobState)
        // An enum without a fallback rejects unknown values.
        assertThrows(JsonDataException::class.java) { moshi.adapter(UserModel.MarketStatusType::class.java).fromJson("\"closed\"") }

        val dateOnly = moshi.adapter<Date>(Date::class.java, DateOnly::class.java)
        assertEquals("\"2026-03-04\"", dateOnly.toJson(dateOnly.fromJson("\"2026-03-04\"")))
        val noOffset = moshi.adapter<Date>(Date::class.java, UtcIsoDateNoZeroOffset::class.java)
        assertEquals("\"2026-03-04T05:06:07\"", noOffset.toJson(noOffset.fromJson("\"2026-03-04T05:06:07\"")))
    }

    @Test
    fun baseUrlInterceptorJoinsTheEndpointRootAndThePath() {
        globalConfig.serviceRootEndPoint = backend.rootUrl() + "v2/"
        val client = OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(globalConfig)).build()
        client.newCall(Request.Builder().url("https://localhost/api/users/me?x=1").build()).execute().close()
        assertEquals("/v2/api/users/me?x=1", backend.received().last().path)

        // A root that is not a URL fails the request before anything is sent.
        globalConfig.serviceRootEndPoint = "not a url"
        val broken = OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(globalConfig)).build()
        assertThrows(IllegalArgumentException::class.java) {
            broken.newCall(Request.Builder().url("https://localhost/api/users/me").build()).execute()
        }
        assertEquals(1, backend.received().size)
    }

    @Test
    fun errorAnswersBecomeTheAppsErrorsAndAnInvalidTokenLogsOut() {
        val rejected = api.getUserWithToken("not-a-token").error()
        val apiError = (rejected.toApiException(moshi) as ApiErrorException).apiError
        assertEquals(403, apiError.code)
        assertEquals("invalid token - access denied", apiError.parsedReason)
        assertEquals(listOf(ErrorInterceptor.BROADCAST_LOGOUT), broadcasts())

        // Other errors carry the server's message and do not log out.
        userRepository.setUser(api.getUserWithToken(backend.tokenFor("alex@example.com")).blockingGet())
        val missing = api.getJob(999).error()
        assertEquals("Job not found.", (missing.toApiException(moshi) as ApiErrorException).apiError.parsedMessage)
        assertEquals(listOf(ErrorInterceptor.BROADCAST_LOGOUT), broadcasts())
    }

    @Test
    fun withoutANetworkNothingIsSentAndNoNetworkIsBroadcast() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val error = api.getUserWithToken(backend.tokenFor("alex@example.com")).error()
        assertTrue(error is NoNetworkException)
        assertEquals(listOf(ErrorInterceptor.BROADCAST_NO_NETWORK), broadcasts())
        assertTrue(backend.received().isEmpty())
    }
}
