/*
 * Checks the termination document of energy contracts, opened from the contract tab. The
 * electricity contract gets the server's message that it has not been terminated; the gas contract
 * opens its document on the PDF screen. The downloaded file is then read from the cache's
 * downloads folder to check its content.
 */
package de.brinolia.wl.contract

import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import androidx.compose.ui.node.findAllByText
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The termination of an energy contract: its termination document, from the contract tab. */
@RunWith(RobolectricTestRunner::class)
class EnergyTerminationTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun terminationDocumentOpens() {
        app.logIn()
        app.click("Contract")
        // A running contract has no termination document yet: the server says so.
        app.click("Electricity")
        app.click("Options")
        app.click("Terminate contract")
        app.click("Termination document")
        // The refusal is matched by its leading text only.
        app.waitForText("This energy contract has not been terminated")
        app.click("Back")
        app.click("Back")
        app.click("Gas")
        app.click("Options")
        app.click("Terminate contract")
        // The route is matched as its pattern with the placeholders unfilled, and Gas must be
        // shown so that the gas contract's termination, not the electricity one's, is open.
        app.waitUntil("the gas contract's termination") { r -> r.flatten().any { it.info["route"] == "energy_contract_termination_screen/{energyContractId}/{energyContractType}" } && r.findAllByText("Gas", true).isNotEmpty() }
        app.click("Termination document")
        app.waitUntil("the pdf") { r -> r.flatten().any { it.info["route"] == "pdf_screen/{uri}?displayName={displayName}" } }
        app.waitForText("EC-502 termination")
        // The file name is built from the display name the PDF screen shows, plus .pdf.
        val file = java.io.File(app.controller.get().cacheDir, "downloads/EC-502 termination.pdf")
        // ISO-8859-1 maps every byte to one char, so the PDF's bytes can be searched as text
        // without decoding errors.
        check(file.readText(Charsets.ISO_8859_1).contains("Ends on 2025-06-30")) { "no termination document at $file" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
