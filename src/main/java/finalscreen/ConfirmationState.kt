/*
 * Whether the user still has other active contracts.
 */
package finalscreen

data class ConfirmationState(val hasOtherActiveContracts: Boolean)
