package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model

/** The list page of tutorial videos; missing texts become empty in the mapper. */
data class ApiAdditionalCostsTutorialOverview(
    val headline: String?,
    val footerMessage: String?,
    val videos: List<ApiAdditionalCostsTutorial> = emptyList(),
)

data class ApiAdditionalCostsTutorial(
    val id: String,
    val name: String,
    val headline: String,
    val description: String,
)
