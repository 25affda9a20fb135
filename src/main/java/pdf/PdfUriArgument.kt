package pdf

import android.net.Uri

/** How the PDF screen's uri argument travels in a route. */
object PdfUriArgument {
    object converter {
        fun uriToString(uri: Uri): String = uri.toString()
    }
}
