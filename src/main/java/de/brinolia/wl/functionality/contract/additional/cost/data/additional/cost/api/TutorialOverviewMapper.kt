package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialOverview
import domain.Tutorial
import domain.TutorialOverview

/**
 * Mapper from [ApiAdditionalCostsTutorialOverview] to [TutorialOverview].
 *
 * In case of said objekt not being present in the api model, default values will be generated
 */
internal fun ApiAdditionalCostsTutorialOverview.toTutorialOverview() = TutorialOverview(this.headline ?: "",
    this.footerMessage ?: "",
    this.videos.map { Tutorial(it.id, it.name, it.headline, it.description) })
