package com.landevo.referral

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.provider.ContactsContract
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.payment.tapInRowOf
import com.landevo.payment.type
import com.landevo.start.AppLauncher
import com.landevo.start.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The referral jobs from the launcher, as a signed-in worker does them against the backend
 * stand-in: the referral stats, the friends list and its search, and inviting a contact.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    /** The invited number has signed up and onboarded; a second friend joined with the code and worked. */
    private fun addFriends() {
        backend.table("users").add(mutableMapOf("id" to 201, "first_name" to "Jo", "last_name" to "Kim",
            "phone" to "4155550199", "onboarding_state" to "complete"))
        backend.table("users").add(mutableMapOf("id" to 202, "first_name" to "Ana", "last_name" to "Ruiz",
            "phone" to "4155550123", "onboarding_state" to "complete", "referred_by" to "ALEX101"))
        backend.table("jobs").add(mutableMapOf("id" to 6001, "job_request_id" to 1005, "worker_id" to 202, "state" to "completed"))
    }

    /** Starts the app for a worker who has let it use location, and opens the invite-friends row of the account tab. */
    private fun openReferrals() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.click(R.id.account)
        launcher.run(1)
        launcher.click(R.id.invite_friends_view)
        launcher.run(2)
    }

    private val destination get() = (launcher.current as NavBarMainActivity).navController.currentDestination?.id

    private fun shown(id: Int) = launcher.current.findViewById<TextView>(id).text.toString()

    @Test
    fun referralStatsCountTheFriendsByStatus() {
        addFriends()
        openReferrals()
        assertEquals(R.id.wonoloWithFriendsFragment, destination)
        // One friend still to work a first job, one working: a bonus earned for that one.
        assertEquals("Earn up to \$50 for every friend who works their first job.", shown(R.id.wonoloWithFriendSubHeaderText))
        assertEquals("\$50.00", shown(R.id.wonoloWithFriendsEarnedBonusAmount))
        assertEquals(listOf("0", "1", "1"), listOf(R.id.wonoloWithFriendsPendingSignUpCount,
            R.id.wonoloWithFriendsPendingFirstJobCount, R.id.wonoloWithFriendsWonoloingCount).map { shown(it) })
    }

    @Test
    fun friendsListAndSearch() {
        addFriends()
        // A third friend was invited by phone and has no account yet.
        backend.table("invites").add(mutableMapOf("owner_id" to 101, "phone_number" to "4155550177"))
        openReferrals()
        launcher.click(R.id.friendsContainer)
        launcher.run(2)
        assertEquals(R.id.friendsFragment, destination)
        val res = launcher.current.resources
        val jo = res.getString(R.string.friend_name_format, "Jo", "Kim")
        val ana = res.getString(R.string.friend_name_format, "Ana", "Ruiz")
        assertTrue(launcher.texts().containsAll(listOf(jo, ana, "(415) 555-0177", "\$50.00")))

        // The search icon of the page's own toolbar, then a few letters of a name.
        val page = launcher.current.findViewById<View>(R.id.nav_host_fragment)
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        launcher.run(1)
        assertEquals(R.id.friendsSearchFragment, destination)
        launcher.type(R.id.searchField, "ru")
        launcher.run(1)
        val found = launcher.texts()
        assertTrue(found.contains(ana))
        assertFalse(found.contains(jo))
    }

    @Test
    fun invitesAContactChoosingOneOfTheirNumbers() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.buildContentProvider(TwoNumberContact::class.java).create(ContactsContract.AUTHORITY)
        openReferrals()
        launcher.click(R.id.wonoloWithFriendsInviteFriendsButton)
        launcher.run(6)
        assertEquals(R.id.inviteContactsFragment, destination)
        assertTrue(launcher.texts().containsAll(listOf("Ann Lee", "ALEX101")))

        // Ann has two numbers: the invite asks which one, then texts it.
        launcher.tapInRowOf("Ann Lee", R.id.actionButton)
        launcher.run(1)
        assertEquals(R.id.referralPhoneNumberDialogFragment, destination)
        launcher.tapText("650-555-0111")
        var sms: Intent? = null
        // The invite is sent first; the text message opens once the backend has it.
        repeat(200) {
            if (sms == null) {
                shadowOf(Looper.getMainLooper()).idle()
                sms = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
        }
        assertTrue(backend.table("invites").any { it["phone_number"] == "6505550111" })
        assertEquals(Intent.ACTION_SENDTO, sms!!.action)
        assertEquals("smsto:650-555-0111", sms!!.dataString)
        assertEquals(R.id.inviteContactsFragment, destination)
    }

    /** The phone's address book: one contact with a mobile and a home number. */
    class TwoNumberContact : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val rows = when (uri.pathSegments.getOrNull(1)) {
                null -> listOf(mapOf("data2" to "Ann", "data3" to "Lee", "data1" to "Ann Lee"))
                "phones" -> listOf(mapOf("data1" to "415-555-0123", "data2" to ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE),
                    mapOf("data1" to "650-555-0111", "data2" to ContactsContract.CommonDataKinds.Phone.TYPE_HOME))
                else -> emptyList()
            }
            rows.forEach { row -> cursor.addRow(projection!!.map { if (it == "contact_id") "1" else row[it] }) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
