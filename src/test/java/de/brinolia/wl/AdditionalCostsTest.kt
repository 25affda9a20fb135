package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The additional-cost statements of the contract and the receipts of the seeded year. */
@RunWith(RobolectricTestRunner::class)
class AdditionalCostsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun receiptsOfTheSeededYearAreRequested() {
        app.logIn()
        openAdditionalCosts()
        app.waitForText("Heating costs")
        app.click("Operating costs")
        app.waitForText("Water bill 2023")
        app.waitForText("Caretaker invoices 2023")
        assertEquals(false, continueButton().info["enabled"])
        app.root.flatten().first { it.info["contentDescription"] == "Caretaker invoices 2023" }.let { box ->
            @Suppress("UNCHECKED_CAST")
            (box.info["onCheckedChange"] as (Boolean) -> Unit)(true)
        }
        app.idle()
        app.click("Continue")
        app.waitForText("Your receipts were requested.")
        app.waitUntil("both receipts available") { r -> r.flatten().filter { it.info["contentDescription"] != null && it.info.containsKey("checked") }.all { it.info["enabled"] == false } }
    }

    @Test
    fun tutorialVideoPlaysFromAChapter() {
        app.logIn()
        openAdditionalCosts()
        app.click("Tutorials")
        app.waitForText("Your statement explained")
        app.click("Reading your statement")
        app.waitForText("3:20")
        app.click("Play")
        app.waitForText("Stop")
        app.click("Stop")
        app.click("1:10 Result")
        app.waitUntil("the video playing from the chapter") { r -> r.flatten().any { it.info["playing"] == true && it.info["chapter"] == "Result" } }
    }

    @Test
    fun advancePaymentOfHeatingIsChanged() {
        app.logIn()
        openAdditionalCosts()
        app.click("Advance payment")
        app.waitForText("Operating costs")
        assertTrue(app.screen().contains("Heating costs"))
        app.click("Heating costs")
        app.waitUntil("the heating amount") { r -> r.flatten().any { it.info["placeholder"] == "New amount" && it.info["text"] == "95,00" } }
        app.type("New amount", "0")
        assertEquals(false, button("Change advance payment").info["enabled"])
        app.type("New amount", "110,50")
        app.click("Change advance payment")
        app.waitForText("Advance payment changed")
        app.waitForText("Your advance payment for Heating costs is now 110,50 €.")
    }

    private fun openAdditionalCosts() {
        app.click("Contract")
        app.click("100-2001-01")
        app.click("Additional costs")
    }

    private fun button(text: String) = app.root.flatten().first { n ->
        n.info.containsKey("onClick") && n.flatten().any { it.info["text"] == text }
    }

    private fun continueButton() = app.root.flatten().first { n ->
        n.info.containsKey("onClick") && n.flatten().any { it.info["text"] == "Continue" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
