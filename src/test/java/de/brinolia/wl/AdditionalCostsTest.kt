/*
 * Exercises the additional-costs area of one contract through AppDriver. It covers statement
 * categories, requesting a receipt and opening it as a PDF, and the error shown when the backend's
 * statement id no longer matches. It also covers tutorial chapters and changing the heating
 * advance payment. Every test logs in as the default tenant and reaches the area through
 * openAdditionalCosts. A PDF counts as opened when the downloaded file in the activity's cache
 * directory contains the expected text.
 */
package de.brinolia.wl

import backend.list
import backend.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The additional-cost statements of the contract, the receipts of the seeded year (requested and
 * opened) and the statement's document.
 */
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
        app.click("Caretaker invoices 2023")
        app.waitForText("This receipt has to be requested first")
        app.click("Info")
        openedPdf("Operating costs", "Statement of OPERATING_COSTS")
        app.click("Back")
        // Continue stays disabled while no receipt is ticked.
        assertEquals(false, continueButton().info["enabled"])
        // The checkbox is found by its content description and ticked by calling its
        // onCheckedChange directly, not by clicking text.
        app.root.flatten().first { it.info["contentDescription"] == "Caretaker invoices 2023" }.let { box ->
            @Suppress("UNCHECKED_CAST")
            (box.info["onCheckedChange"] as (Boolean) -> Unit)(true)
        }
        // Idling lets the recomposition caused by the tick run before Continue is clicked.
        app.idle()
        app.click("Continue")
        app.waitForText("Your receipts were requested.")
        // Waits until every checkbox row is disabled, meaning no receipt is left to request.
        app.waitUntil("both receipts available") { r -> r.flatten().filter { it.info["contentDescription"] != null && it.info.containsKey("checked") }.all { it.info["enabled"] == false } }
        app.click("Caretaker invoices 2023")
        openedPdf("Caretaker invoices 2023", "Receipt R-2 of statement ST-2023-OC")
    }

    @Test
    fun receiptsThatFailToLoadSayWhy() {
        app.logIn()
        openAdditionalCosts()
        app.waitForText("Operating costs")
        val store = TestBackend.server.store
        // The store is locked for each read and write, as the backend works on the same object.
        val statement = synchronized(store) {
            store.data(store.contracts.first { it["id"] == "C-1001" }).obj("neko").list("invoices").first { it["id"] == "ST-2023-OC" }
        }
        // Renaming the statement's id makes its lookup under ST-2023-OC fail, and the screen must
        // then say Statement not found.
        synchronized(store) { statement["id"] = "ST-2023-OC-gone" }
        try {
            app.click("Operating costs")
            app.waitForText("Statement not found")
        } finally {
            // The id is restored even when the wait fails, so later tests see the seeded
            // statement.
            synchronized(store) { statement["id"] = "ST-2023-OC" }
        }
    }

    private fun openedPdf(title: String, content: String) {
        // The pdf route carries its uri and display name as arguments, so the route template is
        // what gets matched.
        app.waitUntil("the pdf") { r -> r.flatten().any { it.info["route"] == "pdf_screen/{uri}?displayName={displayName}" } }
        app.waitForText(title)
        val file = java.io.File(app.controller.get().cacheDir, "downloads/$title.pdf")
        // ISO-8859-1 maps each byte to one char, so the binary PDF always reads and its plain text
        // stays searchable.
        check(file.readText(Charsets.ISO_8859_1).contains(content)) { "no $title at $file" }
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
        // The chapter link must restart the stopped video at that chapter, which the player node
        // reports through its playing and chapter info.
        app.waitUntil("the video playing from the chapter") { r -> r.flatten().any { it.info["playing"] == true && it.info["chapter"] == "Result" } }
    }

    @Test
    fun advancePaymentOfHeatingIsChanged() {
        app.logIn()
        openAdditionalCosts()
        app.click("Advance payment")
        app.waitForText("Operating costs")
        app.click("Back")
        app.waitUntil("the additional costs") { r -> r.flatten().any { it.info["route"] == "additional_costs_screen" } }
        app.click("Advance payment")
        app.waitForText("Operating costs")
        assertTrue(app.screen().contains("Heating costs"))
        app.click("Heating costs")
        app.waitUntil("the heating amount") { r -> r.flatten().any { it.info["placeholder"] == "New amount" && it.info["text"] == "95,00" } }
        app.type("New amount", "")
        // Typing an empty string clears the field, which started at the current 95,00.
        assertEquals("", app.root.flatten().first { it.info["placeholder"] == "New amount" }.info["text"])
        assertEquals(false, button("Change advance payment").info["enabled"])
        app.type("New amount", "0")
        // Zero keeps the button disabled too.
        assertEquals(false, button("Change advance payment").info["enabled"])
        app.type("New amount", "110,50")
        app.click("Change advance payment")
        app.waitForText("Advance payment changed")
        app.waitForText("Your advance payment for Heating costs is now 110,50 €.")
        app.click("Back to overview")
        app.waitUntil("the additional costs") { r -> r.flatten().any { it.info["route"] == "additional_costs_screen" } }
    }

    private fun openAdditionalCosts() {
        app.click("Contract")
        app.click("100-2001-01")
        app.click("Additional costs")
    }

    /**
     * Finds the clickable node whose subtree shows the text, since the assertions read the enabled
     * flag of that node.
     */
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
