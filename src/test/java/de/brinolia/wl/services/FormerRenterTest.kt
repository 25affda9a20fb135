/*
 * Drives the app through AppDriver against the shared TestBackend server and then reads the
 * server's store to check what the screens sent. Each test logs in, switches to contract C-0877
 * with enterFormerRenterArea, and clicks by visible text, waiting for a text or condition before
 * each next step. formerRenter() and keys() read the store anew on every call, so an assertion
 * after a wait sees the latest write. The companion reads the backend once per class, and close()
 * ends each test's app.
 */
package de.brinolia.wl.services

import androidx.compose.ui.node.click
import backend.list
import backend.obj
import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The former renter of contract C-0877: the checklist (deposit payout, meter reading, bank account, address, keys), the rental account and the offboarding. */
@RunWith(RobolectricTestRunner::class)
class FormerRenterTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver, which
     * close() shuts down afterwards.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /** Logs in, picks the former contract C-0877 and opens its former renter area. */
    private fun enterFormerRenterArea() {
        app.logIn()
        app.click("Change contract")
        app.click("Kastanienallee 5, 10435 Berlin")
        // Waiting for the renter's name makes sure the switch has landed before the caller's first
        // click searches the screen.
        app.waitForText("Tobias Weber")
    }

    /**
     * Finds C-0877 among the store's contracts and returns the formerRenter object of its data;
     * first throws if the contract is absent.
     */
    private fun formerRenter() = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-0877" }).obj("formerRenter")

    /**
     * The to-do item with id T5, whose isDone flag the keys step checks before and after
     * confirming.
     */
    private fun keys() = formerRenter().obj("toDoList").list("items").first { it["id"] == "T5" }

    @Test
    fun checklistItemsAreSentToTheServer() {
        enterFormerRenterArea()
        app.click("Deposit")
        app.waitForText("1.362,15 EUR")
        app.type("Account holder", "Lena Hofmann")
        app.type("IBAN", "DE00 1234")
        app.click("Change bank details")
        // The short IBAN is rejected with an error, so the test types a full one and sends again.
        app.waitForText("The IBAN is not valid")
        app.type("IBAN", "DE89 3704 0044 0532 0130 00")
        app.click("Change bank details")
        // The checklist marks a finished item by a node with the item's title and checked set to
        // true.
        app.waitUntil("the deposit done") { r -> r.flatten().any { it.info["text"] == "Deposit" && it.info["checked"] == true } }
        val deposit = formerRenter().obj("deposit")
        // Changing the bank details for the deposit leaves the stored action at NOTHING.
        assertEquals("NOTHING", deposit["action"])
        app.click("Meter reading")
        app.waitForText("312,4")
        app.type("The number is on the meter's front.", "318,9")
        app.click("Submit reading")
        // The checklist is back once the reading is submitted.
        app.waitForText("Keys returned")
        val meter = formerRenter().obj("meterReading")
        // The reading is stored as the text typed, with its decimal comma.
        assertEquals("318,9", meter["lastReading"])

        app.click("Bank account")
        // The bank account form opens with the IBAN given for the deposit.
        app.waitForText("DE89 3704 0044 0532 0130 00")
        app.type("IBAN", "DE02 1203 0000 0000 2020 51")
        app.click("Save")
        app.waitUntil("the bank account done") { r -> r.flatten().any { it.info["text"] == "Bank account" && it.info["checked"] == true } }

        app.click("New address")
        app.waitForText("+49 30 5550123")
        app.type("Street", "Seestraße")
        app.type("House number", "3")
        app.type("Postal code", "13353")
        // Without the city the form can't be sent.
        fun ok() = app.root.flatten().first { it.kind == "Button" && it.flatten().any { t -> t.info["text"] == "OK" } }
        // ok() finds the first Button whose subtree holds the text OK and reads its enabled flag.
        check(ok().info["enabled"] == false)
        app.type("City", "Berlin")
        app.click("OK")
        app.waitUntil("the address done") { r -> r.flatten().any { it.info["text"] == "New address" && it.info["checked"] == true } }
        // Street and house number are stored together in streetName, as "Seestraße" plus "3" gives
        // "Seestraße 3".
        assertEquals("Seestraße 3", formerRenter().obj("contact").obj("mailingAddress")["streetName"])
        app.click("New address")
        app.waitForText("Seestraße 3")
        app.waitForText("30.09.2024")
        // The first IconButton in the tree leaves the reopened address screen.
        app.root.click(app.root.flatten().first { it.kind == "IconButton" })

        app.click("Keys returned")
        app.waitForText("Confirm")
        // Leaving the keys dialog by its IconButton confirms nothing; the checklist shows again.
        app.root.click(app.root.flatten().first { it.kind == "IconButton" })
        app.waitForText("Deposit")
        app.click("Keys returned")
        // One hint at a time: the item's title, then on Confirm its text, whose Confirm sends.
        fun shows(text: String) = app.root.flatten().any { it.info["text"] == text }
        app.waitUntil("the first hint") { shows("Confirm") }
        // The first hint shows the item's title but not yet its text.
        check(shows("Keys returned") && !shows("Confirm that you returned all keys."))
        app.click("Confirm")
        app.waitUntil("the second hint") { shows("Confirm that you returned all keys.") }
        check(!shows("Keys returned"))
        // After the first Confirm the server still has the item open.
        check(keys()["isDone"] == false)
        app.click("Confirm")
        app.waitUntil("the keys confirmed") { r -> r.flatten().any { it.info["text"] == "Keys returned" && it.info["checked"] == true } }
        assertEquals(true, keys()["isDone"])
    }

    @Test
    fun accountShowsTheLegalActionAndTheClaim() {
        enterFormerRenterArea()
        app.click("Payments")
        app.waitForText("100-0877-03")
        app.waitForText("Operating costs 2024, open")
        app.waitForText("Overdue")
        app.click("Notes on the legal action")
        app.waitForText("Legal action")
        app.click("OK")
        app.waitForText("We took legal action over the open operating costs of 84,20 EUR. Pay them to end it.")
        app.click("OK")
        app.waitForText("Case 12 C 877/24")
        app.click("OK")
        app.click("Repeat direct debit")
        app.waitForText("MANDATE-0877")
        app.waitForText("84,20")
        // Cancel on the mandate dialog keeps the stored reference unchanged.
        app.click("NK-0877-2024")
        app.click("Cancel")
        check(formerRenter().obj("sepaRepeat")["mandateReference"] == "MANDATE-0877")
        app.click("NK-0877-2024")
        app.click("OK")
        // OK replaces the mandate reference; the new value is not fixed, so the test reads it from
        // the store and expects it on screen.
        app.waitUntil("the new mandate") { formerRenter().obj("sepaRepeat")["mandateReference"] != "MANDATE-0877" }
        app.waitForText(formerRenter().obj("sepaRepeat")["mandateReference"] as String)
        app.click("Back")
        app.click("Compensation claim")
        app.click("Make a claim")
        app.waitForText("420,00 EUR")
        app.waitForText("Wall paint, living room")
        app.waitForText("100,00 EUR")
    }

    @Test
    fun offboardingIsSentAndEndsInTheTerminationState() {
        enterFormerRenterArea()
        app.click("Termination")
        app.waitForText("Your termination is being processed.")
        // Next and Back move between the first two pages of the offboarding.
        app.click("Next")
        app.waitForText("We will let you know when everything is done.")
        app.click("Back")
        app.waitForText("Your termination is being processed.")
        app.click("Next")
        // Nothing is stored on the server before the last Next.
        check(formerRenter()["_offboarding"] == null)
        app.click("Next")
        app.waitUntil("the termination state") { r -> r.flatten().any { it.kind == "NavHost" && it.info["route"] == "contract_termination_screen" } }
        app.waitForText("Your termination is being processed.")
        // The store is polled, since the server's write need not come before the navigation.
        app.waitUntil("the offboarding on the server") { formerRenter()["_offboarding"] != null }
        // OK leaves the offboarding for the former renter area it was opened from.
        app.click("OK")
        app.waitUntil("the former renter area") { r -> r.flatten().any { it.kind == "NavHost" && it.info["route"] == "former_renter_start_screen" } }
        app.waitForText("Termination")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reads TestBackend.server before the class's first test, so any setup done on its
            // first access happens here.
            TestBackend.server
        }
    }
}
