package de.brinolia.wl

import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payments tab: the rental account's state and its activities, page after page. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun accountStateAndActivities() {
        app.launch()
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        app.waitUntil("the contract area") { it.flatten().any { n -> n.info["route"] == "contract_area_start_screen" } }
        app.click("Payments")
        app.waitForText("Paid")
        app.waitForText("Bank details")
        app.waitForText("Rent January 2025")
        app.waitForText("-1.045,50")
        app.waitForText("+84,20")
        app.waitForText("Rent November 2024")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
