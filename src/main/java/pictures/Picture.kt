package pictures

/** A picture shown on its own screen: its [source] (a url or a drawable id) and what it shows. */
data class Picture(val source: Any?, val description: String?)
