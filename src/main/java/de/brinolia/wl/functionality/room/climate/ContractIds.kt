package de.brinolia.wl.functionality.room.climate

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** The id of the contract a loaded contract state carries, or null if it carries none. */
internal fun contractIdOf(value: Any?): String? = when (value) {
    is Contract -> value.id
    is Contracts -> value.selected?.id
    is String -> value
    else -> null
}

/**
 * Shared step of the room-climate transforms: a loaded contract starts [load] for its id and
 * passes on all its states; an error or failure of the contract is passed on unchanged and sends
 * no request.
 */
internal suspend fun FlowCollector<Any?>.emitForContract(contractState: Any?, load: (String) -> Flow<Any?>) {
    when (contractState) {
        is LoadingSuccess<*> -> {
            val contractId = contractIdOf(contractState.value)
            if (contractId == null) {
                emit(LoadingError(ErrorReason("No contract selected")))
            } else {
                emitAll(load(contractId))
            }
        }
        is LoadingState<*> -> emit(contractState)
        else -> emit(LoadingError(ErrorReason("No contract selected")))
    }
}
