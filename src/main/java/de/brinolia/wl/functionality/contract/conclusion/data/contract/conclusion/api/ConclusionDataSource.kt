package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

class ConclusionDataSource(
    val context: Context,
    val apiService: ProspectCollectionService,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * With replay = 1, a collector that subscribes later still gets the last signal straight away.
     */
    val uploadSignal = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Seeds the replay cache. tryEmit succeeds here even without subscribers because replay
        // gives buffer space.
        uploadSignal.tryEmit(Unit)
    }
}
