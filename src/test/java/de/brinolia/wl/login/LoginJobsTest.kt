/*
 * UI tests of the login screen's side jobs. The reset test reads the mail the backend put in its
 * outbox, extracts id and code, and jumps to the new-password screen through the app's navigator,
 * as a link in the mail would. The opt-in test logs tom.hofmann in twice and checks, through the
 * server's stored answers, that OK alone records nothing and that switching the newsletter is
 * stored. Screens are recognised by their routes through onRoute.
 */
package de.brinolia.wl.login

import androidx.compose.ui.node.findAllByText
import backend.obj
import components.ComponentHolder
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import navtarget.NewPassword
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs of the login screen: a password reset, the sign-up link and the opt-ins after the login. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun onRoute(route: String) = app.waitUntil(route) { it.flatten().any { n -> n.info["route"] == route } }

    @Test
    fun resetsAForgottenPasswordAndLogsInWithIt() {
        app.launch()
        app.click("Forgot password?")
        app.type("E-mail", "lena.hofmann@")
        app.click("Reset password")
        app.waitUntil("the e-mail marked") { it.flatten().any { n -> n.info["error"] == "Please enter a valid e-mail address." } }
        // The spaces around the address are accepted: the mail is then found under the address
        // without them.
        app.type("E-mail", " lena.hofmann@example.org ")
        app.click("Reset password")
        app.waitForText("E-mail sent")
        val mail = TestBackend.server.outbox.last { it["to"] == "lena.hofmann@example.org" && it["subject"] == "Reset your password" }
        // Takes the first id= and code= tokens of the mail text; !! throws if the text has no such
        // pair.
        val (id, code) = Regex("id=(\\S+) code=(\\S+)").find(mail["text"] as String)!!.destructured

        // entry: the link in the mail opens the app at the new-password screen
        navigator().navigate(NewPassword(id, code))
        onRoute("forgot_password_enter_new_password_screen/{id}/{code}")
        app.type("Password", "Mieterin2024")
        // The repeated password differs from the first, so the form marks the mismatch before
        // anything is saved.
        app.type("Repeat password", "Mieterin2042")
        app.waitUntil("the passwords marked") { it.flatten().any { n -> n.info["error"] == "The passwords differ." } }
        app.type("Repeat password", "Mieterin2024")
        app.click("Save password")
        onRoute("login_screen")
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        // A first login on this device goes on as the start does.
        onRoute("welcome_screen")
    }

    @Test
    fun answersTheOptInAskedAfterTheLogin() {
        logIn("tom.hofmann@example.org", "Mitmieter2024")
        onRoute("opt_in_screen/{showPrompt}")
        newsletterAsked()
        // OK without switching answers nothing: the next login asks again.
        app.click("OK")
        onRoute("welcome_screen")
        // answers reads the server's stored opt-ins; an empty map means OK sent no answer.
        check(answers().isEmpty()) { answers() }
        app.openRental()
        app.click("More")
        app.click("Log out")
        onRoute("login_screen")
        // launch is false because after the logout the app is already on the login screen.
        logIn("tom.hofmann@example.org", "Mitmieter2024", launch = false)
        onRoute("opt_in_screen/{showPrompt}")
        newsletterAsked()
        app.click("Newsletter")
        // The switch turns once the server took the answer.
        app.waitUntil("the newsletter agreed") { it.flatten().any { n -> n.kind == "Switch" && n.info["checked"] == true } }
        check(answers() == mapOf("NEWSLETTER" to true)) { answers() }
        app.click("OK")
        onRoute("contract_area_start_screen")
    }

    /** Waits for the newsletter's switch; the consent never shows without a switch meanwhile. */
    private fun newsletterAsked() = app.waitUntil("the newsletter's switch") { r ->
        val nodes = r.flatten()
        check(nodes.none { it.text == "Your consent" } || nodes.any { it.kind == "Switch" }) { "a consent without a switch:\n${app.screen()}" }
        nodes.any { it.kind == "Switch" && it.findAllByText("News by e-mail", true).isNotEmpty() }
    }

    /**
     * Copies the user's opt-in map while holding the store's lock, so the comparison works on a
     * snapshot; !! throws if the backend has no such user.
     */
    private fun answers() = TestBackend.server.store.let { s -> synchronized(s) { HashMap(s.userByEmail("tom.hofmann@example.org")!!.obj("_optins")) } }

    private fun logIn(user: String, password: String, launch: Boolean = true) {
        if (launch) app.launch()
        app.type("E-mail", user)
        app.type("Password", password)
        app.click("Log in")
    }

    /**
     * The app's navigator, reached through the Application's component cast to ServiceComponent.
     */
    private fun navigator() =
        ((RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent).navigator.get()

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
