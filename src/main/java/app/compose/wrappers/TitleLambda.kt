package app.compose.wrappers

import info.uiText

/**
 * The content of a [ButtonLambda]'s button: its [text] with the [subtitle] below it. [variant] is
 * 0 at the one call site.
 */
class TitleLambda(
    @JvmField val variant: Int,
    @JvmField val text: String?,
    @JvmField val subtitle: String?,
) : (Any?, Any?) -> Any? {
    /** (composer, changed), as the surface hands its content. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uiText(text)
        uiText(subtitle)
        return Unit
    }
}
