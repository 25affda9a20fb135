/*
 * Builds the content of a card. A column holds a row with the title text and a switch, followed by
 * an optional subtitle text. The switch's checked flag lives in a state holder kept in a composer
 * slot and seeded from initiallyChecked. Each toggle writes that holder and then calls
 * onCheckedChange. Column and row nodes are set up with the same sequence of composer calls, one
 * after the other.
 */
package de.brinolia.wl.ui.common

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.H0_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.material3.h6_2
import androidx.compose.material3.w5_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.text.D_2
import theme.AppThemeLocal
import theme.AppThemeLocals

class SwitchCardComposable(
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val titleStyle: D_2,
    private val subtitleStyle: D_2,
    private val subtitle: String?,
    private val title: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val initiallyChecked: Boolean,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val `$this$Card` = p1 as F_2
        val `$composer` = p2 as s_2
        val `$changed` = (p3 as Number).toInt()
        // Masking with 0x11 keeps bits 0x1 and 0x10. A value of 16 means 0x1 is clear, and if D()
        // is also true, Q() replaces the whole content.
        if ((`$changed` and 0x11) == 16 && `$composer`.D()) {
            `$composer`.Q()
        } else {
            val baseModifier = androidx.compose.ui.o_2.c
            // The chain is built inside-out: e with 1f first, then b with 0f and 54f, then p with
            // 16f and 16f, which is applied last.
            val modifier = androidx.compose.foundation.layout.b_2.p(
                J0_2.b(J0_2.e(baseModifier, 1f), 0f, 54f, 1), 16f, 16f
            )
            // The steps from here to the first u call are repeated for the row. Each time: read P
            // and m(), call a0(), then l(factory) when O is true, else j0(). Then set the measure
            // policy and locals through e_2.E.
            `$composer`.X(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.E_2.a(
                androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.l, `$composer`
            )
            `$composer`.X(-1323940314)
            val compositeKeyHash = `$composer`.P
            val localMap = `$composer`.m()
            val factory = androidx.compose.ui.node.l_2.b
            val modifier1 = androidx.compose.ui.layout.u_2.m(modifier)
            `$composer`.a0()
            if (`$composer`.O) {
                `$composer`.l(factory)
            } else {
                `$composer`.j0()
            }
            androidx.compose.runtime.e_2.E(`$composer`, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.e_2.E(`$composer`, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written when O is true or when M() differs from the hash read before
            // a0().
            if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
                androidx.compose.animation.c_2.t(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.animation.c_2.u(
                0, modifier1, androidx.compose.runtime.c1_2(`$composer`), `$composer`, 2058660585
            )
            val modifier2 = J0_2.e(baseModifier, 1f)
            `$composer`.X(693286680)
            val rowMeasurePolicy = H0_2.a(
                androidx.compose.foundation.layout.l_2.a, androidx.compose.ui.b_2.j, `$composer`
            )
            `$composer`.X(-1323940314)
            val compositeKeyHash1 = `$composer`.P
            val localMap1 = `$composer`.m()
            val modifier3 = androidx.compose.ui.layout.u_2.m(modifier2)
            `$composer`.a0()
            if (`$composer`.O) {
                `$composer`.l(factory)
            } else {
                `$composer`.j0()
            }
            androidx.compose.runtime.e_2.E(`$composer`, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.e_2.E(`$composer`, localMap1, androidx.compose.ui.node.l_2.d)
            if (`$composer`.O || `$composer`.M() != compositeKeyHash1) {
                androidx.compose.animation.c_2.t(compositeKeyHash1, `$composer`, compositeKeyHash1, setCompositeKeyHash)
            }
            androidx.compose.animation.c_2.u(
                0, modifier3, androidx.compose.runtime.c1_2(`$composer`), `$composer`, 2058660585
            )
            val rowScopeInstance = androidx.compose.foundation.layout.Y_2.c
            // The subtitle call below uses the same argument list, except for the text, modifier,
            // color, style and the 0 versus 48 flag.
            h6_2.b(
                title, rowScopeInstance.a(baseModifier, 1f, true), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, titleStyle, `$composer`, 0, 3120, 55288
            )
            androidx.compose.foundation.layout.b_2.d(`$composer`, J0_2.p(baseModifier, 8f))
            `$composer`.W(-1082848189)
            // If M() returns n_2.a, a holder is created from initiallyChecked and stored with g0.
            // Otherwise the stored holder is reused, so later values of initiallyChecked do not
            // reach it.
            var value = `$composer`.M()
            val Empty = androidx.compose.runtime.n_2.a
            if (value == Empty) {
                value = androidx.compose.runtime.e_2.z(initiallyChecked, androidx.compose.runtime.o0_2.e)
                `$composer`.g0(value)
            }
            @Suppress("UNCHECKED_CAST")
            val checked = value as n0_2
            `$composer`.q(false)
            // All three reads use the same AppThemeLocals.localTheme local.
            val onSurfaceVariant = (`$composer`.k(AppThemeLocals.localTheme) as AppThemeLocal).colors.onSurfaceVariant
            val outline = (`$composer`.k(AppThemeLocals.localTheme) as AppThemeLocal).outline
            val surface = (`$composer`.k(AppThemeLocals.localTheme) as AppThemeLocal).colors.surface
            val checked1 = checked.value as Boolean
            val modifier4 = J0_2.n(baseModifier, 40f, 24f)
            // The same five colors, surface, onSurfaceVariant, surface, outline, outline, are
            // passed twice in the same order.
            val onSurfaceVariant1 = androidx.compose.material3.o_2.t(
                surface, onSurfaceVariant, surface, outline, outline,
                surface, onSurfaceVariant, surface, outline, outline, `$composer`
            )
            `$composer`.W(-1082832427)
            val onChange = onCheckedChange
            val value1 = `$composer`.f(onChange)
            var value2 = `$composer`.M()
            // The wrapper is rebuilt and stored when f(onChange) is true or the slot is empty;
            // otherwise the stored wrapper is reused.
            if (value1 || value2 == Empty) {
                // The remembered holder is written before the caller is told, and the switch's
                // checked value is read from that holder, not from onCheckedChange.
                val value3 = { it: Boolean ->
                    checked.value = it
                    onChange(it)
                }
                `$composer`.g0(value3)
                value2 = value3
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChangeFunction = value2 as (Boolean) -> Unit
            `$composer`.q(false)
            w5_2.a(checked1, onCheckedChangeFunction, modifier4, null, enabled, onSurfaceVariant1, null, `$composer`, 384, 72)
            androidx.compose.animation.c_2.y(`$composer`, false, true, false, false)
            `$composer`.W(-1853588854)
            val retainDescription = subtitle
            // A null subtitle adds nothing inside this group. A non-null one adds a spacer from
            // m(baseModifier, 2f) and then the text with e(baseModifier, 1f).
            if (retainDescription != null) {
                androidx.compose.foundation.layout.b_2.d(`$composer`, J0_2.m(baseModifier, 2f))
                h6_2.b(
                    retainDescription, J0_2.e(baseModifier, 1f), subtitleColor, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, subtitleStyle, `$composer`, 48, 3120, 55288
                )
            }
            androidx.compose.animation.c_2.y(`$composer`, false, false, true, false)
            `$composer`.q(false)
        }
    }
}
