package de.brinolia.wl.functionality.survey

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.survey.data.api.SurveyApiService

/** What the survey list works with: the selected contract and the survey service. */
class SurveyState(
    val contractRepository: RentalContractsRepository,
    val api: SurveyApiService,
)
