package fontvariation

/** Builds the CSS-like font-variation-settings string a Paint takes from a list of settings. */
object VariationSettings {
    /** Joins [settings] with [separator] (", " when null), each written by [transform]; [mask] is unused. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun join(settings: Iterable<*>, separator: CharSequence?, transform: Function1<*, *>?, mask: Int): String {
        val write = transform as Function1<Any?, Any?>?
        return settings.joinToString(separator ?: ", ") { (write?.invoke(it) ?: it).toString() }
    }
}
