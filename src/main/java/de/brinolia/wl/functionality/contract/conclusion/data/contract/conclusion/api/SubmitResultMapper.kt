/*
 * Turns the submit endpoint's result into a SubmitOutcome, replacing a null message with an empty
 * string and passing status on as collectionId.
 */
package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionSubmitResult
import submission.SubmitOutcome

class SubmitResultMapper {
    fun map(result: ApiProspectCollectionSubmitResult): SubmitOutcome = SubmitOutcome(
        message = result.message.orEmpty(),
        collectionId = result.status,
    )
}
