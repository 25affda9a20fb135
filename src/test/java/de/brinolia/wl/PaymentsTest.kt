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
        app.logIn()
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
