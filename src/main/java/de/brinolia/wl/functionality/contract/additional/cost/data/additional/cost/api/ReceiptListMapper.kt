package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsReceipt
import domain.AdditionalCostsReceipt

/**
 * Mapper from a list of [ApiAdditionalCostsReceipt] elements to [AdditionalCostsReceipt] elements.
 */
internal fun List<ApiAdditionalCostsReceipt>.toReceiptList(): List<AdditionalCostsReceipt> =
    this.mapNotNull { AdditionalCostsReceipt(id = it.id ?: return@mapNotNull null, it.name, it.isAvailable) }
