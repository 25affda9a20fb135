/*
 * Carries the raw SEPA payment fields; trimming and uppercasing happen in the validated form.
 */
package contract.sepa

data class ContractConclusionSepaPaymentFormInput(
    val iban: String,
    val bic: String,
    val accountOwner: String
)
