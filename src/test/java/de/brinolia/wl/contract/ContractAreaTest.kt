/*
 * Exercises the contract area after login with AppDriver and the shared test backend: pull to
 * refresh, the contract details, an additional agreement confirmed and read again, the contract
 * picker, the menu and the logout. route() reads the current destination from the NavHost node,
 * and the waits compare it with route names. The logout test then calls the API directly through
 * JobSession to see the server refuse a request without a token, and logs in as another user to
 * see that the picker leaves out the first user's contract.
 */
package de.brinolia.wl.contract

import androidx.compose.ui.node.findAllByText
import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.jobs.JobSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contract area after the login: its tab bar, its menu and the logout. */
@RunWith(RobolectricTestRunner::class)
class ContractAreaTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun login() {
        app.logIn()
    }

    /**
     * Null while no NavHost is in the tree, so the route waits keep polling instead of failing.
     */
    private fun route() = app.root.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route")

    @Test
    fun detailsShowTheContractAndThePickerChangesIt() {
        login()
        app.waitForText("Inbox")
        // A pull to refresh ends with the contract and its conclusion shown again.
        app.waitForText("Contract conclusion")
        @Suppress("UNCHECKED_CAST")
        (app.root.flatten().first { it.kind == "PullRefresh" }.info["onRefresh"] as () -> Unit)()
        // The refresh counts as finished only once no progress indicator remains and both the
        // address and the conclusion are on screen again.
        app.waitUntil("the refreshed start") { r ->
            r.flatten().none { it.kind == "ProgressIndicator" } && listOf("Lindenstraße 12, 10969 Berlin", "Contract conclusion").all { r.findAllByText(it, true).isNotEmpty() }
        }
        app.click("Contract")
        app.waitUntil("the details") { route() == "contract_details_screen" }
        app.waitForText("100-2001-01")
        app.waitForText("Gas")
        app.waitForText("Electricity")
        app.click("100-2001-01")
        app.waitUntil("the rental contract") { route() == "rental_contract_screen" }
        app.waitForText("Contract number")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        app.click("Back")
        app.click("Home")
        app.click("Additional agreements")
        app.waitForText("All windows are replaced by triple glazing.")
        app.click("New windows")
        // The route holds the agreement's id MA-1 and isEdit=true, so the agreement opens for
        // editing.
        app.waitUntil("the agreement") { route() == "additional_agreement_screen/MA-1?isEdit=true" }
        app.click("I allow access to my flat on the announced days.")
        app.click("I accept the rent increase of 18,40 EUR.")
        app.click("Confirm")
        app.waitForText("Your confirmation was sent.")
        app.click("OK")
        app.click("Back")
        // The confirmation is stored: the agreement opens with both items agreed to.
        app.click("New windows")
        // Exactly two checked boxes, one for each item confirmed above.
        app.waitUntil("both items checked") { r -> r.flatten().count { it.kind == "Checkbox" && it.info["checked"] == true } == 2 }
        app.click("Back")
        app.click("Back")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        app.click("Change contract")
        app.waitUntil("the picker") { route() == "contract_picker_screen" }
        app.click("Kastanienallee 5, 10435 Berlin")
        // Picking the other address leads to the former renter's start, a route different from the
        // contract area's start.
        app.waitUntil("the former renter's start") { route() == "former_renter_start_screen" }
        app.click("Payments")
        app.waitForText("100-0877-03")
        // The former renter's start has the same header: the current contract is picked again.
        app.click("Home")
        app.click("Kastanienallee 5, 10435 Berlin")
        app.click("Lindenstraße 12, 10969 Berlin")
        app.waitUntil("the contract area's start") { route() == "contract_area_start_screen" }
    }

    @Test
    fun menuShowsTheTenantAndLogsOut() {
        login()
        app.click("More")
        app.waitForText("Lena Hofmann")
        app.waitForText("lena.hofmann@example.org")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        app.click("Tips for your search")
        // The link starts an activity, and the data URI of the next started activity must end with
        // the search-tips page path.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!.endsWith("/pages/search-tips"))
        app.click("Log out")
        app.waitUntil("the login") { route() == "login_screen" }
        // Signed out, the bar is gone, and the server answers no request without a token.
        check(app.root.flatten().none { it.text == "More" }) { app.screen() }
        // A new JobSession carries no token; runBlocking waits for the response, and the status
        // code 401 is expected.
        val code = runBlocking { JobSession().api<RentalContractsApi>().getContracts().code() }
        check(code == 401) { "answered $code without a token" }
        // The next user sees only her own contract.
        app.logIn("nora.wolf@example.org", "Wolf2024", launch = false)
        app.waitForText("Ahornweg 8, 12057 Berlin")
        app.click("Change contract")
        app.waitUntil("the picker") { route() == "contract_picker_screen" }
        // No text on the picker may start with the first user's street.
        check(app.root.flatten().none { it.text?.startsWith("Lindenstraße") == true }) { app.screen() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
