package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostFeatures
import domain.ContractFeatures

/**
 * Mapper from [ApiAdditionalCostFeatures] to [ContractFeatures].
 */
internal fun ApiAdditionalCostFeatures.toContractFeatures() = ContractFeatures(
    additionalCost = this.additionalCost,
    additionalCostsReceiptUpload = this.additionalCostsReceiptUpload,
    help = this.help,
    utilityMeterReading = this.utilityMeterReading
)
