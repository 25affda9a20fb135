// Stand-in for Compose's FontScaleConverterFactory (machine name Y.b_2): a(scale) gives the
// non-linear converter for a font scale above 1.03, null at or below it (a linear one then serves).
// Small text grows by the full scale, large text less: at 100 sp and above sizes stay as they are.
package Y

import X.FontScaleConverter

object b_2 {
    private const val FULL_SCALE_UP_TO_SP = 8f
    private const val UNSCALED_FROM_SP = 100f

    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = if (fontScale <= 1.03f) null else NonLinear(fontScale)

    private class NonLinear(private val scale: Float) : FontScaleConverter {
        private fun factor(sp: Float): Float {
            if (sp <= FULL_SCALE_UP_TO_SP) return scale
            if (sp >= UNSCALED_FROM_SP) return 1f
            val t = (sp - FULL_SCALE_UP_TO_SP) / (UNSCALED_FROM_SP - FULL_SCALE_UP_TO_SP)
            return scale + (1f - scale) * t
        }

        override fun a(sp: Float): Float = sp * factor(sp)

        override fun b(dp: Float): Float {
            // dp grows with sp, so the inverse is found by bisection.
            var low = 0f
            var high = maxOf(dp, UNSCALED_FROM_SP)
            repeat(40) {
                val mid = (low + high) / 2
                if (a(mid) < dp) low = mid else high = mid
            }
            return (low + high) / 2
        }
    }
}
