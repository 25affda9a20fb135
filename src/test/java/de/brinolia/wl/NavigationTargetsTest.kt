/*
 * Sends every navigation target through the app's Navigator after a login and checks where each
 * one lands. In-app targets are matched against the base route of each destination the destination
 * listener reports, so a screen that leads on by itself still passes once its route was shown.
 * Failures are collected and asserted together. Each outside target must start an activity with
 * the expected intent action, read from the application's shadow.
 */
package de.brinolia.wl

import android.net.MailTo
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import navigationevent.Navigator
import navtarget.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * Every target the app's NavigationHandler handles, sent through the app's Navigator after the
 * login: each in-app target opens its destination, each outside target starts its intent.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTargetsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Each target paired with the base route expected after it, that is the route up to its first
     * slash or question mark; for example, pdf_screen/{uri}?displayName={displayName} becomes
     * pdf_screen.
     */
    private val screens: List<Pair<Any, String>> = listOf(
        NavTargets.ForgotPassword to "forgot_password_request_code_screen",
        NewPassword("U-1", "123456") to "forgot_password_enter_new_password_screen",
        NavTargets.Registration to "registration_completion_start_screen",
        NavTargets.RegistrationForm to "registration_screen",
        NavTargets.RegistrationAccessCodeQuery to "registration_completion_access_code_query_screen",
        NavTargets.RegistrationCompleted to "registration_success_screen",
        ForceUpdate("Update", "OK", "https://localhost/app") to "force_update_screen",
        Maintenance("Maintenance", "OK") to "maintenance_screen",
        Welcome to "welcome_screen",
        NavTargets.Intro to "intro_screen",
        ui.state.Onboarding(true, false) to "onboarding_screen",
        OptIn(false) to "opt_in_screen",
        ContractAreaStart to "contract_area_start_screen",
        NavTargets.Account to "account_screen",
        NavTargets.ProfileChangeMail to "profile_change_mail_address_screen",
        ProfileMailConfirmation("U-1", "new@example.org", "123456") to "profile_change_mail_address_confirmation_screen",
        NavTargets.Settings to "settings_screen",
        ui.state.DigitalContracts() to "settings_digital_contracts_screen",
        NavTargets.Services to "services_screen",
        NavTargets.RepairRequest to "contact_screen",
        NavTargets.HeatingRequest to "contact_screen",
        NavTargets.CertificatesRequest to "contact_screen",
        NavTargets.SepaChange to "sepa_change_screen",
        ui.state.Prepayment() to "prepayment_screen",
        PrepaymentHistory to "payments_screen",
        PrepaymentAdjustment to "prepayment_screen",
        AccountBalance to "account_screen",
        Refund to "account_screen",
        Appointments to "appointments_screen",
        Surveys to "surveys_screen",
        ContractOffer(NoContractOffer) to "contract_offer_screen",
        ContractOffer(SelectedContractOffer("OF-1")) to "contract_offer_screen",
        NavTargets.AlroLiaOverview to "contract_offers_screen",
        ContractConclusionWelcome("C-2001") to "contract_conclusion_welcome_screen",
        ContractConclusionPending(false) to "contract_conclusion_confirmation_pending_screen",
        ContractConclusionOverview("C-2001", true) to "contract_welcome_screen",
        DocumentUpload("C-2001", "PC-1", false) to "document_upload_screen",
        Pdf(Uri.parse("https://localhost/pages/contract.pdf"), "Contract") to "pdf_screen",
        Offboarding(OffboardingKind.RENTER) to "offboarding_screen",
        FormerRenterStart to "former_renter_start_screen",
        FormerRenterArea to "former_renter_start_screen",
        DataRequest to "data_request_screen",
        DataRequestResult to "data_request_result_screen",
        District to "district_screen",
        ApartmentSearchStart(false) to "apartment_search_start_screen",
        ApartmentSearchFilter to "search_filter_screen",
        ApartmentSearchInfo to "search_info_screen",
        RentableObjectDetails("RO-1", false) to "rentable_object_details_screen",
        ui.state.RentableObjectLocation(52.5, 13.4) to "rentable_object_location_screen",
        Reservation("RO-1", false) to "reservation_screen",
        ProfileData("RO-1", true) to "profile_data_screen",
        ProfileIncome("RO-1") to "profile_income_screen",
        Legal to "legal_screen",
        Faq to "faq_screen",
        ContractAreaTabs.Inbox to "inbox_screen",
        ContractAreaTabs.ContractDetails to "contract_details_screen",
        ContractAreaTabs.Payments to "payments_screen",
        ContractAreaTabs.Services to "service_screen",
        ContractAreaTabs.Start to "contract_area_start_screen",
        ContractAreaTabs.FormerRenterStart to "former_renter_start_screen",
        ApartmentSearchTabs.Start to "apartment_search_start_screen",
        ApartmentSearchTabs.Appointments to "appointments_screen",
        ApartmentSearchTabs.SavedObjects to "saved_screen",
        apartmentsearch.StartSearchRequest("Berlin") to "apartment_search_start_screen",
        ContractAreaSplash(ContractAreaAccessMode.SWITCH_CONTRACT) to "contract_area_start_screen",
        RegistrationMailConfirmation("U-1", "123456", null) to "registration_mail_confirmation_screen",
        NavTargets.Login to "login_screen",
        NavTargets.Start to "splash_screen",
    )

    /**
     * Targets that leave the app, paired with the action of the intent they must start.
     */
    private val intents: List<Pair<Any, String>> = listOf(
        Url("https://localhost/pages/help") to "android.intent.action.VIEW",
        Phone("030123456") to "android.intent.action.DIAL",
        Mail(MailTo.parse("mailto:service@example.org?subject=Subject&body=Body")) to "android.intent.action.SENDTO",
        CalendarEvent(Date(0), "Viewing", "Berlin") to "android.intent.action.INSERT",
        AppSettings to "android.settings.APPLICATION_DETAILS_SETTINGS",
        NavTargets.NotificationSettings to "android.settings.APP_NOTIFICATION_SETTINGS",
        NavTargets.MailApp to "android.intent.action.MAIN",
    )

    /**
     * The route the NavHost node reports, or null when no NavHost is in the tree.
     */
    private fun currentRoute(): String? =
        app.root.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route") as String?

    private fun base(route: String?) = route?.substringBefore('?')?.substringBefore('/')

    @Test
    fun everyTargetOpensItsDestinationOrIntent() {
        app.logIn()
        // The application's component, cast to the graph that exposes the navigator.
        val component = ((RuntimeEnvironment.getApplication() as App).component() as ApplicationComponent)
        val navigator: Navigator = component.navigator.get()
        // Every destination shown, in order: a screen that leads on by itself (a refused link) still counts.
        val shown = ArrayList<String?>()
        // Registers the listener on the one key whose context is the running activity; single
        // fails if there is none or more than one.
        Y5.a_2.a.keys.single { it.context === app.controller.get() }.addOnDestinationChangedListener { _, destination, _ -> shown += base(destination.route) }
        val wrong = ArrayList<String>()
        // Several targets share a route; for example, three requests all land on contact_screen.
        for ((target, route) in screens) {
            // Cleared per target, so only destinations reached from this navigate call count.
            shown.clear()
            navigator.navigate(target)
            try {
                // Short timeout: each target either shows its route within three seconds or is
                // recorded as wrong.
                app.waitUntil(route, 3_000) { route in shown }
            } catch (e: Throwable) {
                // Capped at 300 characters so the final message stays readable.
                wrong += "$target: $shown instead of $route: $e".take(300)
            }
        }
        // Comparing to an empty list prints every wrong target at once.
        assertEquals(emptyList<String>(), wrong)
        val shadow = shadowOf((RuntimeEnvironment.getApplication() as App))
        for ((target, action) in intents) {
            navigator.navigate(target)
            // Idling runs the posted navigation, so the intent is started before it is read.
            app.idle()
            // nextStartedActivity removes the oldest started intent, so each target reads its own.
            val started = shadow.nextStartedActivity
            assertNotNull("intent of $target", started)
            // Only the action is compared; extras and data go unchecked.
            assertEquals("intent of $target", action, started.action)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
