/*
 * Drives account changes in the profile through AppDriver against the shared test backend, then
 * proves each change by what the next login does. Each test logs in as its own tenant, opens the
 * profile through More, and ends on the login screen. The password and e-mail tests then log in
 * again without relaunching, while the deleted account's login is refused.
 */
package de.brinolia.wl

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account in the profile: a new password, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun newPasswordIsUsedForTheNextLogin() {
        logIn("tom.becker@example.org", "Becker2024")
        openProfile()
        app.click("Change password")
        app.type("Current password", "Becker2024")
        app.type("New password", "Becker2025")
        // The repeat differs on purpose, so the mismatch error shows before the matching value
        // replaces it.
        app.type("Repeat new password", "Becker2026")
        app.waitUntil("the mismatch") { r -> r.flatten().any { it.info["error"] == "The passwords differ." } }
        app.type("Repeat new password", "Becker2025")
        app.click("Change password")
        app.waitForText("Your new password is active.")
        app.click("Done")
        app.waitUntil("the profile") { it.flatten().any { n -> n.info["placeholder"] == "Telephone" } }
        app.click("Back")
        app.click("Log out")
        // launch = false reuses the running activity, which the logout left on the login screen.
        logIn("tom.becker@example.org", "Becker2025", launch = false)
    }

    @Test
    fun newEmailIsUsedForTheNextLogin() {
        logIn("jan.becker@example.org", "Becker2024")
        openProfile()
        app.click("Change e-mail")
        app.type("New e-mail", "jan.becker@example.net")
        // Without the repeat, Save sends nothing and the session goes on.
        app.click("Save")
        // The login route must not appear within two seconds; waitUntil's timeout AssertionError
        // is what runCatching turns into a failure.
        assertTrue(runCatching { app.waitUntil("the login", 2_000) { it.flatten().any { n -> n.info["route"] == "login_screen" } } }.isFailure)
        app.type("Repeat new e-mail", "jan.becker@example.com")
        app.waitUntil("the mismatch") { r -> r.flatten().any { it.info["error"] == "The e-mail addresses differ." } }
        app.type("Repeat new e-mail", "jan.becker@example.net")
        app.click("Save")
        app.waitUntil("the login") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
        logIn("jan.becker@example.net", "Becker2024", launch = false)
    }

    @Test
    fun deletedAccountCannotLogIn() {
        logIn("anna.becker@example.org", "Becker2024")
        openProfile()
        app.click("Delete account")
        // A second click on the same text confirms the deletion.
        app.click("Delete account")
        app.waitUntil("the login") { it.flatten().any { n -> n.info["route"] == "login_screen" } }
        app.type("E-mail", "anna.becker@example.org")
        app.type("Password", "Becker2024")
        app.click("Log in")
        app.waitForText("Wrong e-mail address or password")
    }

    private fun logIn(email: String, password: String, launch: Boolean = true) = app.logIn(email, password, launch)

    private fun openProfile() {
        app.click("More")
        app.click("Profile")
        app.waitUntil("the profile") { it.flatten().any { n -> n.info["route"] == "profile_screen" } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Only reads TestBackend.server, ahead of every test of the class, so whatever that
            // read sets up happens before the first launch.
            TestBackend.server
        }
    }
}
