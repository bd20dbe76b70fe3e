package com.landevo.payment

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.api.APIEndpoint
import com.landevo.common.ResourceResolver_Factory
import com.landevo.common.flag.RuntimeBehavior_Factory
import com.landevo.common.flag.model.FeatureFlag
import com.landevo.common.flag.provider.MapFeatureFlagProvider
import com.landevo.feature.payment.home.PaymentViewModel
import com.landevo.feature.payment.home.PaymentViewModel_Factory
import com.landevo.feature.payment.home.data.PaymentSignedInRepository
import com.landevo.feature.payment.home.data.PaymentSignedInRepository_Factory
import com.landevo.feature.payment.model.PaymentModel
import com.landevo.models.RoutingNumberDatabaseHelper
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
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * Pay home against the backend stand-in (the jobs from the launcher are in PayJobsTest): the pay
 * status timeline, the wallet waitlist and wallet through PaymentViewModel (built as its generated
 * factory builds it), and the routing-number lookup of the direct-deposit form.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Context
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var userRepository: UserRepository
    private lateinit var paymentRepository: PaymentSignedInRepository

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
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
        // Signed in as the seeded, onboarded user.
        userRepository.setUser(api.getUserWithToken(backend.tokenFor("alex@example.com")).blockingGet())
        userRepository.commitChanges()
        paymentRepository = PaymentSignedInRepository_Factory.newInstance(context, moshi)
    }

    @After
    fun tearDown() {
        backend.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun viewModel(vararg enabled: FeatureFlag): PaymentViewModel {
        val flags = object : MapFeatureFlagProvider() {
            override val priority = 1
            override val flagsMap = enabled.associate { it.key to true }
        }
        return PaymentViewModel_Factory.create(
            Provider { paymentRepository },
            Provider { userRepository },
            Provider { ResourceResolver_Factory.newInstance(context) },
            Provider { RuntimeBehavior_Factory.newInstance(setOf(flags)) },
            Provider { api }
        ).get()
    }

    private fun <T> awaitOnMain(read: () -> T?): T? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** A NavController on the app's main graph; only its activity destinations really start. */
    private fun navController(): NavHostController {
        class Inert(val name: String) : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination(name)
        }
        return NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", Inert("fragment"))
            navigatorProvider.addNavigator("dialog", Inert("dialog"))
            setGraph(R.xml.main_nav_graph)
        }
    }

    @Test
    fun payStatusTimelineMarksItsFirstAndLastSteps() {
        val adapter = moshi.adapter(PaymentModel::class.java)
        val steps = adapter.fromJson(
            """{"id": 1, "kind": "job", "payment_timeline": [{"title": "Job Approved", "color": "green"},
               {"title": "Processing", "color": "black"}, {"title": "Paid", "color": "grey"}]}"""
        )!!.paymentTimelineModels!!
        assertEquals(listOf(true, false, false), steps.map { it.isFirst })
        assertEquals(listOf(false, false, true), steps.map { it.isEnd })
        // A single step is the first one only, so its line below is still drawn.
        val single = adapter.fromJson("""{"id": 2, "kind": "bonus", "payment_timeline": [{"title": "Paid"}]}""")!!
        assertTrue(single.paymentTimelineModels!![0].isFirst)
        assertFalse(single.paymentTimelineModels!![0].isEnd)
    }

    @Test
    fun walletWaitlistShowsUntilDismissedAndOnlyWhileTheWalletIsOff() {
        val viewModel = viewModel()
        assertEquals(true, viewModel.shouldShowWaitlist.value)
        assertFalse(viewModel.shouldShowWaitlistPayVariant)

        // Joining opens the waitlist form for the user's email in the web view host.
        viewModel.init(navController())
        viewModel.onJoinWalletWaitlistClicked()
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals("com.landevo.activities.WebViewHostActivity", started.component?.className)
        assertEquals("https://forms.example/wallet-waitlist/spend?entry=alex@example.com", started.getStringExtra("url"))

        // Closing hides it now and for every later pay screen.
        viewModel.onCloseWalletWaitlistClicked()
        assertEquals(false, viewModel.shouldShowWaitlist.value)
        assertEquals(false, viewModel().shouldShowWaitlist.value)

        // With the wallet on, the waitlist never shows; the waitlist flag picks the pay copy.
        paymentRepository.haveDismissedWalletWaitlistBefore = false
        assertEquals(false, viewModel(FeatureFlag.WALLET).shouldShowWaitlist.value)
        assertTrue(viewModel(FeatureFlag.WALLET_WAITLIST).shouldShowWaitlistPayVariant)
    }

    @Test
    fun walletThatCannotBeOpenedReportsAnErrorOnce() {
        val viewModel = viewModel(FeatureFlag.WALLET)
        viewModel.init(navController())
        // The answer comes back through the main looper, as in the app.
        RxAndroidPlugins.reset()
        viewModel.onOpenWalletClicked()
        val error = awaitOnMain { viewModel.walletErrorMessage.value }
        assertNotNull(error)
        var shown = 0
        error!!.consume { shown++ }
        error.consume { shown++ }
        assertEquals(1, shown)
        assertNull(shadowOf(context as Application).nextStartedActivity)
    }

    @Test
    fun routingNumberIsLookedUpInTheAppsDatabase() {
        val helper = RoutingNumberDatabaseHelper(context)
        assertEquals("Example Federal Bank", helper.getBankNameByRoutingNumber(11000015)[11000015])
        assertEquals(0, helper.getBankNameByRoutingNumber(123456789).size())
    }
}
