package com.landevo.payment

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SupportedCardIssuersActivity
import com.landevo.base.WOInputIconHelperLayout
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The pay jobs from the launcher, as a signed-in worker does them against the backend stand-in:
 * the pay tab with its history and a payment's status, a payment's adjustments, adding a debit
 * card, and editing the pay address from the profile.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the pay forms don't fit Robolectric's default 470dp height, and a field
// squeezed to no height can't take focus to be checked.
@Config(qualifiers = "w360dp-h733dp")
class PayJobsTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    /** Starts the app for a worker who has let it use location. */
    private fun start() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
    }

    private fun openPayTab() {
        start()
        launcher.click(R.id.payment)
        launcher.run(2)
    }

    @Test
    fun payTabShowsTheHistoryAndAPaymentsStatus() {
        openPayTab()
        // The card on file, the total and each payment, newest first.
        assertTrue(launcher.composeTexts().containsAll(listOf("Visa", "•••• 4242")))
        val texts = launcher.pageTexts()
        assertEquals(listOf("181.00", "Referral bonus", "\$25.00", "Paid", "Bayside Logistics", "\$156.00", "Paid"), texts.subList(0, 7))

        launcher.tapInRowOf("Bayside Logistics", R.id.cover_payment)
        launcher.run(2)
        assertEquals(R.id.payStatusFragment, (launcher.current as NavBarMainActivity).navController.currentDestination?.id)
        assertTrue(launcher.texts().containsAll(listOf("Bayside Logistics", launcher.current.getString(R.string.pay_status_job_id, 5002))))
    }

    @Test
    fun aPaymentsAdjustmentsOpenFromItsStatus() {
        backend.table("payments").first { it["id"] == 7001L }.putAll(mapOf(
            "overpayment_transaction_id" to 9001,
            "payment_timeline" to listOf(mapOf("title" to "Job Approved", "description" to "Approved on Dec 9.", "color" to "green"))))
        backend.table("adjusted_transactions").add(mutableMapOf("id" to 9001, "owner_id" to 101, "title" to "Overpayment",
            "amount" to "-20.00", "transaction_date" to "Dec 10", "kind" to "overpayment", "logo_url" to "https://example.com/logo.png",
            "description" to "You were paid for 9 hours; the job ran 8.",
            "job" to mapOf("id" to 5002, "customer_name" to "Bayside Logistics", "start_date" to "Dec 9")))
        openPayTab()
        launcher.tapInRowOf("Bayside Logistics", R.id.cover_payment)
        launcher.run(2)
        // The approved step links to the adjustments made to this payment.
        assertTrue(launcher.texts().contains("Approved on Dec 9 with pay adjustments."))
        launcher.tapLink("with pay adjustments")
        launcher.run(2)
        assertEquals(R.id.adjustmentsFragment, (launcher.current as NavBarMainActivity).navController.currentDestination?.id)
        assertTrue(launcher.texts().containsAll(listOf("Overpayment", "-20.00", "You were paid for 9 hours; the job ran 8.", "Bayside Logistics")))
    }

    /** From the pay tab of a worker with no pay method to the card form, filled in. */
    private fun fillCardForm(expiry: String) {
        backend.table("payment_destinations").clear()
        // With no pay method the pay tab asks for one.
        openPayTab()
        assertEquals(R.id.addPayMethodFragment, (launcher.current as NavBarMainActivity).navController.currentDestination?.id)
        launcher.touchText(launcher.current.getString(R.string.ic_debit_card_title_text_view))
        launcher.run(2)
        launcher.click(R.id.btn_bg_check_next)
        launcher.run(2)

        launcher.type(R.id.input_name_on_card, "Alex Rivera")
        launcher.type(R.id.input_card_number, "4000056655665556")
        launcher.type(R.id.input_expiration_date, expiry)
        launcher.type(R.id.input_cvv, "123")
        // Tapping outside the fields checks the last one.
        launcher.click(R.id.debit_card_info_parent_view)
        launcher.run(1)
    }

    @Test
    fun workerWithoutAPayMethodAddsADebitCard() {
        fillCardForm("12/30")
        assertTrue(launcher.current.findViewById<android.view.View>(R.id.btn_bg_check_next).isEnabled)
        launcher.click(R.id.btn_bg_check_next)
        launcher.run(3)

        // The card is sent to the backend stand-in (the app tokenizes nothing itself) with the
        // address on the account; the pay tab then shows it.
        val sent = backend.received().single { it.method == "POST" && it.path!!.startsWith("/api/payment_destinations") }
        assertTrue(sent.body.readUtf8().contains(""""card_number":"4000 0566 5566 5556","cvc":"123","exp_month":"12","exp_year":"30","address":"100 Market St""""))
        val card = backend.table("payment_destinations").single()
        assertEquals(listOf("DebitCard", "Alex Rivera", "5556"), listOf(card["type"], card["name"], card["last4"]))
        assertEquals(R.id.newPayViewFragment, (launcher.current as NavBarMainActivity).navController.currentDestination?.id)
        // Titled with the brand the backend reads from the number.
        assertTrue(launcher.composeTexts().containsAll(listOf("Visa", "•••• 5556")))
    }

    @Test
    fun aValidCardNumbersTextStopsShortOfItsCheckMark() {
        fillCardForm("12/30")
        val field = launcher.current.findViewById<WOInputIconHelperLayout>(R.id.input_card_number)
        assertEquals(launcher.current.resources.getDimensionPixelSize(R.dimen.padding_right_input_1_item), field.getEdtInput().paddingRight)
    }

    @Test
    fun workerWithoutAPayMethodAddsDirectDeposit() {
        backend.table("payment_destinations").clear()
        openPayTab()
        launcher.touchText(launcher.current.getString(R.string.bank_acount_title_text_view))
        launcher.run(2)
        launcher.click(R.id.btn_bg_check_next)
        launcher.run(2)

        launcher.type(R.id.input_name_on_account, "Alex Rivera")
        launcher.type(R.id.input_bank_routing_number, "011000015")
        launcher.type(R.id.input_checking_account_number, "000123456789")
        launcher.type(R.id.input_re_enter_checking_account_number, "000123456789")
        launcher.click(R.id.direct_deposit_checking_account_container)
        launcher.run(1)
        // The routing number names its bank, from the app's own list.
        assertTrue(launcher.texts().contains("Example Federal Bank"))
        assertTrue(launcher.current.findViewById<android.view.View>(R.id.btn_bg_check_next).isEnabled)
        launcher.click(R.id.btn_bg_check_next)
        launcher.run(3)

        val account = backend.table("payment_destinations").single()
        assertEquals(listOf("BankAccount", "Alex Rivera", "6789"), listOf(account["type"], account["legal_name"], account["last4"]))
        val sent = backend.received().single { it.method == "POST" }.body.readUtf8()
        assertTrue(sent.contains(""""routing_number":"011000015","account_number":"000123456789""""))
        assertTrue(launcher.composeTexts().containsAll(listOf("Example Federal Bank", "Checking •••• 6789")))
    }

    @Test
    fun anExpiredCardCannotBeSet() {
        fillCardForm("12/20")
        assertFalse(launcher.current.findViewById<android.view.View>(R.id.btn_bg_check_next).isEnabled)
    }

    @Test
    fun supportedCardIssuersWithoutANetworkSaysSo() {
        backend.table("payment_destinations").clear()
        openPayTab()
        launcher.touchText(launcher.current.getString(R.string.ic_debit_card_title_text_view))
        launcher.run(2)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        launcher.tapLink("supported debit card issuers")
        launcher.run(1)
        assertTrue(launcher.describe(), launcher.current is SupportedCardIssuersActivity)
        assertTrue(launcher.texts().contains(app.getString(R.string.no_internet_connection)))
    }

    /** From the launcher: Account, the profile, then the address row's Edit. */
    private fun openPayAddress() {
        start()
        launcher.click(R.id.account)
        launcher.run(1)
        launcher.click(R.id.profile_view)
        launcher.run(2)
        launcher.tapIn(R.id.profile_address_view, R.id.btn_edit)
        launcher.run(2)
    }

    @Test
    fun payAddressIsEditedFromTheProfile() {
        openPayAddress()
        // The address screen opens filled in with the address on the account.
        assertTrue(launcher.texts().containsAll(listOf("100 Market St", "San Francisco", "California", "94103")))
        launcher.type(R.id.input_address_1, "200 Mission St")
        launcher.type(R.id.input_address_2, "Apt 4")
        launcher.type(R.id.input_city, "Oakland")
        launcher.type(R.id.input_zip_code, "94607")
        launcher.click(R.id.top_btn)
        launcher.run(3)

        assertTrue(launcher.current.isFinishing)
        val alex = backend.table("users").first { it["id"] == 101L }
        assertEquals(listOf("200 Mission St, Apt 4", "Oakland", "CA", "94607"),
            listOf(alex["address"], alex["city"], alex["address_state"], alex["zip"]))
    }

    @Test
    fun aPayAddressStateOutsideTheListIsNotTurnedIntoAlabama() {
        backend.table("users").first { it["id"] == 101L }["address_state"] = "PR"
        // The spinner notifies selections as the framework does: Robolectric's own spinner shadow
        // adds a call to the listener on every setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            openPayAddress()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        // The stored state is not in the state list: the field keeps it rather than the first state,
        // Alabama, and it can't be saved as is.
        val state = launcher.current.findViewById<com.landevo.base.WOInputPickerLayout>(R.id.input_state_picker)
        assertEquals("PR", state.content)
        assertFalse(launcher.current.findViewById<android.view.View>(R.id.top_btn).isEnabled)
    }
}
