/*
 * Checks the consumption screen of the first contract: the latest period's energy and water
 * readings with their as-of date, then the switch to an earlier year that replaces them.
 */
package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consumption list of the contract: the readings of a period, and the period before. */
@RunWith(RobolectricTestRunner::class)
class ConsumptionTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun readingsOfTwoPeriods() {
        app.logIn()
        app.click("Contract")
        app.click("100-2001-01")
        app.click("Consumption")
        app.waitForText("4.210 kWh")
        app.waitForText("18,4 m³")
        // The date is formatted in the default locale's medium style, matching how the screen
        // renders it.
        app.waitForText("As of " + java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.sql.Date.valueOf("2025-01-31")))
        app.click("2023")
        app.waitForText("4.530 kWh")
        assertFalse(app.screen().contains("18,4 m³"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
