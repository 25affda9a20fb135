package persistentset

/** The neighbours of an element of the ordered set; ae.b_2.a where there is none. */
data class ElementLinks(val previous: Any?, override val next: Any?) : B.b_2
