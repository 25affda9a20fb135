// Stand-in for maps-compose (Google Maps for Compose) under its machine names: the camera and
// marker states, the map applier and the marker nodes a map composes. No map is drawn: each
// marker is a node of kind "Marker" in the node tree, with its title and its click handler.
package com.google.maps.android.compose

import android.content.ComponentCallbacks
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.o0_2
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleRegistry

/** The camera of a map (CameraPositionState); [c] holds its CameraPosition. */
class g_2(position: Any?) {
    @JvmField
    val c = n0_2(position, o0_2.e)
}

/** Where a marker is (MarkerState); [a] holds its LatLng. */
class j0_2(position: Any?) {
    @JvmField
    val a = n0_2(position, o0_2.e)
}

/**
 * What a map view keeps in its tag while it is shown: the component callbacks it registered ([a])
 * and the lifecycle it drives ([b]).
 */
class MapTagData(@JvmField val a: ComponentCallbacks, @JvmField val b: LifecycleRegistry)

/** The markers a map holds (the map applier): the marker nodes in the order they were added. */
open class t_2 {
    val markers = ArrayList<i0_2>()
}

/**
 * A marker on the map (MarkerNode). [b] is the marker itself; [d], [e], [f] and [g] are its click,
 * info-window click, info-window close and info-window long-click handlers; [h] and [i] its
 * info-window and info-content composables.
 */
class i0_2(
    @JvmField val applier: t_2?,
    @JvmField val tag: Any?,
    @JvmField val compositionContext: Any?,
    @JvmField val state: j0_2,
    @JvmField var b: com.google.android.gms.maps.model.Marker,
    @JvmField var d: Function1<*, *>?,
    @JvmField var e: Function1<*, *>?,
    @JvmField var f: Function1<*, *>?,
    @JvmField var g: Function1<*, *>?,
    @JvmField var h: Function3<*, *, *, *>?,
    @JvmField var i: Function3<*, *, *, *>?,
    @JvmField val title: String?,
    @JvmField val snippet: String?,
) {
    /** Clicks the marker: runs its click handler with the marker; true when the click was handled. */
    @Suppress("UNCHECKED_CAST")
    fun click(): Boolean = ((d as Function1<Any?, Any?>?)?.invoke(b) as? Boolean) ?: false

    override fun toString() = "Marker(title=$title, position=${state.a.value})"
}

/**
 * Makes a marker node (the factory a marker composable hands to the map applier): the marker gets
 * the options the composable was given; the applier keeps the node.
 */
class f0_2(
    private val applier: t_2?,
    private val tag: Any?,
    private val compositionContext: Any?,
    private val state: j0_2,
    private val onClick: Function<*>?,
    private val onInfoWindowClick: Function<*>?,
    private val onInfoWindowClose: Function<*>?,
    private val onInfoWindowLongClick: Function<*>?,
    private val infoWindow: Function<*>?,
    private val infoContent: Function<*>?,
    private val title: String?,
    private val alpha: Float,
    private val anchor: Long,
    private val draggable: Boolean,
    private val flat: Boolean,
    private val icon: Any?,
    private val infoWindowAnchor: Long,
    private val rotation: Float,
    private val snippet: String?,
    private val contentDescription: String?,
    private val visible: Boolean,
    private val zIndex: Float,
) : Function0<i0_2> {
    override fun invoke(): i0_2 {
        val node = i0_2(
            applier, tag, compositionContext, state, com.google.android.gms.maps.model.Marker(),
            onClick as Function1<*, *>?, onInfoWindowClick as Function1<*, *>?, onInfoWindowClose as Function1<*, *>?,
            onInfoWindowLongClick as Function1<*, *>?, infoWindow as Function3<*, *, *, *>?, infoContent as Function3<*, *, *, *>?,
            title, snippet,
        )
        applier?.markers?.add(node)
        return node
    }
}

/**
 * The node factory of a marker: the marker node rides in a LayoutNode of kind "Marker" (under the
 * key "node"), which shows its title and clicks it.
 */
class h0_2(private val factory: Function0<i0_2>) : Function0<LayoutNode> {
    override fun invoke(): LayoutNode {
        val marker = factory.invoke()
        return LayoutNode().apply {
            kind = "Marker"
            info["text"] = marker.title
            info["node"] = marker
            info["onClick"] = { marker.click() }
        }
    }
}

/**
 * Composes a marker again with the arguments it was composed with (its restart lambda); the whole
 * tree recomposes here, so it only keeps them.
 */
class e0_2(vararg args: Any?) : Function2<Any?, Any?, Unit> {
    private val args = args.toList()
    override fun invoke(composer: Any?, changed: Any?) {}
}

/** Composes a marker with its defaults again (its restart lambda); it only keeps the arguments. */
class g0_2(vararg args: Any?) : Function2<Any?, Any?, Unit> {
    private val args = args.toList()
    override fun invoke(composer: Any?, changed: Any?) {}
}
