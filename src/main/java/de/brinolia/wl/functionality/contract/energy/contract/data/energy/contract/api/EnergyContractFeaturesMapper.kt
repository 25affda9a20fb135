/*
 * Converts the feature-flag response into the EnergyContractFeatures entity by copying each of its
 * eight fields under the same name, with no defaults or checks.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractFeatures
import de.brinolia.wl.functionality.contract.energy.contract.entities.EnergyContractFeatures

object EnergyContractFeaturesMapper {

    /**
     * Serves as the mapper in EnergyContractFeaturesCollector. A flag added to the response model
     * reaches the entity only once it is also copied here.
     */
    fun toEntity(features: ApiEnergyContractFeatures): EnergyContractFeatures {
        val apiFeatures = features
        val domainFeatures = EnergyContractFeatures(
            showAddressInfo = apiFeatures.showAddressInfo,
            showAddressInfoText = apiFeatures.showAddressInfoText,
            showEnergyProvider = apiFeatures.showEnergyProvider,
            showContractInfos = apiFeatures.showContractInfos,
            showPaymentInfos = apiFeatures.showPaymentInfos,
            showDocuments = apiFeatures.showDocuments,
            showMeterReadings = apiFeatures.showMeterReadings,
            showMeterReadingsText = apiFeatures.showMeterReadingsText,
        )
        return domainFeatures
    }

}
