// Stand-in for the company's server: rental contracts with their rental account and advance payments,
// additional-cost statements, consumption readings, energy contracts, contract-conclusion collection,
// modernization agreements and service appointments, as the local stand-in server keeps them.
package backend

import java.math.BigDecimal

internal fun contractRoutes(r: Router, s: Store) {
    r.get("Contracts") { c -> s.contractsOf(c.user) }

    // Contract offers: those not taken yet; taking one is kept.
    r.get("ContractOffers") { c -> s.data(s.contract(c, c.q("contractId"))).list("contractOffers").filter { it["_accepted"] != true } }
    r.post("ContractOffers/{offerId}/Accept") { c ->
        val offer = s.data(s.contract(c, c.q("contractId"))).list("contractOffers").byId(c.p("offerId"), "Offer")
        if (offer["type"] != "DETAIL") fail(400, "This offer is taken on the partner's page")
        if (offer["_accepted"] == true) fail(409, "You have already taken this offer")
        offer["_accepted"] = true
        s.notify("Offer taken", "Thank you for taking the offer \"${offer.str("title")}\".")
        Unit
    }

    // Additional costs ("Neko"): statements, their receipts and the tutorial videos.
    fun neko(c: Call, key: String) = s.data(s.contract(c, c.p(key))).obj("neko")
    fun invoice(c: Call) = neko(c, "contractId").list("invoices").byId(c.p("invoiceId"), "Statement")
    r.get("Contracts/{id}/Neko/Available") { c -> neko(c, "id").list("available") }
    r.get("Contracts/{id}/Neko") { c -> neko(c, "id").list("invoices") }
    r.get("Contracts/{contractId}/Neko/{invoiceId}/Document") { c ->
        val inv = invoice(c)
        pdf("Statement of ${inv.str("type")}", listOf("Contract ${c.p("contractId")}", "Period ${inv.str("startDate")} to ${inv.str("endDate")}",
            "Result: ${inv.str("_result") ?: "pending"}"))
    }
    r.get("Contracts/{contractId}/Neko/{invoiceId}/Receipt") { c -> invoice(c).list("_receipts") }
    r.post("Contracts/{contractId}/Neko/{invoiceId}/Receipt/Request") { c ->
        val receipts = invoice(c).list("_receipts")
        val ids = c.list().map { it as? String ?: fail(400, "Receipt ids must be texts") }
        if (ids.isEmpty()) fail(400, "No receipts chosen")
        val chosen = ids.map { id -> receipts.firstOrNull { it.str("id") == id } ?: fail(400, "Unknown receipt $id") }
        chosen.forEach { it["isAvailable"] = true }
        s.notify("Receipts ready", "${chosen.size} receipt(s) can now be downloaded.")
        Unit
    }
    r.get("Contracts/{contractId}/Neko/{invoiceId}/Receipt/{receiptId}") { c ->
        val receipt = invoice(c).list("_receipts").byId(c.p("receiptId"), "Receipt")
        if (receipt["isAvailable"] != true) fail(409, "This receipt has to be requested first")
        pdf(receipt.str("name").orEmpty(), listOf("Receipt ${receipt.str("id")} of statement ${c.p("invoiceId")}"))
    }
    r.get("Feature/MyAdditionalCost") { c -> s.data(s.contract(c, c.q("contractId"))).obj("features").obj("additionalCost") }
    r.get("Contracts/{contractId}/Neko/VideoListPageDetails") { c ->
        s.contract(c, c.p("contractId"))
        s.root.obj("tutorials").pick("headline", "footerMessage", "videos")
    }
    r.get("Contracts/{contractId}/Neko/VideoDetails") { c ->
        s.contract(c, c.p("contractId"))
        s.root.obj("tutorials").list("details").byId(c.q("id"), "Video")
    }

    // The rental account: its payment state, its SEPA mandate and its activities, newest first, three to a page.
    fun account(c: Call) = s.data(s.contract(c, c.p("contractId")))["account"] as? J ?: fail(404, "There is no rental account for this contract")
    r.get("Contracts/{contractId}/Account") { c -> LinkedHashMap(account(c)).apply { remove("activities"); remove("instalments") } }
    r.get("Contracts/{contractId}/Account/Activities") { c ->
        val all = account(c).list("activities").sortedByDescending { it.str("date") }
        val page = c.q("page").toIntOrNull()?.takeIf { it >= 0 } ?: fail(400, "The page is not a number")
        val items = all.drop(page * 3).take(3)
        jmap("items" to items, "nextPage" to if ((page + 1) * 3 < all.size) page + 1 else null)
    }

    // The instalment plan of the account's open amount; an account without one has none to show.
    r.get("Contracts/{contractId}/Account/Instalments") { c ->
        val account = account(c)
        if (account["isInstalmentPaymentEnabled"] != true) fail(404, "There is no instalment plan for this account")
        account.list("instalments")
    }

    r.put("Contracts/{contractId}/Account/Sepa") { c ->
        val body = c.obj()
        account(c)["sepaMandate"] = jmap("accountHolder" to body.req("accountHolder"), "iban" to iban(body.req("iban")), "bic" to body.str("bic"))
        Unit
    }

    // The payment method: a direct debit from the given account, refused until its mandate is granted.
    r.put("Contracts/{contractId}/Account/PaymentMethod") { c ->
        val body = c.obj()
        if (body["mandate"] != true) fail(400, "The SEPA direct debit mandate must be granted")
        account(c)["paymentMethod"] = jmap(
            "accountHolder" to body.req("accountHolder"), "email" to body.str("email")?.takeIf { it.isNotBlank() }?.let { email(it) },
            "bankName" to body.str("bankName"), "iban" to iban(body.req("iban")), "bic" to body.str("bic"), "mandate" to true,
        )
        Unit
    }

    // Advance payments of the additional costs, by kind; a change is refused unless between 0 and 2.000 €.
    fun prepayments(c: Call) = s.data(s.contract(c, c.p("contractId"))).list("prepayment")
    r.get("Contracts/{contractId}/Prepayment") { c -> prepayments(c) }
    r.post("Contracts/{contractId}/Prepayment") { c ->
        val body = c.obj()
        val entry = prepayments(c).firstOrNull { it.str("label") == body.req("label") } ?: fail(400, "Unknown advance payment ${body.str("label")}")
        val amount = amount(body["amount"]?.toString() ?: fail(400, "'amount' is missing"), "The amount")
        if (amount <= BigDecimal.ZERO || amount > BigDecimal(2000)) fail(400, "The amount must be between 0 and 2.000 €")
        entry["amount"] = amount.toDouble()
        jmap("message" to "Your advance payment for ${entry.str("label")} is now ${german(amount)} €.")
    }

    // Consumption readings of a rental contract, by billing period.
    r.get("Contracts/{contractId}/Consumption") { c -> s.data(s.contract(c, c.p("contractId"))).list("consumption") }

    // Energy contracts of a rental contract.
    fun energy(c: Call) = s.data(s.contract(c, c.p("rentContractId"))).list("energyContracts")
    fun energyContract(c: Call) = energy(c).byId(c.p("energyContractId"), "Energy contract")
    fun anyEnergyContract(c: Call, id: String) =
        s.contractsOf(c.user).flatMap { s.data(it).list("energyContracts") }.byId(id, "Energy contract")
    r.get("Contracts/{rentContractId}/Energy") { c -> jmap("energyContracts" to energy(c)) }
    r.get("Contracts/{rentContractId}/Energy/{energyContractId}/Document") { c ->
        val ec = energyContract(c)
        val doc = ec.list("documents").byId(c.q("ardocid"), "Document", "documentId")
        pdf(doc.str("name").orEmpty(), listOf("Energy contract ${ec.str("id")} (${ec.str("type")})", "Archive ${c.qOrEmpty("archivId")}"))
    }
    r.get("Contracts/{rentContractId}/Energy/{energyContractId}/Termination/Document") { c ->
        val ec = energyContract(c)
        val end = ec.str("_terminationDate") ?: fail(404, "This energy contract has not been terminated")
        pdf("Termination confirmation", listOf("Energy contract ${ec.str("id")} (${ec.str("type")})", "Ends on $end"))
    }
    r.get("Contracts/Energy/{energyContractId}") { c ->
        val ec = anyEnergyContract(c, c.p("energyContractId"))
        val pay = ec.obj("payment")
        fun item(label: String, value: Any?) = jmap("label" to label, "value" to value?.toString())
        listOf(
            jmap("title" to "Contract", "items" to listOf(item("Energy", ec["type"]), item("Contract number", ec["id"]),
                item("Provider", ec["_provider"]), item("Start", ec["_startDate"]))),
            jmap("title" to "Payment", "items" to listOf(item("Monthly", "${pay["prePayMonthly"]} €"),
                item("Yearly", "${pay["prePayYearly"]} €"), item("Cost per year", "${pay["yearCost"]} €"))),
            jmap("title" to "Meters", "items" to ec.list("meters").map { item("Meter ${it["id"]}", it["reading"]) }),
        )
    }
    r.get("Feature/MyEnergyContract") { c -> anyEnergyContract(c, c.q("contractId")).obj("_features") }
    r.patch("Contracts/{rentContractId}/Energy/{energyContractId}/Payments") { c ->
        val pay = energyContract(c).obj("payment")
        val monthly = amount(c.obj().req("amount"), "The amount")
        if (monthly <= BigDecimal.ZERO || monthly > BigDecimal(2000)) fail(400, "The amount must be between 0 and 2.000 €")
        pay["prePayMonthly"] = german(monthly)
        pay["prePayYearly"] = german(monthly * BigDecimal(12))
        val balance = monthly * BigDecimal(12) - amount(pay.str("yearCost") ?: "0", "yearCost")
        pay["overPayment"] = german(balance.abs())
        pay["hasOverPayment"] = balance > BigDecimal.ZERO
        jmap("message" to "Your monthly payment is now ${german(monthly)} €.")
    }
    r.patch("Contracts/{rentContractId}/Energy/{energyContractId}/Meter/{meterId}") { c ->
        val meter = energyContract(c).list("meters").byId(c.p("meterId"), "Meter")
        val reading = amount(c.obj().req("meterReading"), "The reading")
        if (reading < amount(meter.str("reading") ?: "0", "reading")) fail(400, "The reading must not be lower than the last one")
        meter["reading"] = german(reading, 1)
        jmap("message" to "Thank you, the reading ${german(reading, 1)} was saved.")
    }

    // Collection of documents and confirmations for concluding a contract.
    fun steps(c: Call) = s.data(s.contract(c, c.p("id"))).list("prospect")
    fun step(c: Call, type: String): J {
        val step = steps(c).byId(c.p("itemId"), "Collection item")
        if (!step.str("type").equals(type, ignoreCase = true)) fail(409, "This step takes no ${type.lowercase()}")
        return step
    }
    r.get("Contracts/{id}/Prospect/Collection") { c -> steps(c) }
    r.put("Contracts/{id}/Prospect/Collection/{itemId}/Upload") { c ->
        val step = step(c, "DOCUMENT")
        val body = c.obj()
        val bytes = try {
            java.util.Base64.getMimeDecoder().decode(body.str("content") ?: fail(400, "'content' is missing"))
        } catch (e: IllegalArgumentException) {
            fail(400, "The file content is not Base64")
        }
        if (bytes.isEmpty()) fail(400, "The file is empty")
        if (bytes.size > 10_000_000) fail(413, "The file is larger than 10 MB")
        step.list("_files").add(jmap("fileName" to body.req("fileName"), "mimeType" to body.str("mimeType"), "size" to bytes.size.toLong()))
        step["status"] = "DONE"
        Unit
    }
    r.post("Contracts/{id}/Prospect/Collection/Submit") { c ->
        val open = steps(c).filter { it.str("type") != "SEND_BY_POST" && it.str("status") != "DONE" }
        if (open.isNotEmpty()) fail(409, "Still open: " + open.joinToString { it.str("title").orEmpty() })
        s.data(s.contract(c, c.p("id")))["_submittedAt"] = now()
        s.notify("Documents received", "Thank you, we received your documents for contract ${c.p("id")}.")
        jmap("message" to "Thank you, your documents were sent.", "status" to "SUBMITTED")
    }
    r.get("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation") { c ->
        step(c, "CONFIRMATION").list("_points").map { jmap("id" to it["id"], "title" to it["text"], "checked" to (it["checked"] == true)) }
    }
    r.put("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation") { c ->
        val step = step(c, "CONFIRMATION")
        val points = step.list("_points")
        c.list().map { it.j() }.forEach { answer -> points.byId(answer.req("id"), "Confirmation point")["checked"] = answer.bool("isChecked") }
        step["status"] = if (points.all { it["checked"] == true }) "DONE" else "OPEN"
        Unit
    }
    r.put("Contracts/{id}/Prospect/Collection/{itemId}/Sepa") { c ->
        val step = step(c, "SEPA")
        val body = c.obj()
        step["_sepa"] = jmap("accountHolder" to body.req("accountHolder"), "iban" to iban(body.req("iban")), "bic" to body.str("bic"))
        step["status"] = "DONE"
        Unit
    }
    r.get("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation/Document") { c ->
        val step = step(c, "CONFIRMATION")
        pdf(step.str("title").orEmpty(), step.list("_points").map { (if (it["checked"] == true) "[x] " else "[ ] ") + it.str("text") })
    }

    // Modernization agreements.
    fun agreement(c: Call) = s.data(s.contract(c, c.p("contractId"))).list("modernization").byId(c.p("agreementId"), "Agreement")
    r.get("Contracts/{contractId}/Modernization/Agreements") { c -> s.data(s.contract(c, c.p("contractId"))).list("modernization") }
    r.get("Contracts/{contractId}/Modernization/Agreements/{agreementId}") { c -> agreement(c) }
    r.put("Contracts/{contractId}/Modernization/Agreements/{agreementId}/Title") { c ->
        agreement(c)["title"] = c.obj().req("title")
        Unit
    }
    r.post("Contracts/{contractId}/Modernization/Agreements/{agreementId}/Confirmation") { c ->
        val agreement = agreement(c)
        val items = agreement.list("items")
        c.list().map { it.j() }.forEach { answer ->
            (items.firstOrNull { it.str("id") == answer.req("id") } ?: fail(400, "Unknown item ${answer.str("id")}"))["isChecked"] =
                answer.bool("isChecked")
        }
        if (items.all { it["isChecked"] == true }) agreement["status"] = "CONFIRMED"
        Unit
    }

    // Service: the tab's overview and visit appointments.
    // The tenant's own requests and those of the house, of one contract or of all the user's.
    r.get("Service/Overview") { c ->
        val contracts = c.qOrEmpty("contractId").takeIf { it.isNotBlank() }?.let { listOf(s.contract(c, it)) } ?: s.contractsOf(c.user)
        val documents = contracts.flatMap { contract ->
            val data = s.data(contract)
            data.list("serviceRequests").map { it.pick("id", "title", "createdAt", "status", "answers", "photos").apply { put("kind", "KIND_OWN") } } +
                data.list("houseRequests").map { it.pick("id", "title", "createdAt", "status").apply { put("kind", "KIND_OTHER") } }
        }
        jmap("serviceTitle" to "pages/service", "documents" to documents, "serviceFeature" to null,
            "faqUrlLightMode" to "pages/faq", "faqUrlDarkMode" to "pages/faq?dark=true")
    }
    // New requests: the catalogue of a request type, and a request made from it (the choices down
    // to a leaf and the answers to the leaf's fields); a repair gets an order number for its visit.
    r.get("Service/Catalogs/{type}") { c -> s.root.obj("serviceCatalogs")[c.p("type")] ?: fail(404, "Unknown request type ${c.p("type")}") }
    r.post("Service/Requests") { c ->
        val data = s.data(s.contract(c, c.q("contractId")))
        val body = c.obj()
        val type = body.req("catalogType")
        var node = s.root.obj("serviceCatalogs")[type] as? J ?: fail(400, "Unknown request type $type")
        fun children(n: J) = (n["children"] as? List<*>).orEmpty().map { it as J }
        (body["path"] as? List<*>).orEmpty().forEach { id -> node = children(node).firstOrNull { it.str("id") == id } ?: fail(400, "Unknown choice $id") }
        if (children(node).isNotEmpty()) fail(400, "Choose what the request is about")
        val fields = (node["fields"] as? List<*>).orEmpty().map { it as J }
        val answers = (body["answers"] as? List<*>).orEmpty().map { it as J }
        answers.forEach { answer -> if (fields.none { it.str("id") == answer.str("fieldId") }) fail(400, "Unknown field ${answer.str("fieldId")}") }
        val photos = mutableListOf<Int>()
        fields.forEach { field ->
            val answer = answers.firstOrNull { it.str("fieldId") == field.str("id") }
            val files = (answer?.get("files") as? List<*>).orEmpty().map {
                try { java.util.Base64.getDecoder().decode(it.toString()) } catch (e: IllegalArgumentException) { fail(400, "A file is not readable") }
            }
            photos += files.map { it.size }
            if (field["required"] == true && answer?.str("value").isNullOrBlank() && files.isEmpty()) fail(400, "'${field.str("label")}' is missing")
        }
        val id = s.nextId("SR")
        data.list("serviceRequests").add(0, jmap("id" to id, "title" to node.str("title"), "status" to "RECEIVED", "createdAt" to now(),
            "catalogType" to type, "answers" to answers.filter { it["value"] != null }.map { a -> a.pick("fieldId", "value").apply { put("label", fields.first { it.str("id") == a.str("fieldId") }.str("label")) } }, "photos" to photos))
        s.notify("Request received", "We received your request ${node.str("title")} ($id).")
        jmap("orderNumber" to if (type == "REPAIR") id else null)
    }
    // Call backs: the reasons and time windows offered, and a request for one.
    r.get("CallCenter/CallbackReasons") { _ -> s.root.list("callbackReasons") }
    r.get("CallCenter/CallbackTimeSlots") { _ -> s.root.list("callbackTimeSlots") }
    r.post("CallCenter/Callback") { c ->
        val data = s.data(s.contract(c, c.q("contractNumber")))
        val body = c.obj()
        val reason = body.req("reasonId")
        val start = (body["start"] as? Number)?.toInt()
        val end = (body["end"] as? Number)?.toInt()
        if (s.root.list("callbackReasons").none { it.str("id") == reason }) fail(400, "Unknown reason $reason")
        if (s.root.list("callbackTimeSlots").none { (it["start"] as? Number)?.toInt() == start && (it["end"] as? Number)?.toInt() == end }) {
            fail(400, "This time is not offered")
        }
        data.list("callbacks").add(jmap("id" to s.nextId("CB"), "reasonId" to reason, "reason" to body.str("reason"),
            "phone" to body.req("phone"), "start" to start, "end" to end, "note" to body.str("note"), "createdAt" to now()))
        s.notify("Call back requested", "We will call you between $start and $end o'clock.")
        Unit
    }
    r.get("Service/Appointments") { c -> s.data(s.contract(c, c.q("contractNumber"))).list("appointmentSlots") }
    r.post("Service/Appointments") { c ->
        val data = s.data(s.contract(c, c.q("contractNumber")))
        val slot = data.list("appointmentSlots").firstOrNull { it.str("id") == c.obj().req("id") }
            ?: fail(409, "This appointment is no longer available")
        data.list("appointmentSlots").remove(slot)
        data.list("appointments").add(LinkedHashMap(slot).apply { put("_bookedAt", now()) })
        s.notify("Appointment booked", "Your service appointment on ${slot.str("date")} is booked.")
        Unit
    }
}
