package de.brinolia.wl.ui.contractarea.contracts.consumption.state

import androidx.lifecycle.ViewModel
import app.ui.helpers2.ComposeHelpers
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.consumption.ConsumptionLoader
import de.brinolia.wl.functionality.contract.consumption.data.consumption.api.ApiConsumptionPeriod
import de.brinolia.wl.functionality.contract.consumption.data.consumption.api.ConsumptionApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.ui.contractarea.contracts.SheetToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.ConsumptionEntry
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** Which series the consumption chart shows, and whether tapping shows markers ([markerMode] 1). */
data class ChartSettings(
    val showBars: Boolean = true,
    val showLine: Boolean = false,
    val showSecondLine: Boolean = false,
    val markerMode: Int = 1,
)

/** One period of the chart: the bar and the two line values, null where there is none. */
data class ChartEntry(val barValue: Number?, val lineValue: Number?, val secondLineValue: Number?)

/** The consumption chart: settings, one entry per period, and the x-axis [labels]. */
data class ContractConsumptionState(
    val settings: ChartSettings,
    val entries: List<ChartEntry>,
    val periods: List<String>,
    val labels: List<String>,
)

/** The chart options sheet. */
sealed class ConsumptionUiState

object ConsumptionNoInput : ConsumptionUiState()

data class ConsumptionInput(val chartState: ContractConsumptionState) : ConsumptionUiState()

/** The consumption list: its period tabs and the entries of the selected period. */
sealed class ConsumptionListState

data class ConsumptionItems(val items: List<ConsumptionEntry>, val periodLabels: List<String>) : ConsumptionListState() {
    val labels: List<String> get() = periodLabels
}

/** The consumption screen: idle before anything loaded, failed, or loaded. */
sealed class ConsumptionScreenState

object ConsumptionIdleState : ConsumptionScreenState()

data class ConsumptionErrorState(val loadingState: LoadingState<*>?) : ConsumptionScreenState()

data class ConsumptionContentState(
    val loadingState: LoadingState<*>?,
    val chart: ContractConsumptionState,
    val isCurrentActive: Boolean = true,
    val isPastYearActive: Boolean = false,
    val isAverageActive: Boolean = false,
    val selectedIndex: Int = 0,
    val selectedConsumption: String? = null,
) : ConsumptionScreenState()

/** The consumption content in its pull-to-refresh box. */
sealed class ConsumptionContent

object ConsumptionLoading : ConsumptionContent()

data class ConsumptionError(val reason: String?) : ConsumptionContent()

data class ConsumptionLoaded(val items: ConsumptionItems, val refreshing: Boolean = false) : ConsumptionContent()

/** The energy kinds the consumption screen shows. */
data class ConsumptionFilter(val isGasSelected: Boolean = true, val isElectricitySelected: Boolean = true)

/** The consumption screen's model: the selected consumption kind, the filter and the period. */
open class ConsumptionState(
    val navigator: Navigator,
    private val loader: ConsumptionLoader? = null,
    selected: String? = null,
) : ViewModel() {
    val selectedConsumption = MutableStateFlow(selected)
    val filterState = MutableStateFlow(ConsumptionFilter())
    val selectedIndex = MutableStateFlow(0)

    /** The readings of the selected period (of the selected kind, when one is chosen). */
    val content = MutableStateFlow<ConsumptionContent>(ConsumptionLoading)
    private var periods: List<ApiConsumptionPeriod> = emptyList()

    fun onRefresh() {
        val api = loader?.consumptionApi?.api as? ConsumptionApi ?: return
        viewModelScope.launch {
            val contract = (loader.rentalContractsRepository.contracts.first() as? LoadingSuccess)?.value ?: return@launch
            when (val loaded = NetworkFlows.load({ it: List<ApiConsumptionPeriod> -> it }) { api.getConsumption(contract.id) }) {
                is LoadingSuccess -> {
                    periods = loaded.value
                    show()
                }
                is LoadingError -> content.value = ConsumptionError(loaded.reason.message)
                LoadingFailure -> content.value = ConsumptionError(null)
            }
        }
    }

    /** Shows the period at [index] of the period tabs. */
    fun onPeriodIndex(index: Int) {
        if (index < 0) return
        selectedIndex.value = index
        show()
    }

    private fun show() {
        val period = periods.getOrNull(selectedIndex.value)
        val kind = selectedConsumption.value
        val items = period?.readings.orEmpty().filter { kind == null || it.serviceType == kind }.map { with(ComposeHelpers) { it.toHeaderModel() } }
        content.value = ConsumptionLoaded(ConsumptionItems(items, periods.map { it.label.orEmpty() }))
    }
}

/** The consumption chart with its settings and info sheet. */
class ConsumptionChartViewModel : ViewModel() {
    val chartSettings = MutableStateFlow(ChartSettings())
    val infoSheet = SheetToggle()
}

/** A consumption detail; leaving it reloads the consumption ([ConsumptionRefreshTask]). */
class ConsumptionDetailViewModel(val navigator: Navigator) : ViewModel() {
    val infoSheet = SheetToggle()
    val optionsSheet = SheetToggle()
    val refreshCount = MutableStateFlow(0)
}

class ConsumptionRefreshTask(
    private val viewModel: ConsumptionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCount.value = viewModel.refreshCount.value + 1
    }
}

/** The consumption chart screen: toggles of the series, the selected period, back and the list. */
class ConsumptionViewModel(val navigator: Navigator) : ViewModel() {
    private val mutableState = MutableStateFlow<ConsumptionScreenState>(ConsumptionIdleState)
    val state: StateFlow<ConsumptionScreenState> = mutableState.asStateFlow()

    private fun update(change: (ConsumptionContentState) -> ConsumptionContentState) {
        (mutableState.value as? ConsumptionContentState)?.let { mutableState.value = change(it) }
    }

    fun navigateBack() = navigator.navigateUp()
    fun navigateToList() = navigator.navigate("contract_consumption_list_screen")
    fun toggleIsCurrentActive() = update { it.copy(isCurrentActive = !it.isCurrentActive) }
    fun toggleIsPastYearActive() = update { it.copy(isPastYearActive = !it.isPastYearActive) }
    fun toggleIsAverageActive() = update { it.copy(isAverageActive = !it.isAverageActive) }
    fun selectConsumptionType(index: Int, label: String) =
        update { it.copy(selectedIndex = index, selectedConsumption = label) }
    fun refresh() = Unit.also { mutableState.value = mutableState.value }

    internal val scope: CoroutineScope get() = viewModelScope
}
