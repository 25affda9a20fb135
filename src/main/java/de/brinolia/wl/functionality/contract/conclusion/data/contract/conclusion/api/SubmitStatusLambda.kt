package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionSubmitResult
import submission.SubmitOutcome

/** Maps the submit answer to the outcome the finish screen shows. */
class SubmitStatusLambda : suspend (ApiProspectCollectionSubmitResult) -> SubmitOutcome {
    override suspend fun invoke(result: ApiProspectCollectionSubmitResult): SubmitOutcome =
        SubmitResultMapper().map(result)
}
