/*
 * Checks the profile form's validation and its save round trip through AppDriver. Invalid input
 * gets field errors, valid input is saved, and the reopened profile shows the stored numbers. The
 * field helper reads a text field's info map by its placeholder label.
 */
package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tenant's contact data in the profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun phoneNumberIsChangedAndReadBack() {
        app.logIn()
        app.click("More")
        app.click("Profile")
        app.waitUntil("the seeded number") { field("Telephone")["text"] == "+49 30 5550123" }
        app.type("Telephone", "call me")
        app.type("From", "20")
        app.type("To", "7")
        app.click("Save")
        // One Save marks both fields: 'call me' is no phone number, and To 7 lies before From 20.
        assertEquals("Enter a valid phone number.", field("Telephone")["error"])
        assertEquals("The end is before the start.", field("To")["error"])
        app.type("Telephone", "+49 30 5550999")
        app.type("Mobile", "0171 2233445")
        app.type("From", "9")
        app.type("To", "17")
        app.click("Save")
        // Waits only until the form's state reports isSubmitting=true; the reread after reopening
        // checks what was stored.
        app.waitUntil("the save") { it.flatten().any { n -> n.info["state"].toString().contains("isSubmitting=true") } }
        app.click("Back")
        app.click("Profile")
        app.waitUntil("the stored numbers") { field("Telephone")["text"] == "+49 30 5550999" && field("Mobile")["text"] == "0171 2233445" }
        assertEquals("17", field("To")["text"])
    }

    /**
     * Returns an empty map when no field has this placeholder, so the waits above keep polling
     * instead of throwing while the screen loads.
     */
    private fun field(label: String) = app.root.flatten().firstOrNull { it.info["placeholder"] == label }?.info.orEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
