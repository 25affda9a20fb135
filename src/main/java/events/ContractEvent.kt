package events

/** Navigation events of the contract screens. */
enum class ContractEvent {
    ViewContractsToAdditionalContracts,
}
