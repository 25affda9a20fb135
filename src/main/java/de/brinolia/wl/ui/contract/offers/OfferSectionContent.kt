/*
 * Emits one of three offer-section layouts from the same label, text and onClick, chosen by kind.
 * Kind 0 gives a BoolField whose change callback is kept between runs. Kind 1 gives a headline
 * plus action content that depends on text being null. Every other value gives a scrollable
 * vertical block with an image, a title, a spacer and a TextBox. All three branches first apply
 * the same skip test on changedParam, and Unit is returned whatever is emitted.
 */
package de.brinolia.wl.ui.contract.offers

import androidx.compose.animation.L_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.layout.u_2
import callbacks.ValueCallback
import components.Fields
import de.brinolia.wl.ui.common.ActionContent
import resources.Painters
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import widgets.TextBoxes

/**
 * Composable content of an offer section; [kind] selects which of the three layouts is emitted.
 */
class OfferSectionContent(
    @JvmField val label: String?,
    @JvmField val text: String?,
    @JvmField val onClick: () -> Unit,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Shared entry for all kinds; composerParam must be a ComposerImpl and changedParam a Number,
     * or the casts throw ClassCastException.
     */
    override fun invoke(composerParam: Any?, changedParam: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerParam as Composer
                // Skip test: Q() is called instead of emitting only when the low two bits of
                // changedParam equal 2 and D() holds. For changedParam 6, 6 and 3 is 2, so D()
                // decides; for 5 the result is 1 and the content is always built.
                if (((changedParam as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    composer.Q()
                } else {
                    val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-1419487586)
                    val textChanged = composerImpl.f(text)
                    // Uses `or`, not `||`, so f is called for onClick as well even when text
                    // already reported a change; the combined flag decides whether the stored
                    // callback is replaced.
                    val invalid = textChanged or composerImpl.f(onClick)
                    // Remembered callback, recreated when text or onClick change
                    var callback = composerImpl.M()
                    // A new ValueCallback is built and passed to g0 when either input changed or
                    // M() returned n_2.a; otherwise the earlier instance is reused, so BoolField
                    // receives the same callback object between runs.
                    if (invalid || callback === n_2.a) {
                        callback = ValueCallback(14, text, onClick)
                        composerImpl.g0(callback)
                    }
                    val onValueChange = callback as Function1<*, *>
                    composerImpl.q(false)
                    Fields.BoolField(modifier, label, onValueChange, null, null, null, null, composerImpl, 6, 120)
                }
            }

            1 -> {
                val composer = composerParam as Composer
                if (((changedParam as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    composer.Q()
                } else {
                    val colorsLocal = ThemeLocals.LocalColors
                    val composerImpl = composer as ComposerImpl
                    // Colors and typography are read from ThemeLocals on each run of this branch,
                    // and the headline below uses the primary text color with the headline style.
                    val textColors = (composerImpl.k(colorsLocal) as AppColors).text
                    val textStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).headline
                    h6_2.b(
                        label, null, textColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65530,
                    )
                    // The action content is only visible while there is no text
                    L_2.d(
                        G_2.a, text == null, null, null, null, null,
                        androidx.compose.runtime.internal.g_2.c(-1564011695, ActionContent(onClick, 20), composer),
                        composer, 1572864, 30,
                    )
                }
            }

            else -> {
                // Reached for kind 2 and for every other value outside 0 and 1, including negative
                // kinds.
                val composer = composerParam as Composer
                if (((changedParam as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    composer.Q()
                } else {
                    // The state from r_2.r is passed to r_2.t together with
                    // J0_2.c(modifierCompanion, 1.0f), and that result is the base that
                    // paddedModifier builds on.
                    val scrollState = androidx.compose.foundation.r_2.r(composer)
                    val modifierCompanion = androidx.compose.ui.o_2.c
                    val scrollModifier = androidx.compose.foundation.r_2.t(J0_2.c(modifierCompanion, 1.0f), scrollState)
                    // The same 24f value feeds both b_2.q on the scroll modifier and l_2.g for
                    // verticalArrangement, so changing it changes both.
                    val spacing = 24f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.q(scrollModifier, spacing, 0.0f, 2)
                    val horizontalAlignment = androidx.compose.ui.b_2.m
                    val verticalArrangement = androidx.compose.foundation.layout.l_2.g(spacing)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.X(-483455358)
                    val measurePolicy = E_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                    composerImpl.X(-1323940314)
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val materializer = u_2.m(paddedModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    // c_2.t runs whenever O is set, and also when M() no longer equals the hash
                    // read from P at the start of this block.
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        androidx.compose.animation.c_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.animation.c_2.u(0, materializer, c1_2(composerImpl), composerImpl, 2058660585)
                    androidx.compose.foundation.r_2.c(
                        Painters.painterResource(2131231087, composerImpl), null, null,
                        androidx.compose.ui.b_2.e, androidx.compose.ui.layout.k_2.b, 0.0f, null, composerImpl, 27696,
                        100,
                    )
                    // W(-135347984) and the q(false) after the title choice bracket only that
                    // choice, so the b_2.P lookup runs inside that block.
                    composerImpl.W(-135347984)
                    // Falls back to the string from b_2.P when label is null or empty; for label
                    // "" the fallback is shown, for "Offer" the label itself.
                    val title = if (label.isNullOrEmpty())
                        android.support.v4.media.session.b_2.P(2131886412, composerImpl)
                    else
                        label
                    composerImpl.q(false)
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as AppColors).text
                    val textStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).headline
                    h6_2.b(
                        title, null, textColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 0, 0, 65530,
                    )
                    androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(J0_2.b))
                    // TextBox gets text and onClick directly, so a click here runs the same
                    // onClick as in the other layouts.
                    TextBoxes.TextBox(J0_2.e(modifierCompanion, 1.0f), text, false, onClick, composerImpl, 6, 4)
                    androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                }
            }
        }
        // Unit is returned for every kind, including the skipped path.
        return Unit
    }
}
