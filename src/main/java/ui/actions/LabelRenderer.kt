/*
 * Provides composable lambdas that turn a prepayment state or an amount into display text.
 */
package ui.actions

import androidx.compose.runtime.Composable
import app.compose.ScreenComposables
import prepayment.PrepaymentState

object LabelRenderer {
    val itemLabelSlot: @Composable (PrepaymentState) -> String = { it.label }

    val amountLabelSlot: @Composable (Double) -> String = { ScreenComposables.formatCurrency(it) }
}
