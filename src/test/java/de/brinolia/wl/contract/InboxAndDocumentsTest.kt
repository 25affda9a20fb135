/*
 * Checks the contract area's inbox, documents and legal pages through AppDriver against the test
 * backend. The inbox test adds a message straight into the server's store and compares the app's
 * badge and the read flags with the store's unread list. The documents test opens a contract on
 * the PDF screen and checks the downloaded file. The legal test opens the privacy policy and the
 * licences list. route() reads the current destination from the NavHost node.
 */
package de.brinolia.wl.contract

import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import androidx.compose.ui.node.click
import backend.list
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox, documents, feedback and legal pages of the contract area. */
@RunWith(RobolectricTestRunner::class)
class InboxAndDocumentsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    private fun login() {
        app.logIn()
    }

    private fun route() = app.root.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route")

    @Test
    fun openingAMessageMarksOnlyItRead() {
        login()
        val store = TestBackend.server.store
        // Ids of the server's unread notifications, read while holding the store's lock because
        // the server writes to it from its own threads.
        fun unread() = synchronized(store) { store.root.list("notifications").filter { it["isRead"] == false }.map { it["id"] } }
        // The badge must show the server's current unread count, so the expected number drops as
        // messages are read.
        fun badge(r: androidx.compose.ui.node.LayoutNode) = r.flatten().any { it.kind == "Badge" && it.info["text"] == unread().size.toString() }
        // A message the server sends meanwhile reaches the badge on the next screen.
        synchronized(store) { store.notify("Appointment moved", "Your appointment is now at 10 o'clock.") }
        app.click("More")
        app.waitUntil("the badge with the new message") { badge(it) }
        app.click("Inbox")
        app.waitUntil("the inbox") { route() == "inbox_screen" }
        app.waitForText("Appointment moved")
        app.click("Welcome")
        app.waitForText("Your tenant app is ready.")
        app.click("Back")
        app.waitUntil("the inbox") { route() == "inbox_screen" }
        // Opening the Welcome message must take n-1 off the server's unread list, while n-3 stays
        // on it.
        app.waitUntil("the message read on the server") { "n-1" !in unread() }
        check("n-3" in unread()) { "on the server: ${unread()}" }
        // The list still marks the other messages as unread, and the badge again equals the
        // server's count.
        app.waitUntil("the others unread") { r -> r.flatten().any { it.info["text"] == "Meter reading due" && it.info["unread"] == true } && badge(r) }
    }

    @Test
    fun contractDocumentOpensAsPdf() {
        login()
        app.click("More")
        app.click("Documents")
        app.waitUntil("the documents") { route() == "documents_screen" }
        app.waitForText("Gas contract")
        app.click("Electricity contract")
        app.waitUntil("the pdf") { r -> r.flatten().any { it.info["route"] == "pdf_screen/{uri}?displayName={displayName}" } }
        app.waitForText("Electricity contract")
        // The document was downloaded into the app's downloads.
        val file = java.io.File(app.controller.get().cacheDir, "downloads/Electricity contract.pdf")
        // The file must begin with the %PDF header; reading it as ISO-8859-1 turns every byte into
        // one char.
        check(file.readText(Charsets.ISO_8859_1).startsWith("%PDF")) { "no PDF at $file" }
    }

    @Test
    fun legalPagesShowThePrivacyPolicyAndTheLicences() {
        login()
        app.click("More")
        app.click("Legal information")
        app.waitUntil("the legal screen") { route() == "legal_screen" }
        app.click("Privacy policy")
        // The privacy policy is shown in a PdfView whose url ends with the privacy page path.
        app.waitUntil("the privacy policy") { r -> r.flatten().any { it.kind == "PdfView" && it.info["url"].toString().endsWith("/pages/privacy") } }
        app.waitForText("Privacy policy")
        app.click("Back")
        app.click("Open-source licences")
        app.waitUntil("the licences") { route() == "licenses_screen" }
        app.waitForText("OkHttp")
        // Both libraries must appear on the licences screen.
        app.waitForText("Retrofit")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
