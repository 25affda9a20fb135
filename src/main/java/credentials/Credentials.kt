package credentials

/** What the user typed into the login form. */
data class Credentials(val username: String, val password: String)
