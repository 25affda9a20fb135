package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService

/**
 * The contract state of [store] and the service the cost data is loaded from. Fields, not
 * getters, because the Java contact screen reads them directly.
 */
class AdditionalCostRepository internal constructor(
    @JvmField val store: AdditionalCostStore,
    internal val service: AdditionalCostApiService,
)
