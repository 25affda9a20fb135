package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model

/** One tutorial video; length and the chapter bounds are "m:ss" texts. */
data class ApiAdditionalCostsTutorialDetails(
    val id: String,
    val videoUrl: String,
    val length: String,
    val agreementSelections: List<ApiAgreementSelection>,
)

data class ApiAgreementSelection(
    val start: String,
    val end: String,
    val name: String,
    val description: String,
)
