// Stand-in for the company's server: the apartment-search area (viewing appointments,
// reservations, favourites, income profile, "more" entries) of the local stand-in server.
package backend

import java.time.LocalDate

internal fun realEstateRoutes(r: Router, s: Store) {
    val estate = s.root.obj("realEstate")
    fun rentable(id: String) = estate.list("objects").byId(id, "Apartment")
    /** An apartment as the search and its details show it: without its units and stored marks. */
    fun shown(o: J) = LinkedHashMap(o).apply { remove("units"); keys.removeAll { it.startsWith("_") } }

    r.get("RealEstate/Objects") { c ->
        val location = c.q("location").trim()
        /** A whole-number bound of the query, or null when not given. */
        fun bound(name: String) = c.qOrEmpty(name).takeIf { it.isNotBlank() }?.let { it.toIntOrNull() ?: fail(400, "Query value '$name' is not a number") }
        fun within(value: Any?, min: Int?, max: Int?) = (value as? Number)?.toDouble().let { v ->
            (min == null || (v != null && v >= min)) && (max == null || (v != null && v <= max))
        }
        val rentMin = bound("rentFrom"); val rentMax = bound("rentTo")
        val roomsMin = bound("roomsFrom"); val roomsMax = bound("roomsTo")
        val category = c.qOrEmpty("category")
        val found = estate.list("objects").filter { o ->
            val address = o.obj("address")
            (address.str("city").equals(location, ignoreCase = true) || address.str("postalCode")?.startsWith(location) == true) &&
                within(o["rent"], rentMin, rentMax) && within(o["rooms"], roomsMin, roomsMax) &&
                (category.isBlank() || o.str("category") == category)
        }
        when (c.qOrEmpty("sort")) {
            "" -> found
            "RENT_ASCENDING" -> found.sortedBy { (it["rent"] as? Number)?.toDouble() ?: Double.MAX_VALUE }
            "RENT_DESCENDING" -> found.sortedByDescending { (it["rent"] as? Number)?.toDouble() ?: -1.0 }
            else -> fail(400, "Unknown sort order")
        }.map(::shown)
    }
    r.get("RealEstate/Objects/{objectId}") { c -> shown(rentable(c.p("objectId"))) }
    /** A viewing slot of [unit] of [apartment], with where and what it is. */
    fun slot(apartment: J, unit: J, slot: J) = jmap("id" to slot["id"], "objectId" to apartment["id"], "unitId" to unit["id"],
        "title" to apartment["title"], "date" to slot["date"],
        "location" to apartment.obj("address").let { listOfNotNull(it.str("street"), it.str("houseNumber"), it.str("city")).joinToString(" ") })
    r.get("RealEstate/Objects/{objectId}/Appointments") { c ->
        val apartment = rentable(c.p("objectId"))
        apartment.list("units").flatMap { unit -> unit.list("appointments").filter { it["booked"] != true }.map { slot(apartment, unit, it) } }
    }
    r.get("RealEstate/Appointments") { c ->
        estate.list("objects").flatMap { apartment ->
            apartment.list("units").flatMap { unit ->
                unit.list("appointments").filter { it.str("_bookedBy") == c.user.str("id") }.map { slot(apartment, unit, it) }
            }
        }
    }

    r.post("RealEstate/Objects/{objectId}/Units/{unitId}/Appointments/{bookingId}") { c ->
        val slot = rentable(c.p("objectId")).list("units").byId(c.p("unitId"), "Unit").list("appointments")
            .byId(c.p("bookingId"), "Appointment")
        if (slot["booked"] == true) fail(409, "This appointment is already booked")
        slot["booked"] = true
        slot["_bookedBy"] = c.user["id"]
        s.notify("Viewing booked", "Your viewing on ${slot.str("date")} is booked.")
        Unit
    }
    r.get("RealEstate/Objects/{apartmentId}/Reservation") { c ->
        rentable(c.p("apartmentId"))["reservation"] ?: fail(404, "This apartment cannot be reserved")
    }
    r.post("RealEstate/Objects/{apartmentId}/Reservation") { c ->
        val apartment = rentable(c.p("apartmentId"))
        if (apartment["reservation"] == null) fail(404, "This apartment cannot be reserved")
        if (c.user.obj("income").str("incomeType") == null) fail(409, "Please give your income before you reserve")
        val day = date(c.q("date"), "The date")
        if (day.isBefore(LocalDate.now())) fail(400, "The date must not be in the past")
        val reservations = apartment.list("_reservations")
        val taken = reservations.firstOrNull { it.str("date") == day.toString() }
        if (taken != null && taken.str("user") != c.user.str("id")) fail(409, "The apartment is already reserved on this day")
        if (taken == null) reservations.add(jmap("date" to day.toString(), "user" to c.user["id"]))
        Unit
    }

    fun searches(c: Call) = c.user.list("favoriteSearches")
    fun objects(c: Call) = c.user.list("favoriteObjects")
    r.get("RealEstate/Favorites/Searches") { c -> searches(c) }
    r.get("RealEstate/Favorites/Objects") { c -> objects(c) }
    r.post("RealEstate/Favorites/Searches") { c ->
        val body = c.obj()
        if (body.str("city").isNullOrBlank() && body.str("zipCode").isNullOrBlank() && body.str("searchText").isNullOrBlank())
            fail(400, "A search needs a city or a postal code")
        body["id"] = s.nextId("fs")
        body["createdAt"] = now()
        body["shouldReceivePushNotifications"] = body["shouldReceivePushNotifications"] == true
        body["isRangeSearch"] = body["isRangeSearch"] == true
        if (body.str("name").isNullOrBlank()) body["name"] = listOfNotNull(body.str("zipCode"), body.str("city") ?: body.str("searchText")).joinToString(" ")
        searches(c).add(body)
        Unit
    }
    r.post("RealEstate/Favorites/Objects/{objectId}") { c ->
        val id = rentable(c.p("objectId")).str("id")
        if (objects(c).any { it.str("objectId") == id }) fail(409, "This apartment is already a favourite")
        objects(c).add(jmap("id" to s.nextId("fo"), "objectId" to id, "createdAt" to now()))
        Unit
    }
    r.get("Feature/Favorite") { c ->
        val contract = s.contractsOf(c.user).firstOrNull { it.str("id") == c.qOrEmpty("contractId") }
        (contract?.let { s.data(it).obj("features")["favorite"] } as? J) ?: estate.obj("favoriteFeatures")
    }
    r.patch("RealEstate/Favorites/Searches/{favoriteId}") { c ->
        searches(c).byId(c.p("favoriteId"), "Saved search")["shouldReceivePushNotifications"] = c.qBool("shouldReceivePushNotifications")
        Unit
    }
    r.delete("RealEstate/Favorites/Objects/DeleteByObjectId/{objectId}") { c ->
        objects(c).remove(objects(c).byId(c.p("objectId"), "Favourite", "objectId"))
        Unit
    }
    r.delete("RealEstate/Favorites/Searches/{favoriteId}") { c ->
        searches(c).remove(searches(c).byId(c.p("favoriteId"), "Saved search"))
        Unit
    }

    r.get("RealEstate/Profile/Income") { c -> c.user.obj("income") }
    r.put("RealEstate/Profile/Income") { c ->
        val body = c.obj()
        val type = body.str("incomeType")
        val group = body.str("incomeGroup")
        if (type != null && estate.list("incomeTypes").none { it.str("key") == type }) fail(400, "Unknown income type $type")
        if (group != null && estate.list("incomeGroups").none { it.str("key") == group }) fail(400, "Unknown income group $group")
        c.user["income"] = jmap("incomeType" to type, "incomeGroup" to group)
        Unit
    }
    r.get("RealEstate/Profile/Income/Types") { estate.list("incomeTypes") }
    r.get("RealEstate/Profile/Income/Groups") { estate.list("incomeGroups") }
    r.get("RealEstate/More") { estate.list("more") }
}
