/*
 * Runs as an extension on the collector of the flow built in ConclusionDataSource.submit, so what
 * it emits goes straight into that flow. The uploads gate the submission: nothing reaches the
 * submit step until every file upload has returned.
 */
package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.TaskFlowResult
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import submission.SubmitOutcome
import upload.UploadFile

/**
 * Uploads all [files] in parallel on the IO dispatcher. Emits a failure unless every upload
 * produced a result; otherwise emits the flow that submits the collection.
 */
class CollectionSubmitLambda(
    private val dataSource: ConclusionDataSource,
    private val contractId: String,
    private val itemId: String,
    private val files: List<UploadFile>,
) {

    suspend operator fun FlowCollector<TaskFlowResult<SubmitOutcome>>.invoke() {
        // coroutineScope waits for all async uploads. If one throws, the others are cancelled and
        // the exception leaves invoke instead of becoming a Failure.
        val uploadResults = coroutineScope {
            files
                .map { file ->
                    async {
                        withContext(dataSource.ioDispatcher) { FileUploadLambda(dataSource, file).run { invoke() } }
                    }
                }
                .awaitAll()
                .filterNotNull()
        }

        // A null upload result counts as failed: with three files and one null result, two results
        // remain, 2 != 3, and a Failure is emitted.
        val uploadOk = uploadResults.size == files.size
        if (!uploadOk) {
            emit(TaskFlowResult.Failure(ErrorReason()))
            return
        }

        emitAll(
            NetworkFlows.fetch(
                SubmitStatusLambda(),
                SubmitCollectionLambda(dataSource, contractId, itemId, files),
            ),
        )
    }
}
