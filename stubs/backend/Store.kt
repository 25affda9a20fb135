// Stand-in for the company's server: the in-memory data of the local stand-in server, seeded from
// /backend/seed.json, with the JSON, token, document and value helpers its handlers share. Keys
// starting with "_" are the server's own and never sent.
package backend

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

typealias J = MutableMap<String, Any?>

class Store(val root: J) {
    /** https://localhost:PORT, set once the server listens; links in the data are made absolute with it. */
    var origin: String = ""
    val outbox = mutableListOf<J>()
    /** Letters and text messages the server "sent" (registration codes), oldest first. */
    val post = mutableListOf<J>()
    private var counter = 9000
    private val tokenKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

    val users get() = root.list("users")
    val contracts get() = root.list("contracts")

    fun nextId(prefix: String) = "$prefix-${++counter}"

    fun userByEmail(email: String) = users.firstOrNull { it.str("email").equals(email.trim(), ignoreCase = true) }

    /** The user of the request's valid token; else 401. */
    fun currentUser(authorization: String?): J {
        val id = if (authorization != null) {
            verify(authorization.removePrefix("Bearer").trim()) ?: fail(401, "Your session has expired, please log in again")
        } else {
            fail(401, "Please log in")
        }
        return users.firstOrNull { it.str("id") == id } ?: fail(401, "Please log in")
    }

    fun login(user: J): J {
        val now = System.currentTimeMillis() / 1000
        val claims = jmap("sub" to user["id"], "email" to user["email"], "role" to user["role"], "iat" to now, "exp" to now + TOKEN_SECONDS)
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(Json.write(claims).toByteArray())
        return jmap("accessToken" to unsigned + "." + b64(sign(unsigned)), "refreshToken" to b64(random(24)), "expiresIn" to TOKEN_SECONDS)
    }

    private fun verify(token: String): String? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val expected = b64(sign(parts[0] + "." + parts[1]))
        if (!MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) return null
        val claims = try {
            Json.parse(String(Base64.getUrlDecoder().decode(parts[1]))).j()
        } catch (e: Exception) {
            return null
        }
        val exp = (claims["exp"] as? Number)?.toLong() ?: return null
        return if (exp * 1000 > System.currentTimeMillis()) claims.str("sub") else null
    }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(tokenKey, "HmacSHA256")) }.doFinal(text.toByteArray())

    /** The signed-in user's contract by id or contract number; 404 for any other. */
    fun contract(call: Call, idOrNumber: String): J =
        contractsOf(call.user).firstOrNull { it.str("id") == idOrNumber || it.str("contractNumber") == idOrNumber }
            ?: fail(404, "Contract not found")

    fun contractsOf(user: J) = contracts.filter { user.str("id") in it.strings("_owners") }

    /** The data kept for one contract. */
    fun data(contract: J): J = root.obj("data").obj(contract.str("id")!!)

    fun notify(title: String, text: String) {
        root.list("notifications").add(0, jmap("id" to nextId("n"), "title" to title, "text" to text, "date" to now(), "isRead" to false))
    }

    fun mail(to: String, subject: String, text: String) {
        outbox += jmap("to" to to, "subject" to subject, "text" to text, "date" to now())
    }

    fun page(name: String): Reply {
        val page = root.obj("pages")[name] as? J ?: fail(404, "Not found")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(page.str("title"))}</title></head>" +
            "<body><h1>${esc(page.str("title"))}</h1><p>${esc(page.str("text"))}</p></body></html>"
        return Reply(200, "text/html; charset=utf-8", html.toByteArray())
    }

    private fun esc(text: String?) = text.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    companion object {
        const val TOKEN_SECONDS = 3600L

        fun fromSeed(): Store {
            val text = Store::class.java.getResourceAsStream("/backend/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("Seed data /backend/seed.json is not on the class path")
            return Store(relativeDates(Json.parse(text)).j())
        }

        /** "today", "today+3", "today-2T09:00:00Z" in the seed become dates counted from the day of the start. */
        private fun relativeDates(value: Any?): Any? = when (value) {
            is MutableMap<*, *> -> value.apply { @Suppress("UNCHECKED_CAST") (this as J).replaceAll { _, v -> relativeDates(v) } }
            is MutableList<*> -> value.apply { @Suppress("UNCHECKED_CAST") (this as MutableList<Any?>).replaceAll { relativeDates(it) } }
            is String -> Regex("^today([+-]\\d+)?").replace(value) { LocalDate.now().plusDays(it.groupValues[1].ifEmpty { "0" }.toLong()).toString() }
            else -> value
        }

        private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }
    }
}

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Parsed into mutable maps and lists; whole numbers become Long. */
    fun parse(text: String): Any? = normalize(adapter.fromJson(text))

    /** Written without the server's own "_" keys; links into this server's pages ("pages/terms") made absolute on [origin]. */
    fun write(value: Any?, origin: String = ""): String = adapter.toJson(public(value, origin))

    private fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to normalize(it.value) }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (value % 1.0 == 0.0 && kotlin.math.abs(value) < 1e15) value.toLong() else value
        else -> value
    }

    private fun public(value: Any?, origin: String): Any? = when (value) {
        is Map<*, *> -> value.entries.filter { !it.key.toString().startsWith("_") }
            .associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to public(it.value, origin) }
        is List<*> -> value.map { public(it, origin) }
        is String -> if (origin.isNotEmpty() && value.startsWith("pages/")) "$origin/$value" else value
        else -> value
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.j(): J = this as? J ?: fail(400, "Expected a JSON object")

fun jmap(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

fun J.str(key: String): String? = when (val v = this[key]) {
    is String -> v
    is Number, is Boolean -> v.toString()
    else -> null
}

/** A required non-blank text field of a request body; 400 when missing. */
fun J.req(key: String): String = str(key)?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, "'$key' is missing")

fun J.bool(key: String): Boolean = this[key] as? Boolean ?: fail(400, "'$key' must be true or false")

@Suppress("UNCHECKED_CAST")
fun J.list(key: String): MutableList<J> = this[key] as? MutableList<J> ?: mutableListOf<J>().also { this[key] = it }

fun J.strings(key: String): List<String> = (this[key] as? List<*>).orEmpty().map { it.toString() }

fun J.obj(key: String): J = this[key] as? J ?: linkedMapOf<String, Any?>().also { this[key] = it }

fun List<J>.byId(id: String, what: String, key: String = "id"): J = firstOrNull { it.str(key) == id } ?: fail(404, "$what not found")

/** A copy holding only [keys]. */
fun J.pick(vararg keys: String): J = keys.associateWithTo(LinkedHashMap()) { this[it] }

private val timestamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

fun now(): String = timestamp.format(OffsetDateTime.now(ZoneOffset.UTC))

fun stamp(time: OffsetDateTime): String = timestamp.format(time)

/** A date (yyyy-MM-dd, time part ignored); 400 when it is none. */
fun date(text: String, what: String): LocalDate = try {
    LocalDate.parse(text.trim().take(10))
} catch (e: Exception) {
    fail(400, "$what is not a valid date")
}

/** "85,50", "1.020,00 €" or "85.5" as a number; 400 when it is none. */
fun amount(text: String, what: String): BigDecimal {
    val plain = text.replace("€", "").replace(" ", "").trim()
    val normal = if (plain.contains(',')) plain.replace(".", "").replace(',', '.') else plain
    return normal.toBigDecimalOrNull() ?: fail(400, "$what is not a number")
}

fun german(value: BigDecimal, decimals: Int = 2): String = String.format(Locale.GERMANY, "%,.${decimals}f", value)

/** The IBAN in groups of four; 400 unless its check digits are right. */
fun iban(text: String): String {
    val s = text.replace(" ", "").uppercase()
    val digits = (s.drop(4) + s.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
    if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(s) || BigInteger(digits).mod(BigInteger.valueOf(97)) != BigInteger.ONE) {
        fail(400, "The IBAN is not valid")
    }
    return s.chunked(4).joinToString(" ")
}

fun email(text: String): String {
    val s = text.trim()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(s)) fail(400, "The e-mail address is not valid")
    return s
}

fun password(text: String): String {
    if (text.length < 8 || text.none { it.isDigit() } || text.none { it.isLetter() }) {
        fail(400, "The password needs at least 8 characters with letters and digits")
    }
    return text
}

/** A one-page PDF with [title] and [lines]. */
fun pdf(title: String, lines: List<String>): Reply {
    fun esc(s: String) = s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val text = (listOf(title) + lines).mapIndexed { i, line ->
        "BT /F1 ${if (i == 0) 16 else 11} Tf 56 ${780 - i * 20} Td (${esc(line)}) Tj ET"
    }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        val at = out.toString().toByteArray(Charsets.ISO_8859_1).size
        out.append("${i + 1} 0 obj\n$body\nendobj\n")
        at
    }
    val xref = out.toString().toByteArray(Charsets.ISO_8859_1).size
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return Reply(200, "application/pdf", out.toString().toByteArray(Charsets.ISO_8859_1))
}
