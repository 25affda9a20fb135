package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionUiState

/**
 * A card of the chart options sheet as a lazy item: [kind] 0 the bars, 1 the line, 2 the second
 * line, drawn as [ConsumptionOptionItem]; a tap calls [onClick].
 */
class ConsumptionCardLambda(
    private val state: ConsumptionUiState,
    private val onClick: Function0<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ConsumptionOptionItem(state, { onClick(); Unit }, kind)
            .invoke(scope as LazyItemScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
