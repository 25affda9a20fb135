/*
 * Turns each contract state from the picker into a flow of one former-renter item: a success state
 * starts a network request for that contract, and any other state is re-emitted unchanged. Each
 * fetcher class is a suspend function taking a collector and a state, and all of them delegate to
 * loadForContract. They differ only in which RenterLoader api call and which mapper they pass to
 * NetworkFlows.requestFlow.
 */
package de.brinolia.wl.functionality.former.renter

import contracts.ContractRequest
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.BankAccountInfoMapper
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.ContactMapper
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterInfoMapper
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiBankAccountInfo
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiContact
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiFormerRenterInfo
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiMeterReading
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Flow transforms of the former-renter screens: for each contract state they load one item of
// the contract, or pass error and failure states on without a request. The first argument of each
// is the unused continuation slot callers pass; erId is the id of the checklist item.

private suspend fun FlowCollector<Any?>.loadForContract(state: Any?, load: (String) -> Flow<Any?>) {
    if (state is LoadingSuccess<*>) {
        // The picker's selected contract, or a contract request with its details.
        val contract = state.data
        // The data must be a ContractRequest, whose number sits in its details, or a Contract; any
        // other type fails the cast.
        emitAll(load(if (contract is ContractRequest) contract.details.contractNumber else (contract as Contract).contractNumber))
    } else {
        // Wraps the state in a single-value flow, so the collector gets exactly that state once
        // and no request is made.
        emitAll(EnvironmentFlow(state, 9))
    }
}

/**
 * A null erId is sent as an empty string; the answer is mapped to the domain model by
 * BankAccountInfoMapper.
 */
class BankAccountFetcher(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val useCase: RenterLoader,
    private val erId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) = collector.loadForContract(state) { contractId ->
        NetworkFlows.requestFlow(
            { info: ApiBankAccountInfo -> BankAccountInfoMapper.map(info) },
            { useCase.renterRepository.api.getBankAccountInfo(contractId, erId.orEmpty()) },
        )
    }
}

/**
 * Same path as BankAccountFetcher, with ContactMapper applied to the answer.
 */
class ContactFetcher(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val useCase: RenterLoader,
    private val erId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) = collector.loadForContract(state) { contractId ->
        NetworkFlows.requestFlow(
            { contact: ApiContact -> ContactMapper.map(contact) },
            { useCase.renterRepository.api.getContact(contractId, erId.orEmpty()) },
        )
    }
}

/**
 * The reading is passed on as the api model, with no mapping step.
 */
class MeterReadingFetcher(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val useCase: RenterLoader,
    private val erId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) = collector.loadForContract(state) { contractId ->
        NetworkFlows.requestFlow(
            { reading: ApiMeterReading -> reading },
            { useCase.renterRepository.api.getMeterReading(contractId, erId.orEmpty()) },
        )
    }
}

/** Loads the news item at the head of the former-renter checklist. */
class FormerRenterStateFetcher(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val useCase: RenterLoader,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Unlike the other fetchers, this call takes only the contract number, without an item id.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) = collector.loadForContract(state) { contractId ->
        NetworkFlows.requestFlow(
            { info: ApiFormerRenterInfo -> FormerRenterInfoMapper.map(info) },
            { useCase.renterRepository.api.getChecklistNewsItem(contractId) },
        )
    }
}
