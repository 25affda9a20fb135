/*
 * Holds the Android context, the Retrofit service and the IO dispatcher that
 * CollectionSubmitLambda uses for uploads. It exposes submit as a cold flow, so each collection
 * reruns the uploads and the submission.
 */
package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import de.brinolia.wl.functionality.common.entities.loading.TaskFlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import submission.SubmitOutcome
import upload.UploadFile

class ConclusionDataSource(
    val context: Context,
    val apiService: ProspectCollectionService,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * With replay 1 and the tryEmit in init, each new collector gets one Unit at once; tryEmit
     * succeeds here because the replay buffer has room.
     */
    val uploadSignal = MutableSharedFlow<Unit>(replay = 1)

    init {
        uploadSignal.tryEmit(Unit)
    }

    /** Uploads [files] to the collection item [itemId], then submits the contract's collection. */
    fun submit(contractId: String, itemId: String, files: List<UploadFile>): Flow<TaskFlowResult<SubmitOutcome>> =
        flow { with(CollectionSubmitLambda(this@ConclusionDataSource, contractId, itemId, files)) { invoke() } }
}
