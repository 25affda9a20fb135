/*
 * Tests the services tab on contract C-1001, reached by the plain login, in the same way: clicks
 * by text through AppDriver, then reads the shared TestBackend store for what the app sent.
 * Expected dates are built from LocalDate.now() with the device's medium DateFormat, so they match
 * on whatever day the tests run. pickPhoto answers the system content picker through Robolectric
 * shadows. One test changes the shared store and puts the old values back in finally, because
 * every test class works against the same server.
 */
package de.brinolia.wl.services

import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import backend.list
import androidx.compose.ui.node.findAllByText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import java.text.DateFormat
import java.time.Instant
import java.time.LocalDate
import java.util.Date

/** The services tab: overview, requests, contact and callback, appointments, termination. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * A new instance, and so a new driver, for each test method; close() ends it after the test.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun login() {
        app.logIn()
    }

    @Test
    fun overviewShowsTheRequestsAndTheirDetails() {
        login()
        app.click("Services")
        app.waitForText("Dripping tap in the kitchen")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        // The request's date as the app's other screens show dates; no leave-form texts.
        app.waitForText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(Instant.parse("${LocalDate.now().minusDays(6)}T09:12:00Z"))))
        assertTrue(app.root.findAllByText("Leave service", true).isEmpty())
        // Its progress: two of the three steps (received, in progress, done).
        assertTrue(app.root.flatten().any { (it.all()["progress"] as? Float)?.let { p -> p > 0.6f && p < 0.7f } == true })
        app.click("House requests")
        app.waitForText("Lift out of order")
        app.click("My requests")
        app.click("Stairwell light broken")
        app.waitForText("Request number SR-298")
        app.waitForText("Done")
    }

    @Test
    fun repairRequestWithAnswerAndPhotoIsSent() {
        login()
        app.click("Services")
        app.click("Repair")
        app.waitForText("What needs a repair?")
        app.click("Please choose")
        app.click("Kitchen")
        app.click("Please choose")
        app.waitForText("Oven does not heat")
        app.type("Search", "tap")
        // Typing "tap" drops the answers that don't match; the wait ends once the oven answer is
        // gone.
        app.waitUntil("the answers filtered") { it.findAllByText("Oven does not heat", true).isEmpty() }
        app.click("Dripping tap")
        app.waitForText("Still missing: Where exactly?, Photo of the damage")
        // With the answers missing nothing is sent.
        app.click("Send request")
        app.type("Where exactly?", "Under the kitchen window")
        app.click("Add photo")
        pickPhoto(byteArrayOf(1, 2, 3, 4, 5))
        app.waitForText("1 attached")
        app.click("Send request")
        // A repair leads on to the appointment of its order.
        app.waitForText("Book appointment")
        // Back leads to the overview and then out of the tab, never to the filled form again.
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.waitForText("My requests")
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the contract area start") { it.flatten().any { n -> n.info["route"] == "contract_area_start_screen" } }
        // single fails if the request is stored twice or not at all, so it also shows that the
        // first Send request sent nothing.
        val requests = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" }).list("serviceRequests")
        val sent = requests.single { it["title"] == "Dripping tap" }
        // The five bytes given to pickPhoto show up in the stored photos as [5], their count.
        assertEquals(listOf("Under the kitchen window", listOf(5)), listOf(sent.list("answers").first()["value"], sent["photos"]))
    }

    /** Answers the system picker the form opened with a photo of [bytes]. */
    private fun pickPhoto(bytes: ByteArray) {
        val activity = app.controller.get()
        // Takes the picker intent the form started for a result; the test fails if none was
        // started.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val uri = Uri.parse("content://de.brinolia.test/tap.jpg")
        // Registers the bytes under the uri, so the app reads them when it opens the uri.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // Delivers RESULT_OK with the uri as data, as the system picker would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Lets the app handle the result before the caller waits on the screen.
        app.idle()
    }

    @Test
    fun repairRequestLeadsToItsAppointmentAndDetails() {
        login()
        app.click("Services")
        app.click("Repair")
        app.click("Please choose")
        app.click("Bathroom")
        app.click("Please choose")
        app.click("Blocked drain")
        app.click("Shower")
        app.click("Send request")
        // The slots' day as the app's other screens show dates.
        val day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(LocalDate.now().plusDays(3).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()))
        app.waitForText(day)
        app.waitForText("13:00 - 15:00")
        app.click("13:00 - 15:00")
        // A slot counts as chosen when a checked node contains its time text.
        app.waitUntil("the chosen slot checked") { r -> r.flatten().any { n -> n.info["checked"] == true && n.flatten().any { it.info["text"] == "13:00 - 15:00" } } }
        app.click("Book appointment")
        app.waitForText("Your appointment is booked.")
        app.waitForText(day)
        val data = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" })
        // The booking is stored as the last appointment, with id AP-2.
        assertEquals("AP-2", data.list("appointments").last()["id"])
        app.click("Done")
        app.click("Blocked drain")
        // The request number is taken from the store, not a fixed value.
        app.waitForText("Request number " + data.list("serviceRequests").first { it["title"] == "Blocked drain" }["id"])
        app.waitForText("Received")
        app.waitForText("Which drain?")
        app.waitForText("Shower")
    }

    @Test
    fun contactSendsAMessageAndLeadsToTheDamageReport() {
        login()
        app.click("Services")
        app.click("Contact")
        app.click("Send a message")
        app.click("Please choose")
        app.click("Something else")
        app.type("Your message", "Please call about the parking space")
        app.click("Send request")
        app.waitForText("Dripping tap in the kitchen")
        app.waitForText("Something else")
        // The new message is expected first in the list; "Something else" is stored as catalogType
        // GENERAL with the text as its first answer.
        val sent = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" }).list("serviceRequests").first()
        assertEquals(listOf("GENERAL", "Please call about the parking space"), listOf(sent["catalogType"], sent.list("answers").first()["value"]))
        app.click("Contact")
        app.click("Certificate request")
        app.waitForText("Which certificate do you need?")
        // Back returns to the contact screen, so the next entry can be opened from it.
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.click("Report damage")
        app.waitForText("What needs a repair?")
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.click("Open website")
        // Open website starts an activity whose uri has the path /pages/faq, read from the
        // application's started activities.
        assertEquals("/pages/faq", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data?.path)
    }

    @Test
    fun callbackIsRequested() {
        login()
        app.click("Services")
        app.click("Contact")
        app.click("Request a callback")
        app.click("Reason")
        app.click("A repair")
        app.click("Time")
        app.click("10 to 12 o'clock")
        app.type("Note", "Mornings are best")
        // Without a phone number nothing is sent.
        app.click("OK")
        app.type("Phone number", "+49 30 5550123")
        app.click("OK")
        app.waitForText("Your request has been sent.")
        val sent = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" }).list("callbacks").last()
        // The reason "A repair" is stored as reasonId "repair", and "10 to 12 o'clock" as start 10
        // and end 12.
        assertEquals(listOf("repair", "+49 30 5550123", 10, 12, "Mornings are best"), listOf(sent["reasonId"], sent["phone"], sent["start"], sent["end"], sent["note"]))
    }

    @Test
    fun callbackReasonsAndTimesThatFailToLoadSayWhy() {
        val store = TestBackend.server.store
        // Keeps both original lists, taken under the store's lock, so finally can put them back.
        val (reasons, slots) = synchronized(store) { store.root["callbackReasons"] to store.root["callbackTimeSlots"] }
        // A string where an object is expected makes loading the reasons fail; the parser's
        // message, naming path $[0], is what the screen shows.
        synchronized(store) { store.root["callbackReasons"] = mutableListOf("broken") }
        try {
            login()
            app.click("Services")
            app.click("Contact")
            app.click("Request a callback")
            app.click("Reason")
            app.waitForText("Expected BEGIN_OBJECT but was STRING at path $[0]")
            synchronized(store) {
                store.root["callbackReasons"] = reasons
                // Reasons work again while the time slots now fail with a number in place of an
                // object.
                store.root["callbackTimeSlots"] = mutableListOf(42)
            }
            @Suppress("UNCHECKED_CAST")
            (app.root.flatten().first { it.kind == "PullRefresh" }.info["onRefresh"] as () -> Unit)()
            app.click("A repair")
            app.click("Time")
            app.waitForText("Expected BEGIN_OBJECT but was NUMBER at path $[0]")
        } finally {
            // The shared store must hold its original lists again for the other tests, even if
            // this one fails.
            synchronized(store) {
                store.root["callbackReasons"] = reasons
                store.root["callbackTimeSlots"] = slots
            }
        }
    }

    @Test
    fun terminationOfTheRentalContractShowsItsState() {
        login()
        app.click("Contract")
        // Opens the rental contract by its number.
        app.click("100-2001-01")
        app.click("Termination")
        app.waitForText("Your termination is being processed.")
        // OK leads back to the contract area, which shows the address.
        app.click("OK")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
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
