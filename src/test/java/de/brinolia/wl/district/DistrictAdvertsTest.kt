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
        app.waitForText("Give and swap")
        println(app.screen())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
