package contract

import navigation.Navigator

/** Which number identifies a contract. */
enum class ContractIdType {
    CONTRACT_NUMBER,
}

/** Result of checking a contract number during registration. */
data class ContractNumberValidation(
    val contractNumber: String,
    /** Whether the number belongs to a contract the user may register with. */
    val result: Boolean,
)

/** Contract screens' model; it only navigates between the contract steps. */
class ContractViewModel(val navigator: Navigator) : androidx.lifecycle.ViewModel()
