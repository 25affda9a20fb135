package de.brinolia.wl.services

import de.brinolia.wl.App
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import components.ComponentHolder
import navigationevent.ToTarget
import direction.directionOf
import navtarget.ContractAreaTabs
import org.junit.After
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
    fun overview() {
        login()
        // entry: the services tab of the contract area's tab bar
        send(ToTarget(ContractAreaTabs.Services))
        app.waitForText("Dripping tap in the kitchen")
        app.click("House requests")
        app.waitForText("Lift out of order")
        app.click("My requests")
        app.click("Stairwell light broken")
        app.waitForText("SR-298")
        println(app.screen())
    }

    @Test
    fun appointmentSlotIsBooked() {
        login()
        // entry: the appointment a submitted repair request leads to (its order number)
        send(directionOf("appointment_loading_screen?orderNumber=SR-311&isReschedule=false"))
        app.waitForText("13:00 - 15:00")
        println(app.screen())
        app.click("13:00 - 15:00")
        app.click("Book appointment")
        app.waitForText("Your appointment is booked.")
        println(app.screen())
        app.click("Done")
        app.waitForText("Dripping tap in the kitchen")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            org.robolectric.shadows.ShadowLog.stream = System.out
            TestBackend.server
        }
    }
}
