package de.brinolia.wl.start

import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import backend.jmap
import backend.obj
import components.ComponentHolder
import de.brinolia.wl.MainActivity
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.functionality.environment.data.store.EnvironmentDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.LastVisitedArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where the splash leads: back into the area of the last visit, or the screens the server's configuration asks for. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun onRoute(route: String) = app.waitUntil(route) { it.flatten().any { n -> n.info["route"] == route } }

    @Test
    fun relaunchAfterTheLoginOpensTheContractArea() {
        app.logIn()
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        // The area is stored in the background; a user closing the app takes longer than that.
        app.waitUntil("the area stored") { runBlocking { component().lastVisitedPersistentStore.get().lastVisitedArea.first() } == LastVisitedArea.TENANT }
        app.close()

        app.launch()
        onRoute("contract_area_start_screen")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
    }

    @Test
    fun aServerAskingForAnUpdateShowsTheForceUpdateScreen() {
        val status = TestBackend.server.store.root.obj("status")
        status["forceUpdate"] = jmap(
            "description" to "Please install the new version & start again.", "buttonText" to "Update now",
            "appDownloadLink" to "https://localhost/app?id=de.brinolia.wl",
        )
        try {
            app.launch()
            app.waitForText("Please install the new version & start again.")
            app.click("Update now")
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("https://localhost/app?id=de.brinolia.wl", opened.dataString)
        } finally {
            status.remove("forceUpdate")
        }
    }

    @Test
    fun aSeekersLoginIsWelcomedIntoTheApartmentSearchAndItsTabs() {
        app.launch()
        app.type("E-mail", "mara.klein@example.org")
        app.type("Password", "Wohnung2024")
        app.click("Log in")
        app.click("OK")
        // Her account has no tenant role: the login welcomes her as the start does.
        onRoute("welcome_screen")
        app.click("Apartment search")
        onRoute("onboarding_screen/{isTenantArea}/{isNavigatedFromLandingPage}")
        app.waitForText("Draw or choose the area where you want to live.")
        app.click("Next")
        app.waitForText("Set up your profile to continue.")
        app.click("Next")
        onSearch()
        app.waitForText("City or postcode")
        // Only a finished onboarding lets the apartment search count as the area of the last visit.
        app.waitUntil("the area stored") { runBlocking { component().lastVisitedPersistentStore.get().lastVisitedArea.first() } == LastVisitedArea.APARTMENT_SEARCH }
        // The search area's bar leads to Saved, Appointments and More.
        app.click("Saved")
        app.waitUntil("the saved screen") { it.flatten().any { n -> (n.info["route"] as? String)?.startsWith("saved_screen") == true } }
        app.click("Appointments")
        onRoute("appointments_screen")
        app.click("More")
        app.waitForText("mara.klein@example.org")
        // Her More is the search area's: its entries and the server's links, none of the contract area's.
        app.waitForText("Tips for your search")
        val contractOnly = listOf("Documents", "Offers", "District", "Surveys", "Room climate")
        check(app.root.flatten().none { it.text in contractOnly }) { app.screen() }
        // Closed on her More and opened again, the app leads back into her search.
        app.close()
        app.launch()
        onSearch()
        app.click("More")
        app.click("Log out")
        onRoute("login_screen")
        // Logged in again, she lands in her search too.
        app.type("E-mail", "mara.klein@example.org")
        app.type("Password", "Wohnung2024")
        app.click("Log in")
        // Where the consent asks again, she answers as before.
        app.waitUntil("the consent or the search") { shows("opt_in_screen") || shows("apartment_search_start_screen") }
        if (shows("opt_in_screen")) app.click("OK")
        onSearch()
    }

    private fun shows(route: String) = app.root.flatten().any { (it.info["route"] as? String)?.startsWith(route) == true }

    private fun onSearch() = app.waitUntil("the apartment search") { shows("apartment_search_start_screen") }

    @Test
    fun anUnusableStoredEnvironmentIsChosenAgainAndTheAppRestartsWithIt() {
        // Left behind by an earlier version whose environments are gone.
        runBlocking { EnvironmentDataStore(RuntimeEnvironment.getApplication()).selectEnvironment("staging-2019") }
        app.launch()
        onRoute("environment")
        app.click("test2")
        app.waitUntil("test2 in use") { it.flatten().any { n -> n.text?.startsWith("test2 (") == true } }
        app.click("Restart")
        val restarted = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restarted.component?.className)
        // The new activity starts while the finished one is still there, as the system does.
        val finished = app.controller
        app.controller = Robolectric.buildActivity(MainActivity::class.java, restarted).setup()
        finished.pause().stop().destroy()
        onRoute("login_screen")
    }

    private fun component() = (RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
