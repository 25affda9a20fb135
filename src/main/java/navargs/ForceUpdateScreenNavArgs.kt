/*
 * Holds three nullable strings, with data-class equality, copy and destructuring.
 */
package navargs

data class ForceUpdateScreenNavArgs(
    val description: String?,
    val buttonText: String?,
    val appDownloadLink: String?
)
