// Stand-in for the company's server: login, account, registration, profile, configuration,
// partners, settings, opt-ins, notifications and surveys of the local stand-in server.
package backend

internal fun accountRoutes(r: Router, s: Store) {
    r.post("Identity/Login") { c ->
        val body = c.obj()
        val user = s.userByEmail(body.req("username"))
        if (user == null || user["password"] == null || user["password"] != body.req("password")) {
            fail(401, "Wrong e-mail address or password")
        }
        if (user["confirmed"] != true) fail(403, "Please confirm your e-mail address first")
        s.login(user)
    }

    // Answers alike for unknown addresses, so nobody learns which ones have an account.
    r.post("Identity/Password/Forgot") { c ->
        val user = s.userByEmail(email(c.obj().req("email")))
        if (user != null) {
            val code = Store.random(6).joinToString("") { (it.toInt() and 0xFF).toString(16) }
            user["_resetCode"] = code
            s.mail(user.str("email")!!, "Reset your password", "Open the link to set a new password: id=${user["id"]} code=$code")
        }
        Unit
    }

    r.post("Identity/Password/Reset") { c ->
        val body = c.obj()
        val user = s.users.firstOrNull { it.str("id") == body.req("id") }
        if (user == null || user["_resetCode"] == null || user.str("_resetCode") != body.req("code")) {
            fail(400, "This link is no longer valid")
        }
        user["password"] = password(body.req("password"))
        user.remove("_resetCode")
        user["confirmed"] = true
        Unit
    }

    r.put("User/Email") { c ->
        val body = c.obj()
        val user = c.user
        val address = email(body.req("email"))
        val other = s.userByEmail(address)
        if (other != null && other !== user) fail(409, "This e-mail address is already in use")
        s.mail(address, "E-mail address changed", "Your account now uses $address.")
        user["email"] = address
        Unit
    }

    r.delete("Identity") { c ->
        val user = c.user
        s.users.remove(user)
        s.contracts.forEach { (it["_owners"] as? MutableList<*>)?.remove(user["id"]) }
        Unit
    }

    r.put("User/Password") { c ->
        val body = c.obj()
        if (c.user["password"] != body.req("currentPassword")) fail(403, "The current password is not correct")
        c.user["password"] = password(body.req("newPassword"))
        Unit
    }

    r.get("Profile") { c -> c.user.pick("firstName", "lastName", "email", "phone", "mobileNumber", "contactTimeFrom", "contactTimeTo") }
    r.put("Profile") { c ->
        val body = c.obj()
        val numbers = listOf("phone", "mobileNumber").associateWith { body.str(it)?.trim()?.takeIf { v -> v.isNotEmpty() } }
        numbers.values.filterNotNull().forEach { if (!Regex("\\+?[0-9 /()-]{5,}").matches(it)) fail(400, "The phone number is not valid") }
        val hours = listOf("contactTimeFrom", "contactTimeTo").associateWith { (body[it] as? Number)?.toInt() }
        hours.values.filterNotNull().forEach { if (it !in 0..23) fail(400, "The contact hours are not valid") }
        val from = hours["contactTimeFrom"]
        val to = hours["contactTimeTo"]
        if (from != null && to != null && from > to) fail(400, "The contact hours end before they start")
        c.user.putAll(numbers + hours)
        Unit
    }

    r.post("Registration/Register") { c ->
        val body = c.obj()
        val address = email(body.req("email"))
        val secret = password(body.req("password"))
        if (s.userByEmail(address) != null) fail(409, "This e-mail address is already registered")
        val user = newUser(s, address, jmap("password" to secret))
        val code = user.str("_code")
        s.mail(address, "Confirm your registration", "Your confirmation code: $code (account ${user["id"]})")
        jmap("redirectTarget" to body.str("origin"))
    }

    r.post("Registration/Contract") { c ->
        val body = c.obj()
        val fields = listOf("firstName", "lastName", "contractNumber", "postalCode", "city", "street", "houseNumber", "email")
            .associateWith { body.req(it) }
        val address = email(fields.getValue("email"))
        if (s.userByEmail(address) != null) fail(409, "This e-mail address is already registered")
        val contract = s.contracts.firstOrNull {
            it.str("contractNumber") == fields["contractNumber"] && it.str("_zip") == fields["postalCode"] &&
                it.str("_holder").equals(fields["lastName"], ignoreCase = true)
        } ?: fail(404, "No contract matches these details")
        val user = newUser(s, address, jmap("firstName" to fields["firstName"], "lastName" to fields["lastName"]))
        val code = Store.random(6).joinToString("") { (it.toInt() and 0xFF).toString(16) }
        user["_resetCode"] = code
        addOwner(contract, user.str("id")!!)
        s.mail(address, "Confirm your registration", "Your confirmation code: ${user["_code"]} (account ${user["id"]})")
        s.mail(address, "Set your password", "Open the link to set your password: id=${user["id"]} code=$code")
        jmap("redirectTarget" to null)
    }

    r.post("Registration/ConfirmCode") { c ->
        val body = c.obj()
        val user = s.users.byId(body.req("id"), "Account")
        if (user["confirmed"] == true) fail(409, "This account is already confirmed")
        if (user.str("_code") != body.req("code")) fail(400, "The code is not valid")
        user["confirmed"] = true
        user.remove("_code")
        Unit
    }

    // The customer number is a partner's id, or the contract number a code was generated for (used once).
    r.post("Registration/CheckCode") { c ->
        val body = c.obj()
        val code = body.req("registrationCode").trim()
        val contract = s.contracts.firstOrNull { it.str("contractNumber") == body.req("partnerId").trim() }
        if (contract != null) {
            if (!(contract["_codes"] as? MutableList<*>).orEmpty().contains(code)) fail(400, "This registration code is not valid")
            (contract["_codes"] as MutableList<*>).remove(code)
            // A signed-in user finishes the registration with this contract (Registration/Complete).
            signedIn(c)?.set("_checkedContract", contract["id"])
            return@post Unit
        }
        val partner = s.root.list("partners").byId(body.req("partnerId"), "Partner")
        if (code !in partner.strings("_codes")) {
            fail(400, "This registration code is not valid")
        }
        Unit
    }

    // A registration code for the contract's holder, sent by letter to the contract's address or by SMS.
    r.post("Registration/GenerateCode") { c ->
        val body = c.obj()
        val number = body.req("contractNumber").trim()
        val lastName = body.req("lastName").trim()
        val contract = s.contracts.firstOrNull { it.str("contractNumber") == number && it.str("_holder").equals(lastName, ignoreCase = true) }
            ?: fail(404, "No contract matches these details")
        val code = (10000000 + java.security.SecureRandom().nextInt(90000000)).toString()
        val text = "Your registration code: $code (customer number $number)"
        when (body.req("sendMode")) {
            "LETTER" -> s.post += jmap("kind" to "LETTER", "to" to "${body.req("firstName").trim()} $lastName, ${contract["address"]}", "text" to text)
            "SMS" -> {
                val phone = body.str("phoneNumber")?.trim().orEmpty()
                if (!Regex("\\+?[0-9 /()-]{5,}").matches(phone)) fail(400, "The phone number is not valid")
                s.post += jmap("kind" to "SMS", "to" to phone, "text" to text)
            }
            else -> fail(400, "Unknown send mode")
        }
        @Suppress("UNCHECKED_CAST")
        val codes = contract["_codes"] as? MutableList<Any?> ?: mutableListOf<Any?>().also { contract["_codes"] = it }
        codes.add(code)
        Unit
    }

    // Help with the registration: an account still unconfirmed gets its confirmation mail again, anyone else the way to register.
    r.post("Registration/Help") { c ->
        val address = email(c.obj().req("email"))
        val user = s.userByEmail(address)
        if (user != null && user["confirmed"] != true) {
            s.mail(address, "Confirm your registration", "Your confirmation code: ${user["_code"]} (account ${user["id"]})")
        } else {
            s.mail(address, "Help with your registration", "Register in the app with your contract data or with the access code of your housing company.")
        }
        Unit
    }

    // The short registration: a confirmed account of that name is verified, anyone else still needs a code.
    r.post("Registration/Mini") { c ->
        val body = c.obj()
        body.req("salutation")
        val first = body.req("firstName").trim()
        val last = body.req("lastName").trim()
        val known = s.users.any { it["confirmed"] == true && it.str("firstName").equals(first, true) && it.str("lastName").equals(last, true) }
        s.root.list("miniRegistrations").add(jmap("salutation" to body["salutation"], "firstName" to first, "lastName" to last))
        jmap("status" to if (known) "VERIFIED" else "PENDING")
    }

    // Finishes the signed-in user's registration: a new contract whose code the user checked awaits confirmation.
    r.post("Registration/Complete") { c ->
        val process = c.obj().req("registrationProcess")
        val user = c.user
        if (process == "APARTMENT_SEARCH") return@post jmap("status" to "NONE", "hasOtherActiveContracts" to false)
        if (process != "RENT_CONTRACT") fail(400, "Unknown registration process")
        val contract = s.contracts.byId(user.str("_checkedContract") ?: fail(400, "Please enter your access code first"), "Contract")
        val others = s.contracts.any { it !== contract && it["type"] == "RENT" && user["id"] in (it["_owners"] as? List<*>).orEmpty() }
        addOwner(contract, user.str("id")!!)
        user.remove("_checkedContract")
        user["role"] = "TENANT"
        jmap("status" to "PENDING", "hasOtherActiveContracts" to others)
    }

    r.get("Partners") { s.root.list("partners") }
    r.get("Partners/{partnerId}") { c -> s.root.list("partners").byId(c.p("partnerId"), "Partner") }

    r.get("Config/Static") { s.root.obj("config") }
    r.get("Config/Status") { s.root.obj("status") }

    r.get("Settings/Notifications") { c ->
        val target = c.q("target").uppercase()
        if (target !in listOf("SETTINGS", "LOGIN")) fail(400, "Unknown target $target")
        s.root.list("settings").filter { target in it.strings("_targets") }
    }
    r.post("Settings/Notifications") { c ->
        val settings = s.root.list("settings")
        val changes = c.list().map { it.j() }
        changes.forEach { settings.byId(it.req("key"), "Setting", "key") }
        changes.forEach { settings.byId(it.req("key"), "Setting", "key")["enabled"] = it.bool("enabled") }
        Unit
    }
    r.get("Settings/NotifyOption") { s.root.obj("notifyOption") }
    r.put("Settings/NotifyOption/{key}") { c ->
        val option = s.root.obj("notifyOption").takeIf { it.str("key") == c.p("key") }
            ?: s.root.list("settings").byId(c.p("key"), "Setting", "key")
        option["enabled"] = c.qBool("enabled")
        Unit
    }
    r.post("Settings/Sync") { c ->
        c.user["_pushToken"] = c.qOrEmpty("pushToken")
        s.root.list("settings")
    }

    // Each user's answers are kept with the user; a consent asked for after the login is asked until answered.
    r.get("Optins") { c ->
        val answers = c.user.obj("_optins")
        s.root.list("optins").filter { it["_askAfterLogin"] == true && it.str("key") !in answers }.map { optinOf(c.user, it) }
    }
    r.get("Optins/Settings") { c -> s.root.list("optins").map { optinOf(c.user, it) } }
    r.put("Optins/{key}") { c ->
        s.root.list("optins").byId(c.p("key"), "Consent", "key")
        c.user.obj("_optins")[c.p("key")] = c.qBool("checked")
        Unit
    }

    r.get("Notifications") { c -> c.user; s.root.list("notifications").sortedByDescending { it.str("date") } }
    r.post("Notifications/{id}/Read") { c ->
        c.user
        s.root.list("notifications").byId(c.p("id"), "Notification")["isRead"] = true
        Unit
    }

    r.get("Surveys") { c ->
        s.data(s.contract(c, c.q("contractId"))).list("surveys").map { survey ->
            LinkedHashMap(survey).also { if (survey["_questions"] != null) it["numberOfQuestions"] = survey.list("_questions").size }
        }
    }

    // The in-app survey: one question at a time, before or after the one shown; answers kept per question.
    fun survey(c: Call, contractId: String = c.q("contractId")) = s.data(s.contract(c, contractId)).list("surveys").byId(c.p("surveyId"), "Survey")
    r.get("Surveys/{surveyId}/Question") { c ->
        val questions = survey(c).list("_questions")
        val current = questions.indexOfFirst { it.str("id") == c.qOrEmpty("questionId") }
        val index = when {
            current < 0 -> 0
            c.q("direction") == "PREVIOUS" -> current - 1
            else -> current + 1
        }
        val question = questions.getOrNull(index) ?: fail(404, "Question not found")
        LinkedHashMap(question).also {
            it["position"] = index + 1
            it["isLast"] = index == questions.size - 1
            it["selectedOptionIds"] = survey(c).obj("_answers")[question.str("id")] ?: emptyList<String>()
        }
    }
    r.post("Surveys/{surveyId}/Answers") { c ->
        val body = c.obj()
        val survey = survey(c, body.req("contractId"))
        if (survey["isCompleted"] == true) fail(409, "This survey is already completed")
        val question = survey.list("_questions").byId(body.req("questionId"), "Question")
        val chosen = (body["optionIds"] as? List<*>).orEmpty().map { it.toString() }
        if (chosen.isEmpty()) fail(400, "Please choose an answer")
        if (question.str("type") == "CHOICE" && chosen.size > 1) fail(400, "Please choose one answer")
        val known = question.list("options").map { it.str("id") }
        chosen.forEach { if (it !in known) fail(400, "Unknown answer $it") }
        val answers = survey.obj("_answers")
        answers[question.str("id")!!] = chosen
        if (survey.list("_questions").all { answers[it.str("id")] != null }) survey["isCompleted"] = true
        Unit
    }
}

private fun optinOf(user: J, optin: J): J =
    LinkedHashMap(optin).also { copy -> user.obj("_optins")[optin.str("key")]?.let { copy["checked"] = it } }

private fun newUser(s: Store, address: String, extra: J): J {
    val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
    val user = jmap("id" to s.nextId("u"), "email" to address, "firstName" to null, "lastName" to null, "phone" to null,
        "role" to "TENANT", "confirmed" to false, "_code" to code)
    user.putAll(extra)
    s.users.add(user)
    return user
}

/** The signed-in user, or null when the request carries no valid session. */
private fun signedIn(c: Call): J? = try { c.user } catch (e: HttpFail) { null }

private fun addOwner(contract: J, userId: String) {
    @Suppress("UNCHECKED_CAST")
    val owners = contract["_owners"] as? MutableList<Any?> ?: mutableListOf<Any?>().also { contract["_owners"] = it }
    owners.add(userId)
}
