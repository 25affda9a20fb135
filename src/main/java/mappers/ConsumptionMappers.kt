/*
 * Wraps a plain consumption amount as ConsumptionState's Value case.
 */
package mappers

import consumption.ConsumptionState

fun toConsumptionState(amount: Double): ConsumptionState = ConsumptionState.Value(amount)
