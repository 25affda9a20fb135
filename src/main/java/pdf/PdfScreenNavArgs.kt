/*
 * Bundles a content Uri with a nullable display name in a value-compared data class.
 */
package pdf

import android.net.Uri

data class PdfScreenNavArgs(val uri: Uri, val displayName: String?)
