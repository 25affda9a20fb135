package de.brinolia.wl.services

import de.brinolia.wl.App
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import components.ComponentHolder
import navigationevent.ToTarget
import direction.directionOf
import navtarget.ContractAreaTabs
import backend.list
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The services tab: overview, requests, contact and callback, appointments, termination. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun login() {
        app.launch()
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
    }

    private fun send(target: Any) {
        val component = (RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent
        component.navigator.get().send(target)
        app.idle()
    }

    @Test
    fun overviewShowsTheRequestsAndTheirDetails() {
        login()
        // entry: the services tab of the contract area's tab bar
        send(ToTarget(ContractAreaTabs.Services))
        app.waitForText("Dripping tap in the kitchen")
        app.click("House requests")
        app.waitForText("Lift out of order")
        app.click("My requests")
        app.click("Stairwell light broken")
        app.waitForText("SR-298")
        app.waitForText("Done")
    }

    @Test
    fun appointmentSlotIsBooked() {
        login()
        // entry: the appointment a submitted repair request leads to (its order number)
        send(directionOf("appointment_loading_screen?orderNumber=SR-311&isReschedule=false"))
        app.waitForText("13:00 - 15:00")
        app.click("13:00 - 15:00")
        app.click("Book appointment")
        app.waitForText("Your appointment is booked.")
        assertEquals("AP-2", TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" }).list("appointments").last()["id"])
        app.click("Done")
        app.waitForText("Dripping tap in the kitchen")
    }

    @Test
    fun callbackIsRequested() {
        login()
        // entry: the services tab of the contract area's tab bar
        send(ToTarget(ContractAreaTabs.Services))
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
        assertEquals(listOf("repair", "+49 30 5550123", 10, 12, "Mornings are best"), listOf(sent["reasonId"], sent["phone"], sent["start"], sent["end"], sent["note"]))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
