// Stand-in for the company's server: the former-renter area (move-out checklist, contact, bank
// account, meter reading, deposit, payments) of the local stand-in server.
package backend

internal fun formerRenterRoutes(r: Router, s: Store) {
    fun tenancy(c: Call, contractId: String = c.q("contractId")): J =
        s.data(s.contract(c, contractId))["formerRenter"] as? J ?: fail(404, "There is no former tenancy for this contract")
    fun item(c: Call, fr: J, itemId: String = c.q("itemId")) = fr.obj("toDoList").list("items").byId(itemId, "Checklist item")
    fun done(item: J) {
        item["isDone"] = true
    }

    r.get("FormerRenter/Payment/Deposit") { c -> tenancy(c).obj("deposit") }
    r.get("FormerRenter/Contact") { c -> tenancy(c).also { item(c, it) }.obj("contact") }
    r.get("FormerRenter/ToDoList") { c -> tenancy(c).obj("toDoList") }
    r.get("FormerRenter/ChecklistNewsItem") { c -> tenancy(c).obj("info") }
    r.get("FormerRenter/BankAccountInfo") { c -> tenancy(c).also { item(c, it) }.obj("bankAccount") }
    r.get("FormerRenter/ContactForProfile") { c -> c.user.obj("profileContact") }
    r.get("FormerRenter/MeterReading") { c -> tenancy(c).also { item(c, it) }.obj("meterReading") }
    r.get("FormerRenter/Payment") { c -> tenancy(c).obj("payment") }
    r.get("FormerRenter/Payment/CompensationClaim") { c ->
        tenancy(c)["compensationClaim"] ?: fail(404, "There is no compensation claim")
    }
    r.get("FormerRenter/Payment/SepaRepeat") { c -> tenancy(c).obj("sepaRepeat") }
    r.get("FormerRenter/LawsuitInformation") { c ->
        val fr = tenancy(c)
        // From the rental account the lawsuit is read without a checklist item.
        if (c.qOrEmpty("itemId").isNotEmpty()) item(c, fr)
        fr["lawsuit"] ?: fail(404, "There is no lawsuit")
    }

    r.post("FormerRenter/Offboarding") { c ->
        val fr = tenancy(c)
        val body = c.obj()
        val day = body.str("moveOutDate")?.let { date(it, "The move-out date") }
        if (day != null && day.isBefore(java.time.LocalDate.now())) fail(400, "The move-out date must not be in the past")
        fr["_offboarding"] = jmap("moveOutDate" to day?.toString(), "reason" to body.str("reason"), "at" to now())
        day?.let { fr.obj("contact")["moveOutDate"] = it.toString() }
        Unit
    }
    r.post("FormerRenter/Contact") { c ->
        val fr = tenancy(c)
        val item = item(c, fr)
        val body = c.obj()
        body.str("moveOutDate")?.let { date(it, "The move-out date") }
        (body["mailingAddress"] as? J)?.let { address -> address.req("streetName"); address.req("zipCode"); address.req("placeName") }
        val contact = fr.obj("contact")
        listOf("mailingAddress", "moveOutDate", "firstName", "lastName", "phone", "mobile").filter { it in body }.forEach { contact[it] = body[it] }
        done(item)
        Unit
    }
    r.post("FormerRenter/BankAccountInfo") { c ->
        val fr = tenancy(c)
        val item = item(c, fr)
        val body = c.obj()
        fr.obj("bankAccount").putAll(jmap("name" to body.req("name"), "iban" to iban(body.req("iban")), "bankName" to body.str("bankName"),
            "paymentMethod" to "BANK_ACCOUNT"))
        done(item)
        Unit
    }
    r.post("FormerRenter/ConfirmItem") { c ->
        val body = c.obj()
        done(item(c, tenancy(c, body.req("contractId")), body.req("itemId")))
        Unit
    }
    r.post("FormerRenter/MeterReading") { c ->
        val fr = tenancy(c)
        val item = item(c, fr)
        val body = c.obj()
        val meter = fr.obj("meterReading")
        if (body.req("meterNumber") != meter.str("meterNumber")) fail(400, "Unknown meter number")
        val reading = amount(body.req("reading"), "The reading")
        if (reading < amount(meter.str("lastReading") ?: "0", "lastReading")) fail(400, "The reading must not be lower than the last one")
        val day = date(body.req("readingDate"), "The reading date")
        if (day.isAfter(java.time.LocalDate.now())) fail(400, "The reading date must not be in the future")
        meter["lastReading"] = german(reading, 1)
        meter["readingDate"] = day.toString()
        done(item)
        Unit
    }
    r.post("FormerRenter/Payment/SepaRepeat") { c ->
        val fr = tenancy(c)
        val body = c.obj()
        fr.obj("sepaRepeat").putAll(jmap("accountHolder" to body.req("accountHolder"), "iban" to iban(body.req("iban")),
            "mandateReference" to s.nextId("MANDATE")))
        Unit
    }
    r.post("FormerRenter/Payment/Deposit") { c ->
        val fr = tenancy(c)
        val item = item(c, fr)
        val body = c.obj()
        val deposit = fr.obj("deposit")
        deposit["_payout"] = jmap("accountHolder" to body.req("accountHolder"), "iban" to iban(body.req("iban")))
        deposit["action"] = "NOTHING"
        deposit["paymentText"] = "The deposit will be paid out to ${body.req("accountHolder")}."
        done(item)
        Unit
    }
    r.post("FormerRenter/ContactForProfile") { c ->
        val body = c.obj()
        val kind = body.req("addressKind")
        val contact = c.user.obj("profileContact")
        when (kind) {
            "CURRENT" -> contact["currentAddress"] = address(body["currentAddress"] ?: fail(400, "'currentAddress' is missing"))
            "FUTURE" -> {
                contact["futureAddress"] = address(body["futureAddress"] ?: fail(400, "'futureAddress' is missing"))
                contact["futureAddressDate"] = date(body.req("futureAddressDate"), "The moving date").toString()
            }
            else -> fail(400, "Unknown address kind $kind")
        }
        contact["addressKind"] = kind
        Unit
    }
}

private fun address(value: Any?): J {
    val address = value.j()
    address.req("streetName")
    address.req("placeName")
    if (!Regex("[0-9A-Za-z -]{4,10}").matches(address.req("zipCode"))) fail(400, "The postal code is not valid")
    return address
}
