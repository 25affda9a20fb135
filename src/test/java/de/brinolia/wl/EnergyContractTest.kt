package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The energy contract of the selected rental contract: a meter reading given, the advance payment changed. */
@RunWith(RobolectricTestRunner::class)
class EnergyContractTest {
    private val app = AppDriver()

    @Before
    fun login() {
        app.logIn()
    }

    private fun open(contract: String) {
        app.click("Contract")
        app.click(contract)
        app.waitForText("Stadtwerke Berlin")
    }

    @After
    fun close() = app.close()

    @Test
    fun advancePaymentIsChanged() {
        open("Gas")
        app.click("Advance payment")
        app.waitForText("Your current advance payment is 48,00 €.")
        app.type("New amount", "")
        assertEquals(false, submit().info["enabled"])
        app.type("New amount", "0")
        app.click("Change advance payment")
        app.waitUntil("the amount's error") { r -> r.flatten().any { it.info["error"] == "Please enter a valid amount." } }
        app.type("New amount", "55,50")
        app.click("Change advance payment")
        app.waitForText("Advance payment changed")
        app.waitForText("Your monthly payment is now 55,50 €.")
    }

    @Test
    fun meterReadingIsGivenAndReadBack() {
        open("Electricity")
        app.waitForText("Last reading: 18.412,0")
        app.click("Give meter reading")
        app.waitForText("18.412")
        app.type("New reading", "18500,5")
        app.click("Submit reading")
        app.waitForText("Last reading: 18.500,5")
        app.waitForText("Meter M-7781: 18.500,5")
        app.click("Invoices")
        app.waitForText("Monthly: 62,00 €")
        app.waitForText("Annual bill 2023")
    }

    private fun submit() = app.root.flatten().first { n ->
        n.info.containsKey("onClick") && n.flatten().any { it.info["text"] == "Change advance payment" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
