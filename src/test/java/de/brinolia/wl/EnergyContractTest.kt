/*
 * Drives the energy contract screens reached from the Contract tab after the login in @Before. The
 * supplier dialog is opened and dismissed, and the gas advance payment is validated and changed.
 * An electricity meter reading is submitted and read back before an invoice opens as a PDF. open
 * waits for the supplier name that both contracts show, and option picks an entry from the Options
 * menu.
 */
package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The energy contract of the selected rental contract: its supplier dialog, a meter reading given,
 * the advance payment changed, an invoice opened.
 */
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

    private fun option(text: String) {
        app.click("Options")
        app.click(text)
    }

    /**
     * Dialog nodes in the tree: none before the supplier is clicked, exactly one while its dialog
     * is up.
     */
    private fun dialogs() = app.root.flatten().filter { it.kind == "Dialog" }

    @After
    fun close() = app.close()

    @Test
    fun advancePaymentIsChanged() {
        open("Gas")
        assertTrue(dialogs().isEmpty())
        app.click("Stadtwerke Berlin")
        app.waitForText("Go to overview")
        @Suppress("UNCHECKED_CAST")
        (dialogs().single().info["onDismissRequest"] as () -> Unit)()
        app.waitUntil("the dialog closed") { dialogs().isEmpty() }
        option("Advance payment")
        app.waitForText("Your current advance payment is 48,00 €.")
        app.type("New amount", "")
        // An empty amount disables the submit button, while zero passes the button and is refused
        // with an error after the click.
        assertEquals(false, submit().info["enabled"])
        app.type("New amount", "0")
        app.click("Change advance payment")
        app.waitUntil("the amount's error") { r -> r.flatten().any { it.info["error"] == "Please enter a valid amount." } }
        app.type("New amount", "55,50")
        app.click("Change advance payment")
        app.waitForText("Advance payment changed")
        app.waitForText("Your monthly payment is now 55,50 €.")
        app.click("Back to overview")
        app.waitUntil("the energy contract") { r -> r.flatten().any { it.info["route"] == "energy_contract_screen/{energyContractId}/{energyContractType}" } }
        // After going back, the contract screen must show the new amount.
        app.waitForText("Your current advance payment is 55,50 €.")
    }

    @Test
    fun meterReadingIsGivenAndReadBack() {
        open("Electricity")
        app.waitForText("Last reading: 18.412,0")
        option("Give meter reading")
        app.waitForText("18.412")
        // Typed with a comma as decimal separator; the screen shows it back grouped as 18.500,5.
        app.type("New reading", "18500,5")
        app.click("Submit reading")
        app.waitForText("Last reading: 18.500,5")
        app.click("Contract details")
        app.waitForText("Meter M-7781: 18.500,5")
        option("Invoices")
        app.waitForText("Monthly: 62,00 €")
        app.waitForText("Credit date: " + java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.sql.Date.valueOf("2025-02-15")))
        // The title and the back control must both sit inside a TopBar node.
        app.waitUntil("the invoices' title and back") { r -> r.flatten().filter { it.kind == "TopBar" }.flatMap { it.flatten() }.map { it.text }.containsAll(listOf("Invoices", "Back")) }
        app.click("Annual bill 2023")
        app.waitUntil("the pdf") { r -> r.flatten().any { it.info["route"] == "pdf_screen/{uri}?displayName={displayName}" } }
        app.waitForText("Annual bill 2023")
        // The downloaded invoice is named after its title in the cache's downloads folder.
        val file = java.io.File(app.controller.get().cacheDir, "downloads/Annual bill 2023.pdf")
        check(file.readText(Charsets.ISO_8859_1).contains("Energy contract EC-501")) { "no invoice at $file" }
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
