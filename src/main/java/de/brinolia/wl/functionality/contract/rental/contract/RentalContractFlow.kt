package de.brinolia.wl.functionality.contract.rental.contract

import de.brinolia.wl.functionality.badge.counter.MappedFlow
import kotlinx.coroutines.flow.Flow

/**
 * The contract flow as the trigger of a transformLatest chain: an unchanged contract state does
 * not restart the load behind it. A class of its own so that Java callers can build it.
 */
class RentalContractFlow<T>(source: Flow<T>, variant: Int) : MappedFlow<T>(source, variant)

typealias ContractFlowTransform<T> = MappedFlow<T>
