/*
 * Short local names for the shared energy contract entity types.
 */
package energy

typealias ContractDocumentInfo = de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo

typealias EnergyContract = de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract

typealias EnergyType = de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
