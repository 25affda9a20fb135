/*
 * UI tests of the district area: adverts in categories, conversations, blocking and the member
 * search, each starting from openDistrict. Screens are recognised mostly by the route that the
 * NavHost node reports, because several screens share button texts. backTo walks back by clicking
 * whichever back or icon button is shown. inCategory waits for the category list after an advert
 * is created, saved or deleted. Each test uses its own AppDriver, closed after it.
 */
package de.brinolia.wl.district

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.click
import androidx.compose.ui.node.findAllByText
import androidx.compose.ui.node.handlerFor
import de.brinolia.wl.AppDriver
import de.brinolia.wl.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DistrictAdvertsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun tenantCreatesARequestInACategory() {
        openDistrict()
        app.click("Request")
        app.click("Give and swap")
        app.click("Furniture")
        app.waitForText("No adverts yet")
        app.click("Create advert")
        app.type("Description", "Pine, four shelves.")
        app.click("Create advert")
        // The first submit has only a description, so the form refuses it with a required-title
        // message before anything is created.
        app.waitForText("Title is required")
        app.type("Title", "Bookshelf")
        app.type("Price", "12")
        app.click("Create advert")
        inCategory()
        app.click("Bookshelf")
        // One's own advert opens the edit form once loaded, never empty, with the price the server stored.
        app.waitUntil("the loaded advert") { r ->
            val title = r.flatten().firstOrNull { it.info["placeholder"] == "Title" }
            // This check throws at once when the title field shows any text other than Bookshelf,
            // so a form seen empty fails the test instead of being waited out; the predicate
            // returns true only once the field exists and some node shows the price 12.
            check(title == null || title.info["text"] == "Bookshelf") { app.screen() }
            title != null && r.flatten().any { it.info["text"] == "12" }
        }
        app.type("Title", "Oak bookshelf")
        app.click("Save")
        inCategory()
        app.click("Oak bookshelf")
        app.click("Delete")
        app.waitForText("No adverts yet")
    }

    @Test
    fun tenantsRequestIsListedOnlyUnderRequest() {
        openDistrict()
        app.click("Request")
        app.click("Neighbourly help")
        app.click("Shopping")
        app.waitForText("Help with shopping")
        // The shopping request was reached from the Request side; going back to the district
        // screen lets the same path be taken from Offer, where the category must be empty.
        backTo("district_screen")
        app.click("Offer")
        app.click("Neighbourly help")
        app.click("Shopping")
        app.waitForText("No adverts yet")
    }

    @Test
    fun tenantReadsAnotherTenantsAdvertAndWritesToTheAuthor() {
        openDistrict()
        app.click("Give and swap")
        app.click("Children")
        app.click("Pram")
        app.waitForText("With rain cover, folds flat.")
        app.waitForText("40")
        app.click("Write to the author")
        // The conversation opened for the author is recognised by its route pattern with
        // conversation and user arguments.
        app.waitUntil("the conversation") { it.flatten().any { n -> n.info["route"] == "district_conversation_screen/{conversationId}?userId={userId}" } }
        app.waitForText("Aylin Demir")
    }

    @Test
    fun tenantWritesInAConversationAndBlocksTheUser() {
        openDistrict()
        app.click("Chats")
        app.click("Yes, come by tonight.")
        app.waitForText("Is the bike still there?")
        app.type("Message", "I am on my way.")
        app.click("Send")
        app.waitUntil("the sent message") { r -> r.flatten().any { it.kind == "Text" && it.info["text"] == "I am on my way." } }
        app.click("Block user")
        app.waitForText("Block this user? You will not get messages from them.")
        // The dialog's confirm button has the same text as the toolbar action, so the search for
        // it is limited to the Dialog node's subtree.
        app.root.flatten().first { it.kind == "Dialog" }.let { dialog -> app.root.click(dialog.flatten().first { it.info["text"] == "Block user" }) }
        app.waitUntil("the chats") { it.flatten().any { n -> n.info["route"] == "district_chat_overview_screen" } }
        // Writing to the blocked user is refused; the messages stay.
        app.click("Children's bike")
        app.type("Message", "Are you there?")
        app.click("Send")
        app.waitForText("You have blocked this user")
        app.waitForText("Is the bike still there?")
        backTo("district_chat_overview_screen")
        app.click("New chat")
        app.type("Name or e-mail", "Aylin")
        app.click("Search")
        app.click("Aylin Demir")
        app.type("Message", "Hello, neighbour!")
        app.click("Send")
        app.waitUntil("the new conversation's message") { r -> r.flatten().any { it.kind == "Text" && it.info["text"] == "Hello, neighbour!" } }
        backTo("more_screen")
        app.click("Settings")
        app.click("Blocked users")
        app.waitForText("Jonas Becker")
    }

    @Test
    fun tenantSeesADistrictMemberButNoOneOfAnotherDistrict() {
        openDistrict()
        app.click("Chats")
        app.click("New chat")
        app.waitForText("Aylin Demir")
        app.type("Name or e-mail", "Karl")
        app.click("Search")
        // Karl Schulz lives in another district: the search finds no one.
        app.waitUntil("the search's answer") { r -> r.findAllByText("Aylin Demir", true).isEmpty() }
        assertEquals(false, app.screen().contains("Karl Schulz"))
        app.type("Name or e-mail", "Aylin")
        app.click("Search")
        app.click("Aylin Demir")
        app.click("Profile")
        app.waitForText("aylin.demir@example.org")
    }

    /** Logs in and opens the district from the contract area's More tab. */
    private fun openDistrict() {
        app.logIn()
        app.click("More")
        app.click("District")
        app.waitUntil("the district") { it.flatten().any { n -> n.info["route"] == "district_screen" } }
    }

    /** Leaves the screens above [target] by their back icons, as a user would. */
    private fun backTo(target: String) = repeat(5) {
        // Each of up to five rounds reads the NavHost's route, and if it isn't target, waits for
        // the first NavigationIcon or IconButton with an onClick handler, clicks it and waits
        // until the route changes. Rounds after target is reached do nothing, so three screens
        // above target take three clicks and two idle rounds; with more than five screens above,
        // the loop ends short of target without an error here.
        val route = app.root.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route")
        if (route != target) {
            val icon = { r: LayoutNode -> r.flatten().firstOrNull { (it.kind == "NavigationIcon" || it.kind == "IconButton") && r.handlerFor(it, "onClick") != null } }
            app.root.click(icon(app.waitUntil("a back icon") { icon(it) != null })!!)
            app.waitUntil("the screen before") { r -> r.flatten().firstOrNull { it.kind == "NavHost" }?.info?.get("route") != route }
        }
    }

    /**
     * Waits for the category list, matched by its route pattern rather than by a text.
     */
    private fun inCategory() =
        app.waitUntil("the category") { it.flatten().any { n -> n.info["route"] == "district_category_screen/{categoryId}?type={type}" } }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}
