package servicedetails

/** The service web view's arguments: its url, the session and the app facts it is given. */
data class ServiceDetailsArgs(
    val url: String,
    val userId: String?,
    val refreshToken: String?,
    val selectedContractId: String,
    val buildNumber: String?,
    val devicePlatform: String?,
    val platformVersion: String?,
    val appVersion: String?,
)
