package markerupdates

import com.google.maps.android.compose.i0_2

/**
 * Hands a changed marker option to the marker node. [index] picks the option: 11 to 14 the click,
 * info-window click, close and long-click handlers, 6 and 16 the info window and info content.
 * The drawing options (alpha, anchors, flags, icon, position, rotation, texts, z-index) have no
 * map to reach here, so they are kept by the composition only.
 */
class MarkerUpdateLambda(private val index: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) {
        val marker = node as? i0_2 ?: return
        when (index) {
            11 -> marker.d = value as Function1<*, *>?
            12 -> marker.e = value as Function1<*, *>?
            13 -> marker.f = value as Function1<*, *>?
            14 -> marker.g = value as Function1<*, *>?
            6 -> marker.h = value as Function3<*, *, *, *>?
            16 -> marker.i = value as Function3<*, *, *, *>?
        }
    }
}
