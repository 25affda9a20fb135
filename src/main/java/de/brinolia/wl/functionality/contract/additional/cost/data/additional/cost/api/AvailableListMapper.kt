package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import apimodel.AvailableInvoice
import mapping.toAvailable

/**
 * Mapper from a list of [AvailableInvoice] elements to their domain models.
 */
internal fun List<AvailableInvoice>.toAvailableList() =
    this.map { it.toAvailable() }
