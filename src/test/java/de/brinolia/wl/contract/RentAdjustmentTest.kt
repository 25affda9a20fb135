/*
 * Walks from the contract tab into rental contract 100-2001-01 and its rent adjustment, expects
 * the requested-state message, and returns to the contract's address view. Each test has its own
 * AppDriver, closed after it, and the class reads TestBackend.server once before any test runs.
 */
package de.brinolia.wl.contract

import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rent adjustment, from the rental contract on the contract tab. */
@RunWith(RobolectricTestRunner::class)
class RentAdjustmentTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun openRentAdjustmentIsShown() {
        app.logIn()
        app.click("Contract")
        app.click("100-2001-01")
        app.click("Rent adjustment")
        app.waitForText("Rent adjustment requested")
        app.waitForText("We will let you know once your rent has been adjusted.")
        app.click("Back")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
