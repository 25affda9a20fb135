/*
 * Checks the settings reached from the contract area's menu: a page for digital contracts, a
 * notification switch and two privacy switches, each changed, saved and read back after reopening.
 * The expected values are the current ones negated, so the test passes whatever the server held
 * before. checked reads the switch inside a titled row, switch returns the info of the node
 * holding the text, and toggle calls that node's onCheckedChange handler directly.
 */
package de.brinolia.wl

import androidx.compose.ui.node.findAllByText
import androidx.compose.ui.node.handlerFor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tenant's settings, from the contract area's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun notificationSettingIsSwitchedAndStored() {
        app.logIn()
        app.click("More")
        app.waitForText("Lena Hofmann")
        app.click("Settings")
        app.click("Digital contracts")
        // The digital-contracts route carries true as its argument and is matched exactly.
        app.waitUntil("the digital contracts") { it.flatten().any { n -> n.info["route"] == "settings_digital_contracts_screen/true" } }
        app.click("Back")
        app.click("Notifications")
        val before = switch("District")["checked"] as Boolean
        // The switch is flipped by calling its handler with the new value instead of clicking, and
        // toggle then idles the app.
        toggle("District", !before)
        app.click("Save")
        // The save counts as done once no Save text is left on the screen.
        app.waitUntil("the save") { app.root.findAllByText("Save").isEmpty() }
        app.click("Back")
        app.click("Notifications")
        app.waitUntil("District switched") { switch("District")["checked"] == !before }
        app.click("Back")

        app.click("Privacy")
        val newsletter = checked("Newsletter")
        val surveys = checked("Surveys")
        app.click("Newsletter")
        app.click("Surveys")
        app.click("Save")
        // Saving the privacy settings returns to the settings list by itself, while the
        // notifications needed an explicit Back.
        app.waitUntil("the settings list") { it.flatten().any { n -> n.info["route"] == "settings_screen" } }
        app.click("Privacy")
        app.waitUntil("both switched") { checked("Newsletter") == !newsletter && checked("Surveys") == !surveys }
    }

    /** The switch in the row titled [title]. */
    private fun checked(title: String): Boolean {
        app.waitForText(title)
        // last is used because more than one Row in the tree can contain the title, and the switch
        // is read from that row.
        val row = app.root.flatten().last { r -> r.kind == "Row" && r.flatten().any { it.info["text"] == title } }
        return row.flatten().first { it.kind == "Switch" }.info["checked"] as Boolean
    }

    private fun toggle(text: String, checked: Boolean) {
        // The cast to a function type only checks that the handler is a one-argument function; its
        // Boolean parameter is not checked until the call.
        @Suppress("UNCHECKED_CAST")
        (app.root.handlerFor(app.root.flatten().first { it.info["text"] == text }, "onCheckedChange") as (Boolean) -> Unit)(checked)
        app.idle()
    }

    private fun switch(text: String): Map<String, Any?> {
        app.waitForText(text)
        return app.root.flatten().first { it.info["text"] == text }.info
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
