/*
 * Turns the contract selection into a stream of free appointment slots. flatMapLatest switches
 * each contract state either to a request for that contract's slots or to the state itself.
 * Successful API items are copied field by field into Appointment, and errors and failures pass
 * through without a request.
 */
package de.brinolia.wl.functionality.service.appointments

import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Free service-visit slots for the selected contract; [apiHolder] holds the [AppointmentsApi]. */
class ServiceAppointmentsLoader(
    val apiHolder: h_2,
    val contractRepository: RentalContractsRepository,
) {
    /**
     * A getter, so the holder is read and cast on every access; a value of another type makes the
     * cast throw ClassCastException.
     */
    val api: AppointmentsApi get() = apiHolder.c as AppointmentsApi

    /** Reloads whenever another contract is selected. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun appointments(): Flow<LoadingState<List<Appointment>>> =
        contractRepository.contracts.flatMapLatest { state ->
            when (state) {
                is LoadingSuccess -> NetworkFlows.requestFlow(
                    { list -> list.map { Appointment(it.id, it.date, it.timeFrom, it.timeTo) } },
                    { api.getAppointments(state.value.contractNumber) },
                )
                is LoadingError -> flowOf(state)
                // A new contract state cancels the inner flow still running for the previous one.
                LoadingFailure -> flowOf(LoadingFailure)
            }
        }
}
