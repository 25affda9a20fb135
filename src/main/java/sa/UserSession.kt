package sa

/** The signed-in user's session: user id and refresh token. */
data class UserSession(val id: String?, val refreshToken: String?)
