// Stand-in for the company's server: the district (neighbourhood) area of the local stand-in
// server: advertisements, their category tree, members and conversations.
package backend

internal fun districtRoutes(r: Router, s: Store) {
    val district = s.root.obj("district")
    fun me(c: Call): J = district.list("users").firstOrNull { it.str("id") == c.user.str("id") }
        ?: fail(403, "You are not a member of a district")
    fun districtOf(c: Call): String = s.contract(c, c.q("contractNumber")).str("_district") ?: fail(404, "This contract has no district")
    fun adverts(c: Call): List<J> = districtOf(c).let { d -> district.list("advertisements").filter { it.str("_district") == d } }
    fun advert(c: Call) = adverts(c).byId(c.p("advertisementId"), "Advertisement")
    fun own(c: Call, advert: J) {
        if (advert.obj("user").str("id") != me(c).str("id")) fail(403, "You can only change your own advertisements")
    }
    fun category(nodes: List<J>, id: String): J? =
        nodes.firstOrNull { it.str("id") == id } ?: nodes.firstNotNullOfOrNull { category(it.list("children"), id) }

    /** Title, type, category and fields of a create/update body, checked against the field definitions. */
    fun fill(advert: J, body: J) {
        val type = body.req("type").uppercase()
        if (type != "OFFER" && type != "SEARCH") fail(400, "Unknown advertisement type $type")
        val categoryId = body["categoryId"]?.let { (it as? Number)?.toLong() ?: fail(400, "'categoryId' must be a number") }
        if (categoryId != null && category(district.list("categories"), categoryId.toString()) == null) fail(400, "Unknown category $categoryId")
        val values = (body["fields"] as? List<*> ?: fail(400, "'fields' must be a list")).map { it.j() }.associate { f ->
            val id = (f["fieldId"] as? Number)?.toLong() ?: fail(400, "'fieldId' must be a number")
            if (district.list("advertFields").none { it.str("fieldId") == id.toString() }) fail(400, "Unknown field $id")
            id.toString() to f.str("value")?.trim()
        }
        val fields = district.list("advertFields").map { def ->
            val value = values[def.str("fieldId")]?.takeIf { it.isNotEmpty() }
            if (def["isRequired"] == true && value == null) fail(400, "${def.str("label")} is required")
            LinkedHashMap(def).apply { put("value", value) }
        }
        advert.putAll(jmap("title" to fields.first()["value"], "offerType" to type,
            "categoryId" to (categoryId ?: advert["categoryId"]), "fieldsInfo" to fields)) // an update without one keeps it
    }
    /** An advert as the app reads it: its author named by e-mail, which the app compares with the user's own. */
    fun show(advert: J, withFields: Boolean) = LinkedHashMap(advert).apply {
        if (!withFields) put("fieldsInfo", emptyList<Any>())
        val author = advert.obj("user")
        put("user", jmap("id" to district.list("users").byId(author.str("id")!!, "User").str("email"), "firstName" to author["firstName"]))
    }

    r.get("District/Advertisements") { c -> adverts(c).map { show(it, c.qBool("includeFields")) } }
    r.get("District/Advertisements/{advertisementId}") { c -> show(advert(c), true) }
    r.post("District/Advertisements") { c ->
        val d = districtOf(c)
        val user = me(c)
        val advert = jmap("id" to (district.list("advertisements").maxOfOrNull { (it["id"] as Number).toLong() } ?: 0L) + 1,
            "user" to user.pick("id", "firstName"), "_district" to d, "_createdAt" to now())
        fill(advert, c.obj())
        district.list("advertisements").add(advert)
        Unit
    }
    r.put("District/Advertisements/{advertisementId}") { c ->
        val advert = advert(c)
        own(c, advert)
        fill(advert, c.obj())
        Unit
    }
    r.delete("District/Advertisements/{advertisementId}") { c ->
        val advert = advert(c)
        own(c, advert)
        district.list("advertisements").remove(advert)
        Unit
    }

    r.get("District/Categories/{categoryId}") { c ->
        c.user
        // Category 0 is the root of the tree: its children are the top categories.
        if (c.p("categoryId") == "0") jmap("id" to 0, "name" to "", "children" to district.list("categories"))
        else category(district.list("categories"), c.p("categoryId")) ?: fail(404, "Category not found")
    }

    fun conversation(c: Call, id: String): J {
        val conversation = district.list("conversations").byId(id, "Conversation")
        if (me(c).str("id") !in conversation.strings("participantIds")) fail(404, "Conversation not found")
        return conversation
    }
    /** A conversation as its participant sees it: the messages oldest first, the other participant's id. */
    fun show(c: Call, conversation: J) = LinkedHashMap(conversation).apply {
        put("messages", conversation.list("messages").sortedBy { it.str("sentAt") })
        put("participantId", conversation.strings("participantIds").firstOrNull { it != me(c).str("id") })
    }
    r.get("District/Conversations") { c ->
        district.list("conversations").filter { me(c).str("id") in it.strings("participantIds") }.map { show(c, it) }
    }
    r.get("District/Conversations/{conversationId}") { c -> show(c, conversation(c, c.p("conversationId"))) }
    r.post("District/Conversations/{conversationId}/Messages") { c ->
        val conversation = conversation(c, c.p("conversationId"))
        val blocked = me(c).strings("blockedUserIds")
        if (conversation.strings("participantIds").any { it in blocked }) fail(403, "You have blocked this user")
        val text = c.obj().req("text")
        if (text.length > 2000) fail(400, "The message is longer than 2000 characters")
        val messages = conversation.list("messages")
        messages.add(jmap("id" to (messages.maxOfOrNull { (it["id"] as Number).toLong() } ?: 0L) + 1, "senderId" to me(c)["id"],
            "text" to text, "sentAt" to now()))
        Unit
    }

    fun neighbours(c: Call): List<J> {
        val self = me(c)
        return district.list("users").filter { it.str("_district") == self.str("_district") && it !== self }
    }
    fun member(user: J) = user.pick("id", "firstName", "lastName", "email")
    r.get("District/Users") { c -> neighbours(c).map(::member) }
    r.get("District/Users/Search") { c ->
        val query = c.qOrEmpty("query").trim()
        neighbours(c).filter { u -> listOf("firstName", "lastName", "email").any { u.str(it).orEmpty().contains(query, ignoreCase = true) } }
            .map(::member)
    }
    r.get("District/Users/Blocked") { c ->
        val blocked = me(c).strings("blockedUserIds")
        district.list("users").filter { it.str("id") in blocked }.map(::member)
    }
    r.post("District/Users/{userId}/Block") { c ->
        val user = neighbours(c).byId(c.p("userId"), "User")
        val blocked = me(c).list("blockedUserIds") as MutableList<Any?>
        if (user["id"] !in blocked) blocked.add(user["id"])
        Unit
    }
    r.get("District/Users/{userId}") { c ->
        val conversation = conversation(c, c.q("conversationId"))
        if (c.p("userId") !in conversation.strings("participantIds")) fail(404, "User not found")
        member(district.list("users").byId(c.p("userId"), "User"))
    }
    r.post("District/Conversations") { c ->
        val self = me(c)
        val user = neighbours(c).byId(c.obj().req("userId"), "User")
        if (user.str("id") in self.strings("blockedUserIds")) fail(403, "You have blocked this user")
        val ids = listOf(self.str("id"), user.str("id"))
        val conversations = district.list("conversations")
        val conversation = conversations.firstOrNull { it.strings("participantIds").toSet() == ids.toSet() }
            ?: jmap("id" to "CV-${conversations.size + 1}", "title" to listOfNotNull(user.str("firstName"), user.str("lastName")).joinToString(" "),
                "participantIds" to ids, "messages" to mutableListOf<J>()).also { conversations.add(it) }
        show(c, conversation)
    }
}
