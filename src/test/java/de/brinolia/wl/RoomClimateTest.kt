package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room climate: consent, the flat's rooms, and a sensor's room renamed. */
@RunWith(RobolectricTestRunner::class)
class RoomClimateTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun roomsAreShownAndASensorIsRenamed() {
        app.logIn()
        app.click("More")
        app.click("Room climate")
        app.waitUntil("the consent or the flat") { app.screen().contains("Give consent") || app.screen().contains("Show sensors") }
        if (app.screen().contains("Give consent")) {
            app.click("Give consent")
            app.click("Next")
        } else {
            app.waitForText("Lindenstraße 12, 2nd floor left")
            app.click("Show sensors")
        }
        app.waitForText("S-302")
        app.click("Bedroom")
        app.waitForText("Edit Bedroom")
        app.type("Room name", "")
        assertEquals(false, saveButton().info["enabled"])
        app.type("Room name", "Guest room")
        app.click("Save")
        app.click("Back to sensors")
        app.waitForText("Guest room")
        app.waitForText("Living room")
    }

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
