package licenses

/** One open source licence entry of the licences screen; [key] is its library's id. */
data class LicenseInfo(
    val name: String,
    val url: String,
    val year: String,
    val spdxId: String,
    val content: String,
    val key: String,
)
