package origins

import redirect.RegistrationOrigin

object OriginParameters {
    /** The origin as the registration request's text parameter; null without an origin. */
    fun toParameter(origin: RegistrationOrigin?): String? = origin?.toString()
}
