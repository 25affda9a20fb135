// Stand-in for androidx.core's PrecomputedTextCompat.Params (machine name A0.f_2): the paint, text
// direction, break strategy and hyphenation frequency a text is laid out with.
package A0

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class f_2(
    @JvmField val a: TextPaint,
    @JvmField val b: TextDirectionHeuristic,
    @JvmField val c: Int,
    @JvmField val d: Int,
) {
    constructor(params: PrecomputedText.Params) :
        this(params.textPaint, params.textDirection, params.breakStrategy, params.hyphenationFrequency)
}
