/*
 * Wraps raw SEPA input, trims and uppercases the IBAN and BIC, leaves the owner as entered, and
 * computes both validity flags once at construction.
 */
package contract.sepa

import validation.isValidIban

data class ValidatedContractConclusionSepaPaymentForm(
    val rawUserInput: ContractConclusionSepaPaymentFormInput
) {
    val normalizedInput = rawUserInput.copy(
        iban = rawUserInput.iban.trim().uppercase(), bic = rawUserInput.bic.trim().uppercase(), accountOwner = rawUserInput.accountOwner
    )

    /**
     * An empty IBAN counts as incomplete, not invalid; isValidIban accepts only DE plus 20 digits
     * passing the mod-97 check.
     */
    val hasInvalidIban = normalizedInput.iban.isNotEmpty() && !isValidIban(normalizedInput.iban)

    val isComplete = normalizedInput.iban.isNotEmpty() && normalizedInput.bic.isNotEmpty() && normalizedInput.accountOwner.isNotEmpty() && !hasInvalidIban
}
