package app.alrolia.nav

/**
 * All four values are required; the destination's argsFrom throws if any is missing.
 */
data class ContractOfferWebViewArgs(
    val title: String,
    val lightThemeUrl: String,
    val darkThemeUrl: String,
    val externalUrl: String
) {
    // Printed under the name of the generated navigation arguments.
    override fun toString(): String =
        "NavArgs(title=$title, lightThemeUrl=$lightThemeUrl, darkThemeUrl=$darkThemeUrl, externalUrl=$externalUrl)"
}
