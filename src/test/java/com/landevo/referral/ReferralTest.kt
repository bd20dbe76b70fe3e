package com.landevo.referral

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.api.APIEndpoint
import com.landevo.base.DroidApp
import com.landevo.common.ApplicationModule_GetDebounceSchedulerFactory
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.AddInvitedFriendsAsyncUseCase_Factory
import com.landevo.feature.referral.friends.FilterListItemsAsPerQuerySyncUseCase_Factory
import com.landevo.feature.referral.friends.FriendsProfileViewModel_Factory
import com.landevo.feature.referral.friends.FriendsViewModel
import com.landevo.feature.referral.friends.FriendsViewModel_Factory
import com.landevo.feature.referral.friends.InitializeFriendsListAndFiltersAsyncUseCase_Factory
import com.landevo.feature.referral.friends.RemindFirstJobAsyncUseCase_Factory
import com.landevo.feature.referral.friends.ResortListItemsIfNeededOnResumeSyncUseCase_Factory
import com.landevo.feature.referral.friends.UpdateListOnFilterSelectionSyncUseCase_Factory
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel_Factory
import com.landevo.feature.referral.friends.view.ReferralFilterViewHolder
import com.landevo.feature.referral.invite.GetListItemsForQueryAsyncUseCase_Factory
import com.landevo.feature.referral.invite.InitializeContactsAndGetListAsyncUseCase_Factory
import com.landevo.feature.referral.invite.InviteContactsViewModel
import com.landevo.feature.referral.invite.InviteContactsViewModel_Factory
import com.landevo.feature.referral.invite.RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory
import com.landevo.feature.referral.invite.view.LoadingViewHolder
import com.landevo.feature.referral.invite.view.ReferralContactPermissionViewHolder
import com.landevo.feature.referral.invite.view.ReferralNoContactsViewHolder
import com.landevo.feature.referral.repository.ContactLoader_Factory
import com.landevo.feature.referral.repository.ContactsRepository_Factory
import com.landevo.feature.referral.repository.model.FriendStatus
import com.landevo.feature.referral.repository.model.InvitableContact
import com.landevo.feature.referral.repository.model.InvitedFriend
import com.landevo.feature.referral.wonolowithfriends.WonoloWithFriendsViewModel_Factory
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
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import com.landevo.utils.PermissionManager_Factory
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import javax.inject.Provider

/**
 * Referrals against the backend stand-in, through the view models and use cases built as their
 * generated factories build them: inviting from the phone's contacts (read from a contacts
 * provider filled here), the friends list with filters, reminders and search, the stats screen
 * and a friend's profile.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Application
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var userRepository: UserRepository

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        context = ApplicationProvider.getApplicationContext()
        // As DroidApp.onCreate does: the app context the network check reads.
        DroidApp::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, WeakReference(context))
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
        // Signed in as the seeded user, who has invited 415-555-0199.
        userRepository.setUser(api.getUserWithToken(backend.tokenFor("alex@example.com")).blockingGet())
        Robolectric.buildContentProvider(FakeContacts::class.java).create(ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() {
        backend.shutdown()
        RxJavaPlugins.reset()
    }

    /** Runs the main looper until [done] holds or about four seconds pass: answers come back on OkHttp's threads. */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The list once it is no longer the loading row. */
    private fun LiveData<List<WonoloListItemModel>>.loaded(): List<WonoloListItemModel> {
        settle { value?.none { it is LoadingViewHolder.Model } == true }
        return value!!
    }

    /** Runs the call to its end; its error, or null. */
    private fun Completable.await(): Throwable? {
        var outcome: Result<Unit>? = null
        subscribe({ outcome = Result.success(Unit) }, { outcome = Result.failure(it) })
        settle { outcome != null }
        return outcome!!.exceptionOrNull()
    }

    private fun inviteViewModel(): InviteContactsViewModel {
        val permissions = Provider { PermissionManager_Factory.newInstance(context, userRepository) }
        // One repository for the use cases, as the view-model scope shares it.
        val repository = ContactsRepository_Factory.create(
            Provider { api },
            ContactLoader_Factory.create(Provider<Context> { context }),
            Provider { ApplicationModule_GetDebounceSchedulerFactory.getDebounceScheduler() }
        ).get()
        val initialize = InitializeContactsAndGetListAsyncUseCase_Factory.create(permissions, Provider { repository })
        return InviteContactsViewModel_Factory.create(
            permissions,
            initialize,
            RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory.create(initialize),
            GetListItemsForQueryAsyncUseCase_Factory.create(permissions, Provider { repository }),
            AddInvitedFriendsAsyncUseCase_Factory.create(Provider { api }),
            Provider { userRepository },
            Provider { SegmentAnalytics_Factory.newInstance(context) },
            Provider { moshi }
        ).get()
    }

    private fun friendsViewModel(): FriendsViewModel = FriendsViewModel_Factory.create(
        InitializeFriendsListAndFiltersAsyncUseCase_Factory.create(Provider { api }),
        UpdateListOnFilterSelectionSyncUseCase_Factory.create(),
        ResortListItemsIfNeededOnResumeSyncUseCase_Factory.create(),
        AddInvitedFriendsAsyncUseCase_Factory.create(Provider { api }),
        RemindFirstJobAsyncUseCase_Factory.create(Provider { api }),
        Provider { SegmentAnalytics_Factory.newInstance(context) }
    ).get()

    /** The invited number has signed up and onboarded; a second friend joined with the code and worked. */
    private fun addFriends(): Pair<Long, Long> {
        backend.table("users").add(mutableMapOf("id" to 201, "first_name" to "Jo", "last_name" to "Kim",
            "phone" to "4155550199", "onboarding_state" to "complete"))
        backend.table("users").add(mutableMapOf("id" to 202, "first_name" to "Ana", "last_name" to "Ruiz",
            "phone" to "4155550123", "onboarding_state" to "complete", "referred_by" to "ALEX101"))
        backend.table("jobs").add(mutableMapOf("id" to 6001, "job_request_id" to 1005, "worker_id" to 202, "state" to "completed"))
        return 201L to 202L
    }

    @Test
    fun invitesFromThePhonesContacts() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val viewModel = inviteViewModel()
        viewModel.onResume()

        val contacts = viewModel.listData.loaded().map { it as InvitableContact }
        // Uploaded, matched against the store, and ordered: not-yet-users first.
        assertEquals(listOf("Ann Lee", "Bob Short", "Zoe Park"), contacts.map { it.contactInformation.displayName })
        assertEquals(4, backend.table("contacts").size)
        val zoe = contacts[2]
        assertEquals(FriendStatus.PENDING_SIGNUP, zoe.status)
        assertTrue(zoe.isInvitedByMe)
        assertFalse(zoe.isInvitable)
        assertTrue(contacts[0].isInvitable)
        assertFalse("a seven-digit number cannot be invited", contacts[1].hasValidNumber)
        assertEquals(R.string.search_placeholder_search_or_invite_mobile, viewModel.searchPlaceholder.value)
        assertEquals("ALEX101", viewModel.referralCode)

        // Search by name, then a typed number that no contact has.
        viewModel.onSearchQuery("ann")
        assertEquals(listOf("Ann Lee"), viewModel.listData.loaded().map { (it as InvitableContact).contactInformation.displayName })
        viewModel.onSearchQuery("6505550000")
        val typed = viewModel.listData.loaded().single() as InvitableContact
        assertFalse(typed.isSavedContact)
        assertTrue(typed.hasValidNumber)

        // Inviting Ann marks her row and records the invite.
        viewModel.onSearchQuery("")
        viewModel.listData.loaded()
        val annNumber = contacts[0].contactInformation.numbers[0].number
        assertNull(viewModel.addInvite(annNumber).await())
        assertTrue((viewModel.listData.value!!.first { (it as InvitableContact).contactInformation.displayName == "Ann Lee" } as InvitableContact).inviteSent)
        assertTrue(backend.table("invites").any { it["phone_number"] == "4155550123" })
    }

    @Test
    fun invitingWithoutContactsPermissionOrWhenTheUploadFails() {
        val viewModel = inviteViewModel()
        viewModel.onResume()
        assertTrue(viewModel.listData.loaded().single() is ReferralContactPermissionViewHolder.Model)

        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS)
        userRepository.clear()
        val signedOut = inviteViewModel()
        signedOut.onResume()
        assertTrue(signedOut.listData.loaded().isEmpty())
        assertNotNull(signedOut.errorMessage.value)
    }

    @Test
    fun friendsListFiltersRemindersAndSearch() {
        val (jo, ana) = addFriends()
        val viewModel = friendsViewModel()

        val friends = viewModel.getListData().loaded().map { it as InvitedFriend }
        assertEquals(listOf("Jo", "Ana"), friends.map { it.firstName })
        assertEquals(FriendStatus.PENDING_FIRST_JOB, friends[0].status)
        assertEquals(FriendStatus.WONOLOING, friends[1].status)
        assertNotNull(friends[1].firstJobDate)
        // Only statuses that have friends keep a filter pill.
        val filters = viewModel.getFilterList().value!!.map { it as ReferralFilterViewHolder.Model }
        assertEquals(listOf(FriendStatus.PENDING_FIRST_JOB to 1, FriendStatus.WONOLOING to 1), filters.map { it.filterType to it.filterCount })
        viewModel.onFilterSelected(FriendStatus.WONOLOING, true)
        assertEquals(listOf("Ana"), viewModel.getListData().value!!.map { (it as InvitedFriend).firstName })

        // A reminder for the first job is accepted once; a friend already working can't be reminded.
        assertNull(viewModel.nudgeInviteForFirstJob(jo.toInt()).await())
        assertEquals(1, backend.table("reminders").size)
        assertNotNull(viewModel.nudgeInviteForFirstJob(ana.toInt()).await())
        viewModel.tryLoadingAgain()
        val reloaded = viewModel.getListData().loaded().map { it as InvitedFriend }
        assertFalse("reminded within a day", reloaded.first { it.firstName == "Jo" }.isInviteAllowed)

        val search = FriendsSearchViewModel_Factory.create(
            InitializeFriendsListAndFiltersAsyncUseCase_Factory.create(Provider { api }),
            FilterListItemsAsPerQuerySyncUseCase_Factory.create()
        ).get()
        search.onSearchQuery("ru")
        // The query typed while the friends load is applied once they arrive.
        settle { search.listData.value!!.any { it is InvitedFriend } }
        assertEquals(listOf("Ana"), search.listData.value!!.map { (it as InvitedFriend).firstName })
        search.onSearchQuery("zz")
        assertTrue(search.listData.value!!.single().javaClass.name.endsWith("SearchNoResultsViewHolder\$Model"))
    }

    @Test
    fun friendsListWithNoInvitesShowsTheEmptyRow() {
        backend.table("invites").clear()
        val viewModel = friendsViewModel()
        assertTrue((viewModel.getListData().loaded().single() as ReferralNoContactsViewHolder.Model).isFriendsScreen)
    }

    @Test
    fun referralStatsAndFriendProfile() {
        val (_, ana) = addFriends()
        val stats = WonoloWithFriendsViewModel_Factory.create(Provider { api }, Provider { SegmentAnalytics_Factory.newInstance(context) }).get()
        stats.getReferralData("test")
        settle { stats.invitedFriendsStats.value != null }
        val model = stats.invitedFriendsStats.value!!
        assertEquals(50f, model.earnedReferralBonus)
        assertEquals(listOf(0, 1, 1), listOf(model.pendingSignUps, model.pendingFirstJob, model.wonoloingCount))
        assertNull(stats.isEmpty.value)

        val profile = FriendsProfileViewModel_Factory.create(Provider { api }).get()
        profile.getWonoloerDetails(ana.toString())
        settle { profile.liveData.value != null }
        assertEquals("Ana", profile.liveData.value!!.firstName)
        assertNotNull(profile.liveData.value!!.bonusEarnedDate)
        profile.getWonoloerDetails("999")
        settle { profile.errorMessage.value != null }
        assertNotNull("not a friend of this user", profile.errorMessage.value)

        userRepository.clear()
        val signedOut = WonoloWithFriendsViewModel_Factory.create(Provider { api }, Provider { SegmentAnalytics_Factory.newInstance(context) }).get()
        signedOut.getReferralData(null)
        settle { signedOut.isEmpty.value != null }
        assertEquals(true, signedOut.isEmpty.value)
        assertNull(signedOut.invitedFriendsStats.value)
    }

    /** The phone's address book: three contacts, one of them the number the user already invited. */
    class FakeContacts : ContentProvider() {
        private val people = listOf(
            Triple("1", "Zoe" to "Park", listOf("(415) 555-0199")),
            Triple("2", "Ann" to "Lee", listOf("415-555-0123")),
            Triple("3", "Bob" to "Short", listOf("555-1234", "555 9876")),
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val kind = uri.pathSegments.getOrNull(1)
            for ((id, name, numbers) in people) {
                val rows = when (kind) {
                    null -> listOf(mapOf("data2" to name.first, "data3" to name.second, "data1" to "${name.first} ${name.second}"))
                    "phones" -> numbers.map { mapOf("data1" to it, "data2" to ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) }
                    else -> emptyList()
                }
                rows.forEach { row -> cursor.addRow(projection!!.map { if (it == "contact_id") id else row[it] }) }
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
