package servicedetails

/**
 * The service web view's arguments: its url, the session and the app facts it is given. The route
 * carries none of title, description, customerId, contractNumber and language; they stay empty
 * unless a caller sets them.
 */
data class ServiceDetailsArgs(
    val url: String,
    val userId: String?,
    val refreshToken: String?,
    val selectedContractId: String,
    val buildNumber: String?,
    val devicePlatform: String?,
    val platformVersion: String?,
    val appVersion: String?,
    val title: String = "",
    val description: String = "",
    val customerId: String? = null,
    val contractNumber: String? = null,
    val language: String? = null,
) {
    val contractId: String get() = selectedContractId
}
