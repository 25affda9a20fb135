/*
 * Draws one row of a lazy list of additional agreements. It folds the results of composer calls
 * into the changed bits, and from them decides whether to draw the row or take the else branch. To
 * draw the row, it looks up the agreement at the given index. It then reuses or rebuilds a
 * ClickCallback bound to that agreement. Finally it passes the agreement's label and value, an
 * AVAILABLE state and that callback to ClickableSettingRow.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import agreements.AdditionalAgreement
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import availability.AvailabilityState
import de.brinolia.wl.functionality.contract.payment.activity.ClickCallback
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import screens.ClickableSettingRow

class AdditionalAgreementItemContent(
    private val items: List<AdditionalAgreement>,
    private val onAdditionalAgreementClick: (AdditionalAgreement) -> Unit,
) : Lambda<Unit>(4), Function4<c_2, Int, o_2?, Int, Unit> {
    override fun invoke(
        lazyItem: c_2,
        index: Int,
        composer: o_2?,
        changed: Int,
    ) {
        val composer = composer as s_2
        var bits = changed
        if (((changed and 14) == 0)) {
            // The bits under mask 14 are set here only when the caller left them at zero: 4 when
            // composer.f(lazyItem) is true, 2 otherwise.
            bits = changed or (if (composer.f(lazyItem)) 4 else 2)
        }

        if ((changed and 112) == 0) {
            // The same applies to the bits under mask 112, set from composer.d(index). For
            // example, changed 0 with both checks false gives bits 18, and 18 and 731 is 18, not
            // 146, so the row is still drawn.
            bits = bits or (if (composer.d(index)) 32 else 16)
        }

        // Skip when neither the item scope nor the index changed and the composer allows skipping.
        if ((bits and 731) != 146 || !composer.D()) {
            // The index must lie within items, or this lookup throws.
            val item = this.items[index]
            composer.W(1740078721)
            val label = item.label
            val availability = AvailabilityState.AVAILABLE
            composer.W(-1606427172)
            val onClick = onAdditionalAgreementClick
            val invalid = composer.f(onClick) or composer.h(item)
            var rememberedValue = composer.M()
            // The callback is rebuilt when either check on onClick or item is true, or when the
            // stored value equals n_2.a; otherwise the stored one is reused.
            if (invalid || rememberedValue == n_2.a) {
                rememberedValue = ClickCallback(8, onAdditionalAgreementClick, item)
                composer.g0(rememberedValue)
            }
            val onClickAction = rememberedValue as Function0<*>

            // The two q(false) calls here and after the row match the two W calls made above.
            composer.q(false)
            ClickableSettingRow(
                null,
                label,
                item.value,
                availability,
                onClickAction,
                composer,
                3072,
            )
            composer.q(false)
        } else {
            composer.Q()
        }
    }
}
