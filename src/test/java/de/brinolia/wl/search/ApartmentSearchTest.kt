package de.brinolia.wl.search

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
        app.click("Search")
        app.waitForText("Query value 'location' is missing")
        app.click("City or postcode")
        app.type("City or postcode", "Berlin")
        app.click("Search")
        app.click("Save")
        app.click("2 rooms with balcony")
        app.waitForText("Bright flat on the third floor with a south balcony.")
        app.root.click(app.root.flatten().first { it.kind == "IconButton" && it.info["contentDescription"] == "Back" })
        app.click("More")
        app.click("Search profile")
        app.click("Objects")
        app.waitForText("RE-4411")
    }

    @Test
    fun detailsOpenTheGalleryAndTheMap() {
        logIn()
        openDetails("Berlin", "2 rooms with balcony")
        app.waitUntil("the picture") { r -> r.flatten().any { it.kind == "Image" && it.info["onClick"] != null } }
        app.root.click(app.root.flatten().first { it.kind == "Image" && it.info["onClick"] != null })
        app.waitUntil("the pictures") { r -> r.flatten().filter { it.kind == "Image" }.map { it.info["painter"] } == listOf("RE-4411/living-room.jpg", "RE-4411/balcony.jpg") }
        app.root.click(app.root.flatten().first { it.kind == "IconButton" && it.info["contentDescription"] == "Close" })
        app.click("Map")
        app.waitUntil("the map") { r -> r.flatten().any { it.kind == "Map" && it.info["latitude"] == 52.4871 && it.info["longitude"] == 13.425 } }
    }

    @Test
    fun tenantBooksAViewingAndSeesItInTheAppointments() {
        logIn()
        openDetails("Leipzig", "3 rooms near the park")
        app.waitForText("Quiet flat by the park with a fitted kitchen.")
        app.root.click(app.root.flatten().first { it.kind == "Tab" })
        app.idle()
        app.click("Book appointment")
        app.waitUntil("the search") { it.flatten().any { n -> n.info["route"]?.toString()?.startsWith("apartment_search_start_screen") == true } }
        app.click("More")
        app.click("Appointments")
        app.click("Karl-Heine-Straße 12 Leipzig")
        app.waitUntil("the appointment's details") { r -> r.flatten().any { it.kind == "Switch" } && r.findAllByText("Karl-Heine-Straße 12 Leipzig", true).isNotEmpty() }
        app.click("3 rooms near the park")
        app.waitForText("Quiet flat by the park with a fitted kitchen.")
    }

    @Test
    fun tenantReservesAnApartmentAndGivesTheProfileDataAndIncome() {
        logIn()
        openDetails("Berlin", "2 rooms with balcony")
        app.click("Reserve")
        app.waitForText("We hold the apartment for you on the day you choose.")
        assertEquals(false, app.root.flatten().first { it.kind == "Button" && it.flatten().any { t -> t.info["text"] == "Reserve" } }.info["enabled"])
        app.root.click(app.root.flatten().filter { it.kind == "Tab" }[1])
        app.click("Reserve")
        confirmInDialog("Reserve")
        app.waitUntil("the confirmation") { r -> r.flatten().none { it.kind == "Dialog" } && r.flatten().any { it.info["text"] == "Reserve now?" } }
        app.click("Personal data")
        app.waitUntil("the profile") { r -> r.flatten().any { it.info["placeholder"] == "First name" && it.info["text"] == "Lena" } }
        app.type("City", "Berlin")
        app.waitUntil("the city") { r -> r.flatten().any { it.info["placeholder"] == "City" && it.info["text"] == "Berlin" } }
        app.click("Income")
        app.click("Self-employed")
        app.click("over 3.000 EUR")
        app.click("Save")
        app.waitUntil("the profile data") { it.flatten().any { n -> n.info["route"]?.toString()?.startsWith("profile_data_screen") == true } }
        app.click("Income")
        app.waitUntil("the saved income") { r -> r.flatten().any { it.info["text"] == "Self-employed" && it.info["selected"] == true } }
    }

    @Test
    fun tenantConcludesTheContractWithASepaMandateAndADocument() {
        logIn()
        app.click("Contract conclusion")
        app.waitForText("Let's conclude your rental contract step by step.")
        app.click("Start")
        fun done(step: String) = app.waitUntil("$step done") { r -> r.flatten().any { n -> n.kind == "Item" && listOf(step, "Done").all { t -> n.flatten().any { it.info["text"] == t } } } }
        app.click("Direct debit")
        app.type("Account holder", "Lena Hofmann")
        app.type("IBAN", "DE89370400440532013000")
        app.click("Change bank details")
        done("Direct debit")
        app.click("House rules")
        for (point in listOf("I have read the house rules.", "I will separate waste as described.")) {
            app.waitForText(point)
            @Suppress("UNCHECKED_CAST")
            (app.root.flatten().first { r -> r.kind == "Row" && r.flatten().any { it.info["text"] == point } }.flatten().first { it.kind == "Checkbox" }.info["onCheckedChange"] as (Boolean) -> Unit)(true)
        }
        app.click("OK")
        app.waitUntil("the success dialog") { r -> r.flatten().any { it.kind == "Dialog" } }
        confirmInDialog("OK")
        done("House rules")
        app.click("Signed contract")
        app.waitForText("Send the signed contract by post.")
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
            val request = activity.nextStartedActivityForResult
            assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.intent.action)
            val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(content) }
            activity.receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            app.waitUntil("the page $name") { r -> r.flatten().any { it.kind == "Image" && it.info["contentDescription"].toString().endsWith(name) } }
        }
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
        assertNotNull(TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-1001" })["_submittedAt"])
        app.click("Continue")
        app.waitForText("Send your contract")
    }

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
        app.click("City or postcode")
        app.type("City or postcode", city)
        app.click("Search")
        app.click(title)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
