/*
 * Draws one chart series checkbox inside a lazy list item: kind 0 controls the bars, kind 1 the
 * first line and any other kind the second line. Each branch reads the checked value from the
 * chart settings of a ConsumptionInput state. It takes the matching color from the chart palette
 * in LocalAppColors and the matching legend icon, and hands onToggle to the checkbox. The settings
 * change only through onToggle, never directly here.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import chartui.ChartOptionCheckbox
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionInput
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionUiState
import theme.AppColors
import theme.LocalAppColors

class ConsumptionOptionItem(
    val state: ConsumptionUiState,
    val onToggle: () -> Unit,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Drawing is skipped only when changed masked with 0x11 equals 16 and the composer
                // check passes; changed 16 can skip, while 0 or 17 always draw.
                if ((changed and 0x11) == 16 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    val title = b_2.P(R.string.title_consumption_custom_metering, composer)
                    // state must be a ConsumptionInput or the cast throws; the checkbox shows
                    // showBars, but tapping it only calls onToggle.
                    val checked = (state as ConsumptionInput).chartState.settings.showBars
                    val chartColors = ((composer as s_2).k(LocalAppColors) as AppColors).chart
                    ChartOptionCheckbox(
                        null,
                        title,
                        checked,
                        chartColors.bar,
                        ConsumptionLegendIcons.bar,
                        onToggle,
                        composer,
                        24576,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    // Same layout as the bar option, checked from showLine and using the line
                    // color and icon.
                    val title = b_2.P(2131886110, composer)
                    val checked = (state as ConsumptionInput).chartState.settings.showLine
                    val chartColors = ((composer as s_2).k(LocalAppColors) as AppColors).chart
                    ChartOptionCheckbox(
                        null,
                        title,
                        checked,
                        chartColors.line,
                        ConsumptionLegendIcons.line,
                        onToggle,
                        composer,
                        24576,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    // Reached for every kind other than 0 and 1; checked from showSecondLine and
                    // using the second line color and icon.
                    val title = b_2.P(2131886107, composer)
                    val checked = (state as ConsumptionInput).chartState.settings.showSecondLine
                    val chartColors = ((composer as s_2).k(LocalAppColors) as AppColors).chart
                    ChartOptionCheckbox(
                        null,
                        title,
                        checked,
                        chartColors.secondLine,
                        ConsumptionLegendIcons.secondLine,
                        onToggle,
                        composer,
                        24576,
                    )
                }
            }
        }
    }
}
