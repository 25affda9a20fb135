package app.contact.callback

import destinations.RouteSpec

object CallbackDestination {
    /** Ordering a call back: the callback form. */
    val ORDER_CALLBACK = RouteSpec("callback_screen")
}
