package de.brinolia.wl.ui.contractarea.contracts.energy.state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import sections.SectionModel

/** Arguments of the energy contract screens: the contract's id and kind. */
data class EnergyContractState(val energyContractId: String, val energyContractType: EnergyType) {
    val contractId: String get() = energyContractId
    val contractKind: EnergyType get() = energyContractType
}

/** Arguments of the termination confirmation: the text it shows. */
data class EnergyTerminationConfirmationState(val description: String?)

/** The energy contract screen with its invoices: loading, failed or loaded. */
sealed class EnergyScreenState

/** The same states as the invoice list calls them. */
sealed class EnergyContractsViewState : EnergyScreenState()

object EnergyLoadingState : EnergyContractsViewState()

data class EnergyErrorState(val error: ErrorReason) : EnergyContractsViewState()

data class EnergyContentState(
    val contract: EnergyContract,
    val isRefreshing: Boolean = false,
    val error: ErrorReason? = null,
) : EnergyContractsViewState()

/** An energy screen's content as its pull-to-refresh box sees it. */
sealed class EnergyState

object EnergyLoading : EnergyState()

data class EnergyError(val reason: ErrorReason) : EnergyState()

/** The loaded contract with its detail [sections] from the server and its [supplier], when one is named. */
data class EnergyLoaded(
    val contract: EnergyContract,
    val refreshing: Boolean = false,
    val sections: List<SectionModel> = emptyList(),
    val supplier: String? = null,
) : EnergyState()

/** The energy supplier dialog: the supplier's name, shown while [visible]. */
data class SupplierLink(val text: String?, val visible: Boolean = false)

/** The list of energy contracts; [isLoading] while they are still being fetched. */
data class EnergyContractsListState(val contracts: List<EnergyContract>, val isLoading: Boolean)

/** A meter of an energy contract: its last [reading], the offered range and whether it can be read in. */
data class EnergyMeter(
    val id: String,
    val reading: Double,
    val unit: String,
    val range: Double = 0.0,
    val step: Double = 1.0,
    val editable: Boolean = true,
    val hint: String? = null,
)

/** The meter reading screen: loading, or the meter with the entered reading [input]. */
sealed class MeterState

object MeterStateLoading : MeterState()

data class MeterLoaded(val meter: EnergyMeter?, val input: Double? = null) : MeterState()

/** Why an advance payment amount is refused. */
enum class AmountError { TOO_LOW, TOO_HIGH }

/** The advance payment change: loading, or the form. */
sealed class AdvancePaymentState

object AdvancePaymentLoading : AdvancePaymentState()

data class AdvancePaymentForm(
    val currentAmount: String,
    val amount: String = "",
    val error: AmountError? = null,
    val isSubmitting: Boolean = false,
) : AdvancePaymentState() {
    val canSubmit: Boolean get() = amount.isNotBlank() && error == null && !isSubmitting
}

/** Why a typed meter reading is refused. */
enum class EnergyInputError { WRONG_INPUT, SMALL_VALUE }

/** The last accepted reading of a meter. */
data class LastReading(val meterValue: Double)
