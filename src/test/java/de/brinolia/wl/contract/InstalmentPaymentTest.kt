/*
 * Checks the rental account's instalment plan through the UI. It logs in, opens Payments and then
 * the instalments, and waits for the open instalment's date and amount. It then confirms that the
 * earlier date is not listed and goes back to the rent list. A fresh AppDriver is built for each
 * test and closed after it.
 */
package de.brinolia.wl.contract

import androidx.compose.ui.node.findAllByText
import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rental account's instalment plan, from the payments tab. */
@RunWith(RobolectricTestRunner::class)
class InstalmentPaymentTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun openInstalmentsAreShown() {
        app.logIn()
        app.click("Payments")
        app.click("Pay in instalments")
        app.waitForText("Open instalments")
        app.waitForText("15.02.2025")
        app.waitForText("212,40 €")
        // Only the open instalments are listed below the banner.
        check(app.root.findAllByText("15.01.2025").isEmpty()) { app.screen() }
        app.click("Back")
        app.waitForText("Rent January 2025")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
