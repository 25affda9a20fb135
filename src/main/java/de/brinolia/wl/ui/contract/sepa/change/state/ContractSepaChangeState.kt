/*
 * Validates a stream of SEPA form inputs: it wraps each input in the validator and passes the
 * result to the downstream collector.
 */
package de.brinolia.wl.ui.contract.sepa.change.state

import contract.sepa.ContractConclusionSepaPaymentFormInput
import contract.sepa.ValidatedContractConclusionSepaPaymentForm
import kotlinx.coroutines.flow.FlowCollector

/** Each SEPA input becomes exactly one [ValidatedContractConclusionSepaPaymentForm], in order. */
class ContractSepaChangeState(
    private val downstream: FlowCollector<ValidatedContractConclusionSepaPaymentForm>,
) : FlowCollector<ContractConclusionSepaPaymentFormInput> {
    /**
     * Suspends until the downstream collector returns, so the downstream's pace and its exceptions
     * reach the caller.
     */
    override suspend fun emit(value: ContractConclusionSepaPaymentFormInput) =
        downstream.emit(ValidatedContractConclusionSepaPaymentForm(value))
}
