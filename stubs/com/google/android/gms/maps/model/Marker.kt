// Stand-in for Google Maps' Marker under the member names the marker updaters call: [proxy] is the
// remote marker delegate its settings are sent to (none here, as no map service runs), enqueue
// sets its tag, hasPending tells whether its info window is shown, flush shows the info window
// again so that it picks up a changed title or snippet.
package com.google.android.gms.maps.model

class Marker(@JvmField val proxy: Any? = null) {
    var tag: Any? = null
        private set
    private var infoWindowShown = false

    fun enqueue(tag: Any?) {
        this.tag = tag
    }

    fun hasPending(): Boolean = infoWindowShown

    fun flush() {
        infoWindowShown = true
    }
}
