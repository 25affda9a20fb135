package ui

import androidx.compose.ui.text.D_2
import info.uiNode

/** Text composables the Java lambdas call; composer and changed flags come last. */
object ComposeScreens {
    private val bbCodeTag = Regex("""\[/?[a-zA-Z*]+(=[^\]]*)?]""")

    /**
     * [text] written with BB code ([b]..[/b], [url=..]..[/url]...) shown as its plain words, in
     * [color] and [style]. The three optional slots (modifier, alignment, line limit) are unused
     * by every caller and left out.
     */
    @JvmStatic
    fun BbCodeText(
        text: String?,
        color: Long,
        style: D_2?,
        modifier: Any?,
        textAlign: Any?,
        maxLines: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val plain = text?.replace(bbCodeTag, "") ?: return
        uiNode("Text", null, mapOf("text" to plain, "color" to color, "style" to style))
    }
}
