package navencoding

import android.net.Uri

/** [value] encoded to stand as one route segment or query value. */
fun encodeForRoute(value: String): String = Uri.encode(value)
