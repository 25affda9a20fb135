package contracts

/** Push state of a rental contract, as the server reports it. */
enum class PushStatus {
    ACTIVE,
    PENDING,
    TERMINATED,
}

/** The contract's number and status. */
data class RentalContract(
    val contractNumber: String,
    val status: PushStatus,
)

/** The contract's details as loaded for its area screens. */
data class RentalContractDetails(
    val contractNumber: String,
    val address: String?,
)

/**
 * The contract the contract area currently works with: its number and status ([contract]) and its
 * details; requests for the contract's district and advertisements are made with its number.
 */
data class ContractRequest(
    val contract: RentalContract,
    val details: RentalContractDetails,
)
