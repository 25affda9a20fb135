package de.brinolia.wl.search

import androidx.compose.ui.node.click
import components.ComponentHolder
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApartmentSearchTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun tenantSearchesACityOpensAnApartmentAndSavesIt() {
        logIn()
        // entry: the apartment search tab
        navigate(navtarget.ApartmentSearchStart(false))
        app.click("City or postcode")
        app.click("Search")
        app.waitForText("Query value 'location' is missing")
        app.click("City or postcode")
        app.type("City or postcode", "Berlin")
        app.click("Search")
        app.click("Save")
        app.click("2 rooms with balcony")
        app.waitForText("Bright flat on the third floor with a south balcony.")
        // entry: the saved tab of the apartment search
        navigate("saved_screen?selectedTab=RENTABLE_OBJECTS")
        app.waitForText("RE-4411")
    }

    @Test
    fun tenantBooksAViewingAndSeesItInTheAppointments() {
        logIn()
        // entry: the apartment search tab
        navigate(navtarget.ApartmentSearchStart(false))
        app.click("City or postcode")
        app.type("City or postcode", "Leipzig")
        app.click("Search")
        app.click("3 rooms near the park")
        app.waitForText("Quiet flat by the park with a fitted kitchen.")
        app.root.click(app.root.flatten().first { it.kind == "Tab" })
        app.idle()
        app.click("Book appointment")
        app.waitUntil("the search") { it.flatten().any { n -> n.info["route"]?.toString()?.startsWith("apartment_search_start_screen") == true } }
        // entry: the appointments tab of the apartment search
        navigate(de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsScreenDestination)
        app.waitForText("Karl-Heine-Straße 12 Leipzig")
    }

    private fun logIn() {
        app.launch()
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        app.waitUntil("the contract area") { it.flatten().any { n -> n.info["route"] == "contract_area_start_screen" } }
    }

    private fun navigate(target: Any) =
        ((RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent).navigator.get().navigate(target)

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
