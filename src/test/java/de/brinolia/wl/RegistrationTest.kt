/*
 * Runs the registration flows that start at the login screen against the test backend. They cover
 * a renter's inquiry confirmed by a mailed link, a seeker's access code sent by SMS or by letter,
 * a seeker sent on to the apartment search, and a help request. Codes and ids are read from the
 * server's outbox and post lists, which hold the mails, texts and letters it sent. The navigator
 * helper opens navigation targets directly, as a link would, and logIn expects the launched app to
 * be on the login screen already.
 */
package de.brinolia.wl

import androidx.compose.ui.node.click
import components.ComponentHolder
import navtarget.NavTargets
import navtarget.RegistrationMailConfirmation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new tenant registers from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun tenantRegistersWithTheContractData() {
        app.launch()
        // Waits for the login route first, so the clicks that follow land on the login screen and
        // not on the splash.
        app.waitUntil("the login screen") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
        app.click("Sign up")
        app.click("I am a renter")
        // The inquiry is sent empty first, and it is refused with the first missing field named
        // before the form is filled.
        app.click("Inquiry")
        app.waitForText("'firstName' is missing")
        app.type("First name", "Jonas")
        app.type("Last name", "Becker")
        app.type("Street", "Lindenstraße")
        app.type("House number", "14")
        app.type("Postal code", "10969")
        app.type("City", "Berlin")
        app.type("E-mail", "jonas.becker@example.org")
        app.type("Contract number", "100-2002-07")
        app.click("Inquiry")
        app.waitForText("We have sent you an e-mail. Follow its link to go on.")
        // The outbox keeps every mail the server sent, so a password mail to this address must be
        // among them.
        assertTrue(TestBackend.server.outbox.any { it["to"] == "jonas.becker@example.org" && it["subject"] == "Set your password" })

        // last takes the newest confirmation mail to this address, because the server and its
        // outbox are shared by all tests in the process.
        val mail = TestBackend.server.outbox.last { it["to"] == "jonas.becker@example.org" && it["subject"] == "Confirm your registration" }
        // The capture groups take the code and the account id from text like 'code: X (account
        // Y)', giving code X and id Y; !! fails the test when the mail has no such line.
        val (code, id) = Regex("code: (\\S+) \\(account (\\S+)\\)").find(mail["text"] as String)!!.destructured
        // entry: the link in the mail opens the app at the mail confirmation
        navigator().navigate(RegistrationMailConfirmation(id, code, null))
        app.waitForText("Your e-mail address is confirmed.")
        app.click("To the start")
        app.waitUntil("the login screen") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
        // The server refuses the same link a second time: back to the login.
        navigator().navigate(RegistrationMailConfirmation(id, code, null))
        app.waitUntil("the login screen again") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
    }

    @Test
    fun apartmentSeekerCompletesTheRegistrationWithACodeBySms() {
        app.launch()
        app.click("Sign up")
        app.click("Confirm my new contract")
        app.click("I am looking for an apartment")
        app.click("Ms")
        app.type("First name", "Mira")
        app.type("Last name", "Hofmann")
        app.click("Continue")
        app.waitForText("Request an access code")
        app.type("First name", "Mira")
        app.type("Last name", "Hofmann")
        // A contract number that matches nothing is tried first, so the refusal is seen before the
        // matching number is entered.
        app.type("Contract number", "100-2001-99")
        app.click("By letter")
        app.waitForText("No contract matches these details")
        app.type("Contract number", "100-2001-01")
        app.type("Mobile number", "+49 170 5550101")
        app.click("By SMS")
        app.waitForText("Your access code was sent to +49 170 5550101.")
        val sms = TestBackend.server.post.last { it["kind"] == "SMS" && it["to"] == "+49 170 5550101" }
        // The digits after 'code: ' in the newest text to this number are the access code typed
        // below.
        val code = Regex("code: (\\d+)").find(sms["text"] as String)!!.groupValues[1]
        // The text message's notice goes on to entering the code, as the letter's does.
        app.click("I have a code")
        app.type("Access code", code)
        app.type("Customer number", "100-2001-01")
        app.click("Send")
        app.waitForText("Your code is correct. Continue to finish the registration.")
        // Only a signed-in account can be finished.
        app.click("Continue")
        app.waitForText("Please log in")
    }

    @Test
    fun signedInSeekerFinishesTheRegistrationWithTheCodeOfHerNewContract() {
        app.launch()
        // The login comes first, so the completion reached by the navigation below runs for a
        // signed-in account.
        logIn()
        // entry: the login of an account without a contract opens the registration completion
        navigator().navigate(NavTargets.RegistrationAccessCodeQuery)
        app.click("Request a code")
        app.type("First name", "Paula")
        app.type("Last name", "Krause")
        app.type("Contract number", "100-3003-01")
        app.click("By letter")
        app.waitForText("Your access code is on its way to you by letter.")
        // The letter's recipient text starts with the addressee's name, so startsWith matches
        // whatever address follows.
        val letter = TestBackend.server.post.last { it["kind"] == "LETTER" && (it["to"] as String).startsWith("Paula Krause") }
        val code = Regex("code: (\\d+)").find(letter["text"] as String)!!.groupValues[1]
        app.click("I have a code")
        app.type("Access code", code)
        app.type("Customer number", "100-3003-01")
        app.click("Send")
        app.waitForText("Your code is correct. Continue to finish the registration.")
        app.click("Continue")
        val server = TestBackend.server.store
        // Polls the server's store while holding its lock until this account's id is in the
        // contract's owners list, which shows the registration was finished on the server; the
        // lock keeps the read from overlapping the server's own writes.
        app.waitUntil("the finished registration") { synchronized(server) { "u-1301" in server.contracts.first { c -> c["id"] == "C-3003" }["_owners"] as List<*> } }
        // The new contract waits for its confirmation.
        app.waitForText("Send your contract")
        // The top bar's navigation icon has no text, so it is found by its node kind and clicked
        // directly.
        app.root.click(app.root.flatten().first { it.kind == "NavigationIcon" })
        // Back on the welcome, her rental shows the new contract.
        app.openRental()
        app.waitForText("Birkenweg 3, 10437 Berlin")
    }

    @Test
    fun knownSeekerGoesFromTheMiniRegistrationToTheApartmentSearch() {
        app.launch()
        app.click("Sign up")
        app.click("Confirm my new contract")
        app.click("I am looking for an apartment")
        app.click("Ms")
        app.type("First name", "Mara")
        app.type("Last name", "Klein")
        app.click("Continue")
        // These are the same steps as in the SMS test, but with another name the flow ends at the
        // search field and not at the access-code request, so the outcome depends on the name
        // sent.
        app.waitForText("City or postcode")
    }

    @Test
    fun newcomerAsksForHelpWithTheRegistration() {
        app.launch()
        app.click("Sign up")
        app.click("Confirm my new contract")
        app.click("Help with the registration")
        app.type("E-mail", "mara.klein@")
        // The partial address is marked as invalid while it is typed, before Request help is
        // clicked.
        app.waitUntil("the e-mail marked") { it.flatten().any { n -> n.info["error"] == "Please enter a valid e-mail address." } }
        app.type("E-mail", "mara.klein@example.org")
        app.click("Request help")
        app.waitForText("We have sent you an e-mail. Follow its link to go on.")
        assertTrue(TestBackend.server.outbox.any { it["to"] == "mara.klein@example.org" && it["subject"] == "Help with your registration" })
    }

    /**
     * Does not launch the app; the caller must have launched it and be on the login screen.
     */
    private fun logIn() {
        app.type("E-mail", "paula.krause@example.org")
        app.type("Password", "Krause2024")
        app.click("Log in")
        // A seeker's login welcomes her, as the start does.
        app.waitUntil("the welcome") { it.flatten().any { n -> n.info["route"] == "welcome_screen" } }
    }

    /**
     * Reaches the running activity's application and casts it to ComponentHolder, then casts its
     * component to ServiceComponent; either cast fails the test if the app is wired differently.
     */
    private fun navigator() = ((app.controller.get().application as ComponentHolder).component() as ServiceComponent).navigator.get()

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Reading the lazy property starts the server once per test process, before this
            // class's first test.
            TestBackend.server
        }
    }
}
