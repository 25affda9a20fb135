package de.brinolia.wl.district

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.click
import androidx.compose.ui.node.handlerFor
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
        logIn()
        // entry: the district (no screen of the first commit sends this target)
        navigate(navtarget.District)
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

    @Test
    fun tenantWritesInAConversationAndBlocksTheUser() {
        logIn()
        // entry: the chats in the district
        navigate("district_chat_overview_screen")
        app.click("Yes, come by tonight.")
        app.waitForText("Is the bike still there?")
        app.type("Message", "I am on my way.")
        app.click("Send")
        app.waitUntil("the sent message") { r -> r.flatten().any { it.kind == "Text" && it.info["text"] == "I am on my way." } }
        app.click("Block user")
        app.waitForText("Block this user? You will not get messages from them.")
        app.root.flatten().first { it.kind == "Dialog" }.let { dialog -> app.root.click(dialog.flatten().first { it.info["text"] == "Block user" }) }
        app.waitUntil("the chats") { it.flatten().any { n -> n.info["route"] == "district_chat_overview_screen" } }
        app.click("New chat")
        app.type("Name or e-mail", "Aylin")
        app.click("Search")
        app.click("Aylin Demir")
        app.type("Message", "Hello, neighbour!")
        app.click("Send")
        app.waitUntil("the new conversation's message") { r -> r.flatten().any { it.kind == "Text" && it.info["text"] == "Hello, neighbour!" } }
        backToTheTabs()
        app.click("More")
        app.waitForText("Lena Hofmann")
        app.click("Settings")
        app.click("Blocked users")
        app.waitForText("Jonas Becker")
    }

    @Test
    fun tenantSeesADistrictMemberButNoOneOfAnotherDistrict() {
        logIn()
        // entry: a member's profile (the conversation's profile action; no screen offers it)
        navigate("district_user_screen/u-2002")
        app.waitForText("Aylin Demir")
        app.waitForText("aylin.demir@example.org")
        navigate("district_user_screen/u-3001")
        app.waitForText("User not found")
    }

    private fun logIn() {
        app.logIn()
    }

    /** Leaves the screens above the tab bar by their back icons, as a user would. */
    private fun backToTheTabs() = repeat(5) {
        val nodes = app.root.flatten()
        if (nodes.none { it.info["role"] == "Tab" || it.info["route"] == "contract_area_start_screen" }) {
            val route = nodes.firstOrNull { it.kind == "NavHost" }?.info?.get("route")
            val icon = { r: LayoutNode -> r.flatten().firstOrNull { (it.kind == "NavigationIcon" || it.kind == "IconButton") && r.handlerFor(it, "onClick") != null } }
            app.root.click(icon(app.waitUntil("a back icon") { icon(it) != null })!!)
            app.waitUntil("the screen before") { r -> r.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route") != route }
        }
    }

    private fun navigate(target: Any) =
        ((RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent).navigator.get().navigate(target)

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
