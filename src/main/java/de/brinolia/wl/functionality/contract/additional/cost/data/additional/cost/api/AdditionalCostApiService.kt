package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

/** The Retrofit service of the additional cost endpoints, under the name the component builds it by. */
internal typealias AdditionalCostApiService = AdditionalCostService
