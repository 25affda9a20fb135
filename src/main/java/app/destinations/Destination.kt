package app.destinations

import navtarget.NavTarget

/** A place the apartment search start can lead to (start, GPS permission request, toggles). */
interface Destination : NavTarget
