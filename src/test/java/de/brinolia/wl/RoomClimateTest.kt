/*
 * Walks the room-climate feature after login: the consent, the overview with today's date and the
 * room cards, the temperature and humidity tabs, a room's details and its rename. The card, tab,
 * back and saveButton helpers read the node tree from app.root at the moment they are called, so
 * the test waits wherever the screen may still be changing before it reads.
 */
package de.brinolia.wl

import androidx.compose.ui.node.click
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room climate: consent, the flat's days and rooms, a room's details and its rename. */
@RunWith(RobolectricTestRunner::class)
class RoomClimateTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun consentLeadsToTheRoomsWhoseDetailsRenameARoom() {
        app.logIn()
        app.click("More")
        app.click("Room climate")
        app.click("Give consent")
        app.waitForText("Next")
        app.click("Back")
        app.waitForText("Lindenstraße 12, 2nd floor left")
        // The expected date is the current UTC day at midnight, formatted below in the default
        // locale's medium style.
        val today = Date.from(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant())
        app.waitForText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(today))
        // Index 1 is the text after the room's name, so the check needs exactly a name and a
        // temperature ending in °C.
        val temperature = card("Bedroom")[1]
        check(temperature.endsWith("°C") && card("Bedroom").size == 2)
        // The tab switches the rooms' tiles to their humidity, and back.
        app.click("Humidity")
        app.waitUntil("the humidity tiles") { card("Bedroom").getOrNull(1)?.endsWith("%") == true }
        val humidity = card("Bedroom")[1]
        check(tab("Humidity") && !tab("Temperature"))
        app.click("Temperature")
        // Switching back must show exactly the temperature read before, not just any °C value.
        app.waitUntil("the temperature tiles") { card("Bedroom").getOrNull(1) == temperature }
        app.click("Bedroom")
        app.waitForText("Temperature: $temperature")
        app.waitForText("Humidity: $humidity")
        app.click("Edit room")
        app.waitForText("Edit Bedroom")
        app.type("Room name", "")
        // With the name cleared, Save must be disabled; the flag comes from the clickable node
        // found by saveButton.
        assertEquals(false, saveButton().info["enabled"])
        app.type("Room name", "Guest room")
        app.click("Save")
        app.click("Back to sensors")
        app.waitForText("S-302")
        app.waitForText("Guest room")
        back()
        app.waitForText("Edit room")
        back()
        // The overview's card now carries the new name together with the unchanged temperature.
        app.waitUntil("the renamed room's card") { card("Guest room").getOrNull(1) == temperature }
    }

    /** The texts of the overview's card of [room]. */
    private fun card(room: String) = app.root.flatten().filter { it.kind == "Card" }
        .map { c -> c.flatten().mapNotNull { it.info["text"]?.toString() } }.firstOrNull { it.firstOrNull() == room }.orEmpty()

    /** Whether the tab labelled [name] is the checked one. */
    private fun tab(name: String) = app.root.flatten().first { it.kind == "Tab" && it.info["text"] == name }.info["checked"] == true

    /**
     * Clicks the top bar's navigation icon; first throws if the screen shows none.
     */
    private fun back() = app.root.click(app.root.flatten().first { it.kind == "NavigationIcon" })

    /**
     * Takes the first node in flatten order that has an onClick handler and holds a Save text
     * somewhere in its subtree.
     */
    private fun saveButton() = app.root.flatten().first { n ->
        n.info.containsKey("onClick") && n.flatten().any { it.info["text"] == "Save" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
