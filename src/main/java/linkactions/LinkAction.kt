package linkactions

/** Opens the legal link in row [index] ([title]) through [onOpen], with the theme to pick its page. */
class LinkAction(
    val onOpen: Function2<*, *, *>,
    val title: String,
    val darkTheme: Boolean,
    val privacyState: Any?,
    val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onOpen as (Any?, Any?) -> Any?)(index, darkTheme)
    }
}
