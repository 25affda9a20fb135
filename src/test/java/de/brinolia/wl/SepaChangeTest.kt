/*
 * Checks the change of the rent's SEPA mandate against the test backend. The bank details show the
 * current IBAN, a short IBAN is refused with a field error, and a full one with holder and BIC is
 * accepted and then shown on the overview. The overview shows an IBAN in groups of four, while the
 * form holds the same IBAN without spaces, as the two expected forms show.
 */
package de.brinolia.wl

import androidx.compose.ui.node.click
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SEPA mandate of the rent: the current one shown, a wrong IBAN refused, a new one sent. */
@RunWith(RobolectricTestRunner::class)
class SepaChangeTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun mandateIsChangedAfterAWrongIban() {
        app.logIn()
        app.click("Payments")
        app.click("Bank details")
        app.waitForText("IBAN: DE02 1203 0000 0000 2020 51")
        app.click("Change bank details")
        app.click("Next")
        // The form opens filled with the current mandate's IBAN, without spaces.
        app.waitUntil("the current mandate") { r -> r.flatten().any { it.info["placeholder"] == "IBAN" && it.info["text"] == "DE02120300000000202051" } }
        app.type("IBAN", "DE1234")
        app.click("I grant the SEPA direct debit mandate.")
        app.click("Change bank details")
        // The short IBAN is refused in the field itself, and the mandate box stays ticked for the
        // second attempt.
        app.waitUntil("the IBAN refused") { r -> r.flatten().any { it.info["placeholder"] == "IBAN" && it.info["error"] == "The IBAN is not valid." } }
        app.type("Account holder", "Lena und Jonas Hofmann")
        app.type("IBAN", "DE89370400440532013000")
        app.type("BIC", "COBADEFFXXX")
        app.click("Change bank details")
        app.waitForText("Payment method changed")
        // No Text node on the success screen may be null or empty, so every label must have been
        // filled.
        assertTrue(app.root.flatten().none { it.kind == "Text" && it.text.isNullOrEmpty() })
        app.click("Back to overview")
        app.waitForText("IBAN: DE89 3704 0044 0532 0130 00")
        app.waitForText("Account holder: Lena und Jonas Hofmann")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
