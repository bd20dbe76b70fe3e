package com.landevo.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIEndpoint
import com.landevo.common.ResourceResolver_Factory
import com.landevo.feature.login.CheckCustomEndpointUseCase_Factory
import com.landevo.feature.login.EnvironmentVariableChangeCheckUseCase_Factory
import com.landevo.feature.login.FaceBookLoginUseCaseSync_Factory
import com.landevo.feature.login.LoginUseCaseSync_Factory
import com.landevo.feature.login.LoginViewModel
import com.landevo.feature.login.LoginViewModel_Factory
import com.landevo.feature.login.LoginWithAuthTokenUseCaseSync_Factory
import com.landevo.feature.login.UpdateUserAfterLoginUseCase_Factory
import com.landevo.feature.login.ValidateEmailUseCase_Factory
import com.landevo.feature.login.ValidatePasswordUseCase_Factory
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.managers.MoshiManager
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
import com.landevo.reporting.SegmentAnalytics
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in through LoginViewModel, built with its use cases as their generated factories build
 * them, against the backend stand-in (seed user alex@example.com / Passw0rd!).
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Context
    private lateinit var userRepository: UserRepository
    private lateinit var globalConfig: GlobalConfigRepository
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        context = ApplicationProvider.getApplicationContext()

        // The app's network graph (NetworkModule), pointed at the stand-in through its endpoint setting.
        val lazyRepository = dagger.Lazy { userRepository }
        val moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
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
        val api = NetworkModule_ProvideAPIFactory.provideAPI(NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, moshi))
        userRepository = UserRepository_Factory.newInstance(context, api, moshi, LogUtils(), BaseSignedInRepository(context, moshi))
        val segment: SegmentAnalytics = SegmentAnalytics_Factory.newInstance(context)

        // The APIClient that the endpoint switch writes through, over this test's repository.
        APIClient.instance = null
        APIClient.getInstance(userRepository, MoshiManager(moshi), segment)

        // Built as DaggerDroidApp_HiltComponents_SingletonC builds them: one instance of each per view model.
        val resources = ResourceResolver_Factory.newInstance(context)
        val validateEmail = ValidateEmailUseCase_Factory.newInstance(resources)
        val validatePassword = ValidatePasswordUseCase_Factory.newInstance(resources)
        val updateUser = UpdateUserAfterLoginUseCase_Factory.newInstance(userRepository, context, segment)
        viewModel = LoginViewModel_Factory.newInstance(
            LoginUseCaseSync_Factory.newInstance(api, userRepository, updateUser, validateEmail, validatePassword, resources, moshi),
            FaceBookLoginUseCaseSync_Factory.newInstance(api, userRepository, updateUser),
            LoginWithAuthTokenUseCaseSync_Factory.newInstance(api, userRepository, updateUser),
            EnvironmentVariableChangeCheckUseCase_Factory.newInstance(),
            segment,
            validateEmail,
            validatePassword,
            CheckCustomEndpointUseCase_Factory.newInstance(api, userRepository),
            globalConfig
        )

        // The login screen is reached with an anonymous user, as the app's start leaves it.
        userRepository.setUser(userRepository.getAnonymousUser().blockingGet())
    }

    @After
    fun tearDown() {
        backend.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private val state: LoginUiParametersModel get() = viewModel.loginUiState.value!!

    private fun signIn(email: String, password: String) {
        viewModel.onEmailValueChanged(email)
        viewModel.onPasswordValueChanged(password)
        viewModel.initiateLogin()
    }

    private fun loginRequests() = backend.received().count { it.path!!.startsWith("/api/sessions") }

    @Test
    fun invalidEmailAndEmptyPasswordAreRejectedWithoutARequest() {
        signIn("not-an-email", "")

        assertTrue(state.isEmailErrorVisible)
        assertEquals(context.getString(R.string.please_enter_a_valid_email_address), state.emailErrorText)
        assertTrue(state.isPasswordErrorVisible)
        assertEquals(context.getString(R.string.please_enter_your_password), state.passwordErrorText)
        assertEquals(0, loginRequests())
    }

    @Test
    fun signInStoresTheWorkerAndItsTokenAndRoutesHome() {
        signIn("alex@example.com", "Passw0rd!")

        var routedHome = false
        state.isLoginSuccessful.consume { routedHome = it }
        assertTrue(routedHome)
        assertFalse(state.isProgressDialogVisible)
        assertFalse(state.isEmailErrorVisible)
        assertEquals("alex@example.com", userRepository.user?.email)
        val token = context.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).getString(Utils.AUTH, null)
        assertEquals(backend.tokenFor("alex@example.com"), token)
    }

    @Test
    fun wrongPasswordMarksBothFieldsWithTheSameMessage() {
        signIn("alex@example.com", "wrong")

        val message = context.getString(R.string.incorrect_email_or_password)
        assertEquals(message, state.emailErrorText)
        assertEquals(message, state.passwordErrorText)
        assertTrue(state.isEmailErrorVisible && state.isPasswordErrorVisible)
        assertFalse(state.isProgressDialogVisible)
        var routedHome = false
        state.isLoginSuccessful.consume { routedHome = it }
        assertFalse(routedHome)
    }

    @Test
    fun signInWithAnAuthTokenStoresThatUser() {
        val token = backend.tokenFor("alex@example.com")
        viewModel.initiateLoginWithAuthToken(token)

        assertEquals("alex@example.com", userRepository.user?.email)
        assertEquals(token, userRepository.user?.token)
        var routedHome = false
        state.isLoginSuccessful.consume { routedHome = it }
        assertTrue(routedHome)
    }

    @Test
    fun hiddenTapCodesOpenTheEndpointMenuAndTheAuthPrompt() {
        Utils.END_POINT_CODE.dropLast(1).forEach { viewModel.onInputEnvironmentChangeOrAuthCode(it.toString()) }
        assertFalse(state.isEnvironmentChangeMenuVisible)
        viewModel.onInputEnvironmentChangeOrAuthCode(Utils.END_POINT_CODE.last().toString())
        assertTrue(state.isEnvironmentChangeMenuVisible)

        Utils.SIGN_IN_BY_AUTH_CODE.forEach { viewModel.onInputEnvironmentChangeOrAuthCode(it.toString()) }
        assertTrue(state.isInputAuthPopupVisible)
    }

    @Test
    fun customEndpointIsUsedOnlyAfterTheBackendAnswers() {
        viewModel.checkCustomEndpoint("not a url")
        assertTrue(state.isCustomEndpointErrorAlertVisible)

        // Typed without the trailing slash; it is stored as typed once the check passes.
        val root = backend.rootUrl().trimEnd('/')
        viewModel.checkCustomEndpoint(root)

        assertTrue(state.shouldLogOutUser)
        assertFalse(state.endpointProccessLoader)
        assertEquals(APIEndpoint.kAPIEndPointTypeCustom, globalConfig.apiEndpoint)
        assertEquals(root, globalConfig.serviceRootEndPoint)
        assertTrue(backend.received().any { it.path!!.startsWith("/api/users/me") })
    }
}
