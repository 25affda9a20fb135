/*
 * Drives the app through AppDriver against the shared test backend to check the payments tab. One
 * test reads the account state and its activity list; the other changes the payment method and
 * reads it back. Each test logs in on its own driver, which the @After hook closes, and the
 * @BeforeClass hook touches TestBackend.server so the server is up before any test runs.
 */
package de.brinolia.wl

import androidx.compose.ui.node.click
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payments tab: the rental account's state and its activities, page after page. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own driver and app.
     */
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
        // Amounts are matched as displayed, with a comma as the decimal separator and a dot
        // grouping thousands, so -1.045,50 is one thousand forty-five and a half.
        app.waitForText("-1.045,50")
        app.waitForText("+84,20")
        app.waitForText("Rent November 2024")
    }

    @Test
    fun paymentMethodIsChosen() {
        app.logIn()
        app.click("Payments")
        app.click("Bank details")
        app.click("Payment method")
        // Waits until the IBAN field holds a value starting with DE, so the form has loaded the
        // stored account before anything is clicked or typed.
        app.waitUntil("the current account") { r -> r.flatten().any { it.info["placeholder"] == "IBAN" && it.info["text"].toString().startsWith("DE") } }
        // Without the mandate the form is refused.
        app.click("Save")
        // OK dismisses the dialog raised by the first Save, so the fields can be filled.
        app.click("OK")
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Bank", "Sparkasse Berlin")
        app.type("IBAN", "DE89370400440532013000")
        app.click("I grant the SEPA direct debit mandate.")
        app.click("Save")
        app.waitForText("Payment method changed")
        app.click("Back to overview")
        app.click("Payment method")
        // Reopening the form from the overview must show the bank as it was saved, so the change
        // is read back and not just echoed by the form.
        app.waitUntil("the chosen bank") { r -> r.flatten().any { it.info["placeholder"] == "Bank" && it.info["text"] == "Sparkasse Berlin" } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
