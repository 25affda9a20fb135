// Stand-in for Jetpack Compose's UI text style (machine name D_2): the values a Text is styled
// with. Nothing is measured or drawn; a style only travels to the Text node.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.i
import androidx.compose.ui.text.style.j

class D_2(
    @JvmField val color: Long = r_2.h,
    @JvmField val fontSize: Long = 0L,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val textDecoration: j? = null,
    @JvmField val textAlign: i? = null,
) {
    fun copy(
        color: Long = this.color,
        fontSize: Long = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        textDecoration: j? = this.textDecoration,
        textAlign: i? = this.textAlign,
    ) = D_2(color, fontSize, fontWeight, textDecoration, textAlign)

    override fun toString() = "TextStyle(color=${r_2.i(color)}, fontWeight=$fontWeight, decoration=$textDecoration)"

    companion object {
        /** The default style. */
        @JvmField
        val d = D_2()

        /**
         * copy with defaults: the arguments whose bit in [mask] is set keep the style's value.
         * Bits: 0 color, 1 fontSize, 2 fontWeight, 12 textDecoration (a caller passing only the
         * decoration clears bit 12 alone).
         */
        @JvmStatic
        fun a(
            style: D_2, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
            textDecoration: j?, lineHeight: Long, textAlign: Any?, textIndent: Any?, mask: Int,
        ): D_2 = D_2(
            if (mask and 1 != 0) style.color else color,
            if (mask and 2 != 0) style.fontSize else fontSize,
            if (mask and 4 != 0) style.fontWeight else fontWeight,
            if (mask and 4096 != 0) style.textDecoration else textDecoration,
            style.textAlign,
        )
    }
}

typealias TextStyle = D_2
