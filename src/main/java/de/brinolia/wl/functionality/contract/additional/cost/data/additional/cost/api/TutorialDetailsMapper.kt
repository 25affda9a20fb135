package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialDetails
import domain.AgreementSelection
import domain.TutorialDetails

/**
 * Mapper from [ApiAdditionalCostsTutorialDetails] to [TutorialDetails].
 */
internal fun ApiAdditionalCostsTutorialDetails.toTutorialDetails() = TutorialDetails(id = this.id,
    videoUrl = this.videoUrl,
    lengthText = this.length,
    length = this.length.split(":")[0].toInt() * 60_000L +  /* milliseconds */
            this.length.split(":")[1].toInt() * 1000L,
    agreementSelections = this.agreementSelections.map { apiAgreementSelection ->
        AgreementSelection(
            start = apiAgreementSelection.start.split(":")[0].toInt() * 60_000L +
                    apiAgreementSelection.start.split(":")[1].toInt() * 1000L,
            startText = apiAgreementSelection.start,
            end = apiAgreementSelection.end.split(":")[0].toInt() * 60_000L +
                    apiAgreementSelection.end.split(":")[1].toInt() * 1000L,
            endText = apiAgreementSelection.end,
            name = apiAgreementSelection.name,
            description = apiAgreementSelection.description
        )
    })
