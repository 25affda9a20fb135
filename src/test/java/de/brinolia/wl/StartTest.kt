package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start: App and MainActivity against the backend stand-in. With -Dwl.print=true
 * (the README's run command) it prints each screen it passes.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun startsOnTheSplashAndLeadsToTheLogin() {
        app.launch()
        print("first screen")
        app.waitUntil("the login screen") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
        print("after the splash")
        assertTrue(app.screen().contains("TextField"))
    }

    @Test
    fun tenantLogsInFromTheLoginScreen() {
        // A first login meets the welcome and the tenant area's onboarding, as the start leads there.
        app.logIn()
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        print("after the login")
    }

    private fun print(title: String) {
        if (System.getProperty("wl.print") == "true") println("== $title\n${app.screen()}")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
