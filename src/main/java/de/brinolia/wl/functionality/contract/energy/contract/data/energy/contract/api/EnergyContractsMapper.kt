/*
 * Turns the contract-list response into the EnergyContracts entity, with one EnergyContract per
 * API contract in the same order. Each contract's payment, meters and documents are copied field
 * by field, and an empty list in the response yields an empty list in the entity.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContracts
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractMeter
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractPayment
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContracts
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType

/**
 * Maps the energy contracts API model to its entity.
 */
object EnergyContractsMapper {

    /**
     * Each API meter keeps its id and reading, and each document keeps its name, documentId and
     * type. Payment fields are copied as they are, except a null overPaymentDate, which becomes an
     * empty string.
     */
    fun toEntity(contracts: ApiEnergyContracts): EnergyContracts {
        val apiContracts = contracts
        val domainContracts = EnergyContracts(
            energyContracts = apiContracts.energyContracts.map { c ->
                EnergyContract(
                    id = c.id,
                    type = when (c.type) {
                        // The when has no else branch, so a new ApiEnergyType value stops this
                        // from compiling until it gets a branch here.
                        ApiEnergyType.GAS -> EnergyType.GAS
                        ApiEnergyType.ELECTRICITY -> EnergyType.ELECTRICITY
                    },
                    payment = c.payment.let { ac ->
                        ContractPayment(
                            prePayMonthly = ac.prePayMonthly,
                            prePayYearly = ac.prePayYearly,
                            yearCost = ac.yearCost,
                            overPayment = ac.overPayment,
                            hasOverPayment = ac.hasOverPayment,
                            overPaymentDate = ac.overPaymentDate ?: "",
                        )
                    },
                    meters = c.meters.map { m -> ContractMeter(
                        id = m.id,
                        reading = m.reading,
                    ) },
                    documents = c.documents.map { d ->
                        ContractDocumentInfo(
                            name = d.name,
                            documentId = d.documentId,
                            type = d.type,
                        )
                    },
                )
            }
        )
        return domainContracts
    }

}
