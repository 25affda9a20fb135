package de.brinolia.wl

import android.os.Looper
import java.time.Duration
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.click
import androidx.compose.ui.node.handlerFor
import androidx.compose.ui.node.findAllByText
import androidx.compose.ui.node.printTree
import androidx.compose.ui.node.typeText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the program as a user meets it: the backend stand-in on this machine, App and MainActivity
 * under Robolectric, and the screen's node tree to read and use.
 */
class AppDriver {
    lateinit var controller: ActivityController<MainActivity>

    val root: LayoutNode
        get() = controller.get().composition!!.root

    fun launch(): AppDriver {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [check] holds on the screen; fails with the screen after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, check: (LayoutNode) -> Boolean): LayoutNode {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Delayed work (animations, polling) runs as the main looper's clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check(root)) return root
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what in:\n${root.printTree()}")
            Thread.sleep(20)
        }
    }

    fun waitForText(text: String) = waitUntil("\"$text\"") { it.findAllByText(text, true).isNotEmpty() }

    /** Clicks the first node showing [text] that a click reaches (it or an ancestor handles it). */
    fun click(text: String) {
        waitForText(text)
        val nodes = root.findAllByText(text, true).filter { root.handlerFor(it, "onClick") != null }
        val node = nodes.firstOrNull { it.info["text"] == text } ?: nodes.first()
        root.click(node)
        idle()
    }

    /** Types [text] into the field whose placeholder is [label]. */
    fun type(label: String, text: String) {
        waitUntil("a field \"$label\"") { r -> r.flatten().any { it.info["placeholder"] == label } }
        root.typeText(root.flatten().first { it.info["placeholder"] == label }, text)
        idle()
    }

    /** Launches (unless told not to) and logs in as [email] (the seeded tenant unless given); waits for the contract area. */
    fun logIn(email: String = "lena.hofmann@example.org", password: String = "Mieterin2024", launch: Boolean = true) {
        if (launch) launch()
        type("E-mail", email)
        type("Password", password)
        click("Log in")
        // A first login on this device goes on as the start does: the welcome asks for the area.
        waitUntil("the contract area or the welcome") { it.flatten().any { n -> n.info["route"] in AREAS } }
        if (root.flatten().any { it.info["route"] == "welcome_screen" }) openRental()
    }

    /** From the welcome: "My rental", through its onboarding, into the contract area. */
    fun openRental() {
        click("My rental")
        while (true) {
            waitUntil("the onboarding or the contract area") { r -> r.flatten().any { it.info["route"] == "contract_area_start_screen" || it.text == "Next" } }
            if (root.flatten().any { it.info["route"] == "contract_area_start_screen" }) return
            // Each Next shows the next page, or after the last one the contract area.
            val page = screen()
            click("Next")
            waitUntil("the next page") { screen() != page }
        }
    }

    private val AREAS = setOf("contract_area_start_screen", "welcome_screen")

    fun screen(): String = root.printTree()

    fun close() {
        controller.pause().stop().destroy()
    }
}
