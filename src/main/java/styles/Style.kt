package styles

/** A named set of style attributes; a style inherits the attributes it does not set itself. */
class Style {
    val attributes = linkedMapOf<String, Any?>()

    /** Takes over the attributes of [parent] that this style does not set yet. */
    fun inherit(parent: Style?) {
        parent?.attributes?.forEach { (key, value) -> if (key !in attributes) attributes[key] = value }
    }
}
