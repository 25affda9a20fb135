package de.brinolia.wl.functionality.profile

import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiClient
import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The user's profile; [source] holds the ProfileApiClient.
 */
class ProfileLoader(
    source: l_2,
    val rentalContractsRepository: RentalContractsRepository,
) {
    val dataSource = DataSource(source.c as ProfileApiClient)

    /** Loads the profile once for each collector. */
    @JvmField
    val profileState: Flow<Any?> = dataSource.observe()

    class DataSource(val client: ProfileApiClient) {
        fun observe(): Flow<Any?> = flow {
            emitAll(NetworkFlows.requestFlow({ profile: ApiProfile -> profile }, { client.getProfile() }))
        }
    }
}

/**
 * What the profile screen does with the profile.
 */
class ProfileInteractor(@JvmField val profileRepository: ProfileLoader)

/**
 * Passes each profile state on to the profile screen. The first argument is the unused
 * continuation slot callers pass.
 */
class ProfileFlowLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val interactor: ProfileInteractor,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        collector.emit(state)
    }
}
