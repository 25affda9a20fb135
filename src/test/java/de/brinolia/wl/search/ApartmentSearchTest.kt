/*
 * UI tests of the apartment search and what follows from a result: saving objects and searches,
 * the rent filter and sorting, the gallery and map in the details, booking a viewing, reserving
 * with profile data, and concluding a contract with a mandate, house rules and uploaded documents.
 * search opens the place field, typeCity types and fires the keyboard's Done action, and Search
 * then runs the query. confirmInDialog tells apart buttons that share a text inside and outside a
 * dialog. Host activities such as the calendar and the file picker are checked and answered
 * through Robolectric shadows.
 */
package de.brinolia.wl.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.click
import androidx.compose.ui.node.findAllByText
import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApartmentSearchTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun tenantSearchesACityOpensAnApartmentAndSavesIt() {
        logIn()
        app.click("Search")
        app.click("City or postcode")
        // Searching with no place shows the server's refusal as text.
        app.click("Search")
        app.waitForText("Query value 'location' is missing")
        search("Hamburg")
        app.waitForText("No results")
        search("Berlin")
        app.waitForText("1 room by the canal")
        app.click("Save")
        // Waits for an IconToggleButton that is selected and holds the Saved label.
        app.waitUntil("the saved mark") { r -> r.flatten().any { it.kind == "IconToggleButton" && it.info["selected"] == true && it.flatten().any { t -> t.text == "Saved" } } }
        app.click("2 rooms with balcony")
        app.waitForText("Bright flat on the third floor with a south balcony.")
        // The back arrow has no text, so it is picked by its content description.
        app.root.click(app.root.flatten().first { it.kind == "IconButton" && it.info["contentDescription"] == "Back" })
        app.click("More")
        app.click("Search profile")
        app.click("Objects")
        // The saved object as the results show it; it opens its details.
        app.click("2 rooms with balcony")
        app.waitForText("Bright flat on the third floor with a south balcony.")
    }

    @Test
    fun tenantFiltersByRentSortsSavesTheSearchAndShowsTheMap() {
        logIn()
        app.click("Search")
        app.click("City or postcode")
        app.click("Rent")
        // The bounds given the wrong way round are swapped: 500 to 700.
        app.type("From", "700")
        app.type("To", "500")
        app.click("OK")
        app.waitForText("500 – 700")
        typeCity("Berlin")
        app.click("Save search")
        confirmInDialog("Save")
        app.click("Search")
        app.waitForText("1 room by the canal")
        // Under the rent filter only one Berlin result remains.
        check(app.root.findAllByText("2 rooms with balcony", true).isEmpty()) { app.screen() }
        app.click("Map")
        // With one result the map shows exactly one marker, and clicking it opens that flat's
        // details.
        app.waitUntil("one marker") { r -> r.flatten().count { it.kind == "Marker" } == 1 }
        app.root.click(app.root.flatten().first { it.kind == "Marker" })
        app.waitForText("Small flat with a view of the canal.")
        app.root.click(app.root.flatten().first { it.kind == "IconButton" && it.info["contentDescription"] == "Back" })
        search("Hamburg")
        app.waitForText("No results")
        app.click("More")
        app.click("Search profile")
        // The saved search is listed in the search profile under its place name.
        app.waitUntil("the saved search") { r -> r.flatten().any { it.text == "Berlin" } }
        // The saved search opens the search with its place and its rent up to 700.
        app.click("Berlin")
        app.click("List")
        app.waitForText("1 room by the canal")
        check(app.root.findAllByText("2 rooms with balcony", true).isEmpty()) { app.screen() }
    }

    @Test
    fun resultsAreSortedByRent() {
        logIn()
        app.click("Search")
        search("Berlin")
        app.click("Sort")
        app.click("Lowest rent first")
        // titles takes the first Text of each ListItem, so only the order of the first two rows is
        // compared.
        app.waitUntil("the cheapest first") { r -> titles(r).take(2) == listOf("1 room by the canal", "2 rooms with balcony") }
        app.click("Sort")
        app.click("Highest rent first")
        app.waitUntil("the dearest first") { r -> titles(r).take(2) == listOf("2 rooms with balcony", "1 room by the canal") }
    }

    @Test
    fun detailsOpenTheGalleryAndTheMap() {
        logIn()
        openDetails("Berlin", "2 rooms with balcony")
        app.waitUntil("the pictures") { r -> r.flatten().count { it.kind == "Image" && it.info["onClick"] != null } == 2 }
        // The second picture opens the gallery on its page.
        app.root.click(app.root.flatten().filter { it.kind == "Image" && it.info["onClick"] != null }[1])
        // The gallery must be on page index 1 and show a single image whose model is the balcony
        // picture.
        app.waitUntil("the balcony's page") { r -> r.flatten().any { it.kind == "HorizontalPager" && it.info["page"] == 1 } &&
            r.flatten().filter { it.kind == "Image" }.map { it.info["model"] } == listOf("RE-4411/balcony.jpg") }
        app.root.click(app.root.flatten().first { it.kind == "IconButton" && it.info["contentDescription"] == "Close" })
        app.click("Map")
        // The map's coordinates are compared as exact doubles.
        app.waitUntil("the map") { r -> r.flatten().any { it.kind == "Map" && it.info["latitude"] == 52.4871 && it.info["longitude"] == 13.425 } }
    }

    @Test
    fun tenantBooksAViewingAndSeesItInTheAppointments() {
        logIn()
        openDetails("Leipzig", "3 rooms near the park")
        app.waitForText("Quiet flat by the park with a fitted kitchen.")
        // Booked with no time picked: the appointment selection offers the unit's free viewings.
        app.click("Book appointment")
        app.waitUntil("the selection") { it.flatten().any { n -> n.info["route"] == "appointment_selection_screen" } }
        app.waitUntil("the free viewing") { r -> r.flatten().any { it.kind == "Tab" } }
        // Until a tab, that is a free slot, is chosen, the booking button is disabled.
        assertEquals(false, app.root.flatten().first { it.kind == "Button" && it.flatten().any { t -> t.text == "Book appointment" } }.info["enabled"])
        app.root.click(app.root.flatten().first { it.kind == "Tab" })
        app.click("Book appointment")
        app.waitForText("Thank you")
        app.waitForText("Karl-Heine-Straße 12 Leipzig")
        app.click("Add to calendar")
        // Robolectric records the calendar intent instead of starting an activity, and the test
        // takes the next recorded one from the application's shadow.
        val calendar = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_INSERT, calendar.action)
        assertEquals("Karl-Heine-Straße 12 Leipzig", calendar.getStringExtra(android.provider.CalendarContract.Events.EVENT_LOCATION))
        app.click("Appointments")
        // The viewing's day and time as the app shows a date with its time.
        val time = java.util.Date.from(java.time.Instant.parse("${java.time.LocalDate.now().plusDays(7)}T15:00:00Z"))
        val shown = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(time) + " at " +
            java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(time)
        app.waitForText(shown)
        app.click("Karl-Heine-Straße 12 Leipzig")
        // The appointment's detail screen is recognised by its Switch together with the address.
        app.waitUntil("the appointment's details") { r -> r.flatten().any { it.kind == "Switch" } && r.findAllByText("Karl-Heine-Straße 12 Leipzig", true).isNotEmpty() }
        app.waitForText(shown)
        app.click("3 rooms near the park")
        app.waitForText("Quiet flat by the park with a fitted kitchen.")
    }

    @Test
    fun tenantReservesAnApartmentAndGivesTheProfileDataAndIncome() {
        logIn()
        openDetails("Berlin", "2 rooms with balcony")
        app.click("Reserve")
        app.waitForText("We hold the apartment for you on the day you choose.")
        // Reserve stays disabled until a day is picked; the second Tab is then chosen.
        assertEquals(false, app.root.flatten().first { it.kind == "Button" && it.flatten().any { t -> t.info["text"] == "Reserve" } }.info["enabled"])
        app.root.click(app.root.flatten().filter { it.kind == "Tab" }[1])
        app.click("Reserve")
        confirmInDialog("Reserve")
        // Waits until the dialog has closed and the Reserve now? text is shown.
        app.waitUntil("the confirmation") { r -> r.flatten().none { it.kind == "Dialog" } && r.flatten().any { it.info["text"] == "Reserve now?" } }
        app.click("Personal data")
        // Personal data opens prefilled with the tenant's first name from the server.
        app.waitUntil("the profile") { r -> r.flatten().any { it.info["placeholder"] == "First name" && it.info["text"] == "Lena" } }
        app.type("City", "Berlin")
        app.waitUntil("the city") { r -> r.flatten().any { it.info["placeholder"] == "City" && it.info["text"] == "Berlin" } }
        app.click("Income")
        app.click("Self-employed")
        app.click("over 3.000 EUR")
        app.click("Save")
        // The return to the profile data screen is matched by route prefix, so any route arguments
        // don't matter.
        app.waitUntil("the profile data") { it.flatten().any { n -> n.info["route"]?.toString()?.startsWith("profile_data_screen") == true } }
        app.click("Income")
        // Reopening Income shows the saved choice as selected.
        app.waitUntil("the saved income") { r -> r.flatten().any { it.info["text"] == "Self-employed" && it.info["selected"] == true } }
    }

    @Test
    fun tenantConcludesTheContractWithASepaMandateAndADocument() {
        logIn()
        app.click("Contract conclusion")
        app.waitForText("Let's conclude your rental contract step by step.")
        app.click("Start")
        // done waits for an Item that contains both the step's text and Done.
        fun done(step: String) = app.waitUntil("$step done") { r -> r.flatten().any { n -> n.kind == "Item" && listOf(step, "Done").all { t -> n.flatten().any { it.info["text"] == t } } } }
        app.click("Direct debit")
        app.type("Account holder", "Lena Hofmann")
        app.type("IBAN", "DE89370400440532013000")
        app.click("Change bank details")
        done("Direct debit")
        app.click("House rules")
        for (point in listOf("I have read the house rules.", "I will separate waste as described.")) {
            app.waitForText(point)
            // For each point, finds the Row holding its text and calls that Row's checkbox
            // onCheckedChange lambda with true directly instead of clicking; the cast throws if
            // the value has another type.
            @Suppress("UNCHECKED_CAST")
            (app.root.flatten().first { r -> r.kind == "Row" && r.flatten().any { it.info["text"] == point } }.flatten().first { it.kind == "Checkbox" }.info["onCheckedChange"] as (Boolean) -> Unit)(true)
        }
        app.click("OK")
        app.waitUntil("the success dialog") { r -> r.flatten().any { it.kind == "Dialog" } }
        confirmInDialog("OK")
        done("House rules")
        app.click("Signed contract")
        app.waitForText("Send the signed contract by post.")
        // The first IconButton on the signed-contract page leads back to the status overview,
        // which the next line waits for.
        app.root.click(app.root.flatten().first { it.kind == "IconButton" })
        // The proof of income is still open: the collection can't be sent yet.
        app.waitForText("Status of your contract")
        assertEquals(false, app.root.flatten().first { it.info["text"] == "Continue" }.info["enabled"])
        app.click("Proof of income")
        app.waitForText("Upload documents")
        // The host's file picker: the user picks an empty file first, then a payslip.
        val activity = shadowOf(app.controller.get())
        fun pick(name: String, content: String) {
            app.click("Add page")
            // Add page starts the picker for a result, and Robolectric records the request instead
            // of running a picker.
            val request = activity.nextStartedActivityForResult
            assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.action)
            val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(content) }
            // Answers with a file URI to a file written into the app's cache dir, as if the picker
            // had returned it.
            activity.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            // A page counts as added once an Image's content description ends with the file name.
            app.waitUntil("the page $name") { r -> r.flatten().any { it.kind == "Image" && it.info["contentDescription"].toString().endsWith(name) } }
        }
        // An empty file is refused on upload; that page is then opened and deleted before the
        // payslip is added.
        pick("empty.jpg", "")
        app.click("Upload")
        app.waitForText("The file is empty")
        app.root.click(app.root.flatten().first { it.kind == "Image" })
        app.click("Delete")
        pick("payslip.jpg", "payslip")
        app.click("Upload")
        done("Proof of income")
        app.click("Continue")
        app.click("Yes")
        app.waitForText("Thank you, your documents were sent.")
        // The backend's stored data for contract C-1001 must now carry a submission time.
        assertNotNull(TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" })["_submittedAt"])
        app.click("Continue")
        app.waitForText("Send your contract")
    }

    /**
     * Clicks the button with this text inside the first Dialog only, then lets the app settle with
     * idle.
     */
    private fun confirmInDialog(text: String) {
        val dialog = app.root.flatten().first { it.kind == "Dialog" }
        app.root.click(dialog.flatten().first { it.info["text"] == text })
        app.idle()
    }

    private fun logIn() {
        app.logIn()
    }

    private fun openDetails(city: String, title: String) {
        app.click("Search")
        search(city)
        app.click(title)
    }

    /** From the search start: the filter with [city] typed and sent by the keyboard, then the search. */
    private fun search(city: String) {
        app.click("City or postcode")
        typeCity(city)
        app.click("Search")
    }

    private fun typeCity(city: String) {
        app.type("City or postcode", city)
        // Fires the field's Done keyboard action directly with an empty KeyboardActionScope, as
        // the keyboard would after typing; idle then lets the app react.
        val actions = app.root.flatten().first { it.info["placeholder"] == "City or postcode" }.info["keyboardActions"] as KeyboardActions
        @Suppress("UNCHECKED_CAST")
        (actions.onDone as (KeyboardActionScope) -> Unit)(object : KeyboardActionScope {})
        app.idle()
    }

    /**
     * Returns the first Text of each ListItem in layout order; items without a Text are skipped.
     */
    private fun titles(root: LayoutNode) =
        root.flatten().filter { it.kind == "ListItem" }.mapNotNull { item -> item.flatten().firstOrNull { it.kind == "Text" }?.text }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
