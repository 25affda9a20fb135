package redirect

/** A deep link that opened the app, kept until the registration sends its origin along. */
data class CommunityRedirect(val id: String)

data class ExternalRedirect(val id: String)

data class CodeRedirect(val code: String)

/** A deep link without data, known by [name]. */
data class StaticRedirect(val name: String)

object StaticRedirects {
    val first = StaticRedirect("apartment_search")
    val second = StaticRedirect("contract_area")
}

object SingleRedirect {
    val instance = StaticRedirect("district")
}

object DirectRedirect {
    val instance = StaticRedirect("direct")
}

object DefaultRedirect {
    val instance = StaticRedirect("default")
}

/** Where a registration came from, sent as the request's origin text ([toString]). */
open class RegistrationOrigin(private val value: String) {
    override fun toString() = value
    override fun equals(other: Any?) = other is RegistrationOrigin && other.value == value
    override fun hashCode() = value.hashCode()
}

class CommunityOrigin(val id: String) : RegistrationOrigin("community:$id")

class ExternalOrigin(val id: String) : RegistrationOrigin("external:$id")

class CodeOrigin(val code: String) : RegistrationOrigin("code:$code")

/** The origins of the redirects without data, in the order of the redirects they stand for. */
object StaticOrigins {
    val first = RegistrationOrigin("apartment_search")
    val second = RegistrationOrigin("district")
    val third = RegistrationOrigin("contract_area")
    val fourth = RegistrationOrigin("direct")
    val fifth = RegistrationOrigin("default")
}
