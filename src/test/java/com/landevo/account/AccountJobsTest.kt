package com.landevo.account

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.payment.composeTexts
import com.landevo.payment.tapIn
import com.landevo.payment.type
import com.landevo.start.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs from the launcher, as a signed-in worker does them against the backend
 * stand-in: the account menu, the profile edits, tax info and the loyalty program.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")
    private val alex get() = backend.table("users").first { it["id"] == 101L }

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    /** Starts the app for a worker who has let it use location, on the account tab. */
    private fun openAccountTab() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.click(R.id.account)
        launcher.run(2)
    }

    /** Back from a screen that finished itself to the one under it. */
    private fun backToOpener() {
        launcher.opened.removeAll { it.isFinishing }
        launcher.run(1)
    }

    @Test
    fun accountMenuShowsTheWorkerAndTurnsNotificationsOn() {
        alex["referral_bonus_up_to"] = 75.0
        openAccountTab()
        // The worker's name, and the referral bonus the backend offers on the invite row.
        val texts = launcher.texts()
        assertTrue(texts.contains("Alex"))
        assertTrue(texts.contains(launcher.current.getString(R.string.account_menu_item_subheading, 75)))
        // The app's version name and code.
        assertTrue(texts.toString(), texts.contains(launcher.current.getString(R.string.account_app_version, "5.11.6 (51106000)")))

        launcher.tapIn(R.id.push_notifications_view, R.id.toggleButton)
        launcher.run(2)
        assertEquals(true, alex["wonolo_mode"])
    }

    @Test
    fun profileEditsAreSavedAndShownOnTheProfile() {
        openAccountTab()
        launcher.click(R.id.profile_view)
        launcher.run(2)
        val edits = listOf(
            Triple(R.id.profile_biography, "Forklift certified.", "biography"),
            Triple(R.id.profile_langguages, "English, Spanish", "languages"),
            Triple(R.id.profile_employment_interest_view, "Warehouse work", "employment_interest"),
            Triple(R.id.profile_previous_job, "Stocker at a grocery", "previous_jobs"),
            Triple(R.id.profile_email_view, "alex.r@example.com", "email"),
        )
        // Each section's edit button opens its edit screen, which saves the text and closes.
        for ((section, text, field) in edits) {
            launcher.tapIn(section, R.id.btn_edit)
            launcher.run(1)
            launcher.type(R.id.edt_profile_edit_text, text)
            launcher.click(R.id.btn_update)
            launcher.run(2)
            assertTrue(launcher.current.isFinishing)
            assertEquals(text, alex[field])
            backToOpener()
        }
        // The profile, opened again, shows what was saved.
        launcher.click(R.id.account)
        launcher.run(1)
        launcher.click(R.id.profile_view)
        launcher.run(2)
        assertTrue(launcher.texts().containsAll(edits.map { it.second }))
    }

    @Test
    fun aMalformedEmailIsNotSent() {
        openAccountTab()
        launcher.click(R.id.profile_view)
        launcher.run(2)
        launcher.tapIn(R.id.profile_email_view, R.id.btn_edit)
        launcher.run(1)
        launcher.type(R.id.edt_profile_edit_text, "alex.r@example")
        launcher.click(R.id.btn_update)
        launcher.run(1)
        // The field shows the error and the screen stays open; nothing reaches the backend.
        assertTrue(launcher.texts().contains(launcher.current.getString(R.string.email_error)))
        assertFalse(launcher.current.isFinishing)
        assertTrue(backend.received().none { it.method == "PUT" })
        assertEquals("alex@example.com", alex["email"])
    }

    @Test
    fun taxInfoListsTheWorkersForms() {
        backend.table("tax_forms").add(mutableMapOf("owner_id" to 101, "file_name" to "2025 1099", "status" to "issued", "file_id" to "f1"))
        backend.table("tax_forms").add(mutableMapOf("owner_id" to 101, "file_name" to "2024 1099", "status" to "not_enough_earning"))
        openAccountTab()
        launcher.touchText(launcher.current.getString(R.string.account_tax_info_text))
        launcher.run(2)
        // Each form with its status, newest first.
        val res = launcher.current.resources
        val shown = launcher.composeTexts()
        assertEquals(listOf("2025 1099", res.getString(R.string.tax_issued), "2024 1099", res.getString(R.string.tax_no_form_needed)),
            shown.subList(shown.indexOf("2025 1099"), shown.indexOf("2025 1099") + 4))
    }

    @Test
    fun loyaltyProgramDetailsFromTheProfile() {
        alex["loyalty_program_enrolled"] = true
        alex["loyalty_program_details"] = mapOf(
            "unavailable" to false,
            "current_enrollment_level" to mapOf("name" to "Elite", "start" to "2026-12-01T00:00:00Z",
                "rewards" to listOf(mapOf("type" to "enhanced_chat"))),
            "eligibility_level" to mapOf("lower_limit" to 40, "current_total_hours" to 12.57,
                "rewards" to listOf(mapOf("type" to "cash_bonus", "amount" to 7.9), mapOf("type" to "early_notification"))))
        openAccountTab()
        launcher.click(R.id.profile_view)
        launcher.run(2)
        // An enrolled worker is told once, over the profile, which shows the level.
        val nav = (launcher.current as NavBarMainActivity).navController
        assertEquals(R.id.loyaltyProgramEnrolledAlertDialogFragment, nav.currentDestination?.id)
        assertTrue(launcher.texts().contains("Elite"))

        launcher.tapIn(R.id.profile_loyalty_program, R.id.userProfileLoyaltyProgramArrow)
        launcher.run(2)
        assertEquals(R.id.userLoyaltyProgramDetails, nav.currentDestination?.id)
        val res = launcher.current.resources
        assertTrue(launcher.texts().containsAll(listOf(
            // Hours worked, rounded down, toward the level's hours.
            res.getString(R.string.loyalty_program_details_hours_completed, "12.5"),
            res.getString(R.string.loyalty_program_details_total_hours, 40),
            res.getString(R.string.loyalty_reward_early_notification))))
    }
}
