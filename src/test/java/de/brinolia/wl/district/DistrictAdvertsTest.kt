package de.brinolia.wl.district

import components.ComponentHolder
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DistrictAdvertsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun tenantCreatesAnAdvertInACategory() {
        app.launch()
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        app.waitUntil("the contract area") { it.flatten().any { n -> n.info["route"] == "contract_area_start_screen" } }
        // entry: the district in the contract area's menu
        ((RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent).navigator.get().navigate(navtarget.District)
        app.waitUntil("the district") { it.flatten().any { n -> n.info["route"] == "district_screen" } }
        app.click("Give and swap")
        app.click("Furniture")
        app.waitForText("No adverts yet")
        app.click("Create advert")
        app.type("Description", "Pine, four shelves.")
        app.click("Create advert")
        app.waitForText("Title is required")
        app.type("Title", "Bookshelf")
        app.click("Request")
        app.click("Create advert")
        inCategory()
        app.click("Bookshelf")
        app.waitUntil("the advert's text") { it.flatten().any { n -> n.info["text"] == "Pine, four shelves." } }
        app.type("Title", "Oak bookshelf")
        app.click("Save")
        inCategory()
        app.click("Oak bookshelf")
        app.click("Delete")
        app.waitForText("No adverts yet")
    }

    private fun inCategory() =
        app.waitUntil("the category") { it.flatten().any { n -> n.info["route"] == "district_category_screen/{categoryId}" } }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
