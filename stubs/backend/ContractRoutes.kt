// Stand-in for the company's server: rental contracts with their additional-cost statements, energy
// contracts, contract-conclusion collection, modernization agreements and service appointments, as
// the local stand-in server keeps them.
package backend

import java.math.BigDecimal

internal fun contractRoutes(r: Router, s: Store) {
    r.get("Contracts") { c -> s.contractsOf(c.user) }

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

    // Energy contracts of a rental contract.
    fun energy(c: Call) = s.data(s.contract(c, c.p("rentContractId"))).list("energyContracts")
    fun energyContract(c: Call) = energy(c).byId(c.p("energyContractId"), "Energy contract")
    fun anyEnergyContract(c: Call, id: String) =
        s.contractsOf(c.user).flatMap { s.data(it).list("energyContracts") }.byId(id, "Energy contract")
    r.get("Contracts/{rentContractId}/Energy") { c -> jmap("energyContracts" to energy(c)) }
    r.get("Contracts/{rentContractId}/Energy/{energyContractId}/Document") { c ->
        val ec = energyContract(c)
        val doc = ec.list("documents").byId(c.q("ardocid"), "Document", "documentId")
        pdf(doc.str("name").orEmpty(), listOf("Energy contract ${ec.str("id")} (${ec.str("type")})", "Archive ${c.q("archivId")}"))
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
            java.util.Base64.getMimeDecoder().decode(body.req("content"))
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
    r.get("Service/Overview") { c ->
        val contract = s.contract(c, c.q("contractId"))
        val data = s.data(contract)
        jmap("contractId" to contract["id"], "serviceRequests" to data.list("serviceRequests"), "appointments" to data.list("appointments"))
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
