/*
 * Takes a tenant from login through the contract offers and the surveys, checking both the screens
 * and what the backend's store recorded. logIn also returns the app's Navigator, so an offer can
 * be opened by its id. Offers are accepted through a detail page or a partner page shown in a
 * WebView. The native survey is answered with validation and back navigation, and the web survey
 * completes when its WebView reports the thank-you URL.
 */
package de.brinolia.wl

import backend.list
import backend.obj
import components.ComponentHolder
import navigationevent.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contract offers and the surveys, from the login on. */
@RunWith(RobolectricTestRunner::class)
class OffersAndSurveysTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun logIn(): Navigator {
        app.logIn()
        // The application's component, cast to the graph that exposes the navigator.
        return ((app.controller.get().application as ComponentHolder).component() as ServiceComponent).navigator.get()
    }

    /**
     * Reads the survey under the store's lock, as the backend writes answers into the same object.
     */
    private fun survey(id: String) = synchronized(TestBackend.server.store) {
        TestBackend.server.store.root.obj("data").obj("C-1001").list("surveys").first { it["id"] == id }
    }

    @Test
    fun tenantTakesAnOffer() {
        val navigator = logIn()
        app.click("More")
        app.click("Offers")
        app.waitForText("Electricity from wind and sun.")
        app.click("Internet and TV")
        app.waitForText("Fibre in the house.")
        app.click("Book now")
        // The detail page's WebView must point at the offer's page on the test host.
        app.waitUntil("the offer's details") { root -> root.flatten().any { it.kind == "WebView" && it.info["url"] == "https://${TestBackend.server.host}/pages/offer-internet" } }
        app.click("Book now")
        app.waitForText("Do you want to accept this offer?")
        app.click("Accept")
        app.waitForText("We have received your order.")
        // The accepted flag is read from the offer's entry in the store.
        assertEquals(true, synchronized(TestBackend.server.store) { offer("CO-2")["_accepted"] })
        app.click("Close")

        // entry: an offer opened by its id (nothing in the first commit sends ContractOffer(SelectedContractOffer(id)))
        navigator.navigate(navtarget.ContractOffer(navtarget.SelectedContractOffer("CO-3")))
        app.waitForText("Cover for your household goods.")
        // Opened by id, the offer shows alone, without the list's other offers.
        assertEquals(false, app.screen().contains("Internet and TV"))
        app.click("To the partner")
        app.waitUntil("the partner's page") { root -> root.flatten().any { it.info["url"] == "https://${TestBackend.server.host}/pages/offer-insurance" && it.kind == "WebView" } }
        app.click("Continue")
        app.waitForText("We have received your order.")
        app.click("Close")
        app.waitForText("Cover for your household goods.")
    }

    /**
     * Takes no lock itself; its caller holds it.
     */
    private fun offer(id: String) = TestBackend.server.store.root.obj("data").obj("C-1001").list("contractOffers").first { it["id"] == id }

    @Test
    fun tenantAnswersTheCourtyardSurvey() {
        logIn()
        app.click("More")
        app.click("Surveys")
        app.waitForText("Tenant survey")
        app.click("Courtyard survey")
        app.waitForText("Three short questions about the courtyard.")
        app.waitForText("3 questions")
        app.click("Start")

        app.waitForText("Question 1 of 3")
        app.click("Next")
        // Next without an answer shows a prompt, which Close dismisses.
        app.waitForText("Please choose an answer")
        app.click("Close")
        app.click("Weekly")
        app.click("Next")

        app.waitForText("Question 2 of 3")
        app.click("Benches")
        app.click("Bicycle stands")
        app.click("Next")

        app.waitForText("Question 3 of 3")
        app.click("Back")
        app.waitForText("Question 2 of 3")
        // Going back keeps both earlier choices checked, in order.
        app.waitUntil("the earlier answers") { root ->
            root.flatten().filter { it.info["checked"] == true }.map { it.info["text"] } == listOf("Benches", "Bicycle stands")
        }
        app.click("Next")
        app.click("Yes")
        app.click("Finish")

        app.waitForText("Thank you, we will share the results in spring.")
        val answers = survey("SV-2")
        // Option ids as the store keeps them: one for the single choice, two for the multiple
        // choice, one for the last question.
        assertEquals(mapOf("Q1" to listOf("O2"), "Q2" to listOf("O4", "O6"), "Q3" to listOf("O7")), answers["_answers"])
        assertEquals(true, answers["isCompleted"])
        app.click("Close")
        app.waitUntil("the More tab") { it.flatten().any { n -> n.info["route"] == "more_screen" } }

        // The survey on the web: its page ends at its link with the configured thank-you suffix.
        app.click("Surveys")
        // An answered survey shows as disabled in the list.
        app.waitUntil("the answered survey") { root -> root.flatten().any { it.info["text"] == "Courtyard survey" && it.info["enabled"] == false } }
        app.click("Tenant survey")
        app.click("Start")
        val page = app.waitUntil("the survey's page") { root -> root.flatten().any { it.kind == "WebView" } }
            .flatten().first { it.kind == "WebView" }
        val link = page.info["url"] as String
        assertEquals("https://${TestBackend.server.host}/pages/survey", link)
        @Suppress("UNCHECKED_CAST")
        (page.info["onUrlChange"] as (Any?) -> Any?).invoke(link + "survey-done")
        app.waitForText("Thank you for your opinion.")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
