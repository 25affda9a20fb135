package de.brinolia.wl.functionality.push.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations.StartListState
import canvasstyle.CanvasStyle
import de.brinolia.wl.R
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.contract.offers.state.ContractOfferAcceptViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceListState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import de.brinolia.wl.ui.room.climate.tips.state.ClimateTipsState
import info.uiButton
import info.uiContent
import info.uiField
import info.uiNode
import info.uiText
import kotlinx.coroutines.flow.update
import prepayment.PrepaymentState

@Suppress("UNCHECKED_CAST")
object AppUtils {
    /** The property type of a saved search as the server names it (the enum constant's name). */
    @JvmStatic
    fun toPropertyType(settings: Any?): String? = (settings as? Enum<*>)?.name ?: settings?.toString()

    /** The service overview: its [title] over the [content] of the selected list. */
    @JvmStatic
    fun ServiceOverviewContent(state: ServiceListState, title: String?, modifier: r_2?, content: Function2<*, *, *>?, composer: Composer?, changed: Int) {
        uiNode("Column", modifier, mapOf("refreshing" to state.isRefreshing)) {
            uiText(title)
            uiContent(content)
        }
    }

    /** The room climate tips: back, the current tip ([content]) and the button to the next one. */
    @JvmStatic
    fun TipsPager(state: ClimateTipsState, content: Function2<*, *, *>?, onPageChange: Function1<*, *>, onNavIconClick: Function0<*>, composer: Composer?, changed: Int) {
        val page = state.currentPage.collectAsState().value
        uiNode("Column", info = mapOf("page" to page)) {
            uiButton(null, onNavIconClick, kind = "NavigationIcon")
            uiContent(content)
            uiButton(stringResource(R.string.onboarding_next_button), { (onPageChange as (Any?) -> Any?)(page + 1) })
        }
    }

    /** Naming the room of a sensor: back and the room name field. */
    @JvmStatic
    fun SensorEditContent(state: SensorEditState, composer: Composer?, changed: Int) {
        val form = state.form.collectAsState().value
        uiNode("Column") {
            uiButton(null, { state.navigator.navigateBack() }, kind = "NavigationIcon")
            uiText(state.sensor.id)
            uiField(form.roomName, null, { name: String -> state.form.update { it.copy(roomName = name) } })
        }
    }

    @JvmStatic
    fun TextContent(text: String?, composer: Composer?, changed: Int) = uiText(text)

    /** The chosen prepayment [option] with its [amount]; a typed amount goes to [onAmountChange]. */
    @JvmStatic
    fun PaymentSummary(modifier: r_2?, option: PrepaymentState?, amount: Double?, onAmountChange: Function1<*, *>, composer: Composer?, changed: Int) {
        uiNode("Column", modifier) {
            uiText(option?.label)
            uiField(amount?.toString() ?: "", null, { text: String ->
                text.replace(',', '.').toDoubleOrNull()?.let { (onAmountChange as (Any?) -> Any?)(it) }
            })
        }
    }

    /** A sheet of the start list's entries to sort by; a choice goes to [onSelect]. */
    @JvmStatic
    fun ApartmentSortSheet(state: StartListState, onSelect: Function1<*, *>, onDismiss: Function0<*>, onReset: Function0<*>, composer: Composer?, changed: Int) {
        uiNode("BottomSheet", info = mapOf("onDismissRequest" to onDismiss)) {
            // The options as a list (SwitchLambda 10); a tap chooses one.
            androidx.compose.foundation.lazy.n_2.a(null, null, null, false, null, null, null, true, app.lambdas.SwitchLambda(10, state, onSelect), composer, 0, 0)
            uiButton(stringResource(R.string.uiapt_filter_reset), onReset, kind = "TextButton")
        }
    }

    /** The document image with the parts the user blacked out, drawn in [style]. */
    @JvmStatic
    fun CensoringCanvas(modifier: Modifier?, image: androidx.compose.ui.graphics.H_2?, style: CanvasStyle?, composer: Composer?, changed: Int) {
        uiNode("Canvas", modifier, mapOf("image" to image, "style" to style))
    }

    /**
     * A contract offer's detail screen: its title, its page, the button that takes it (after the
     * confirmation dialog), and the server's error when taking fails.
     */
    @Composable
    @JvmStatic
    fun OffersRoute(viewModel: ContractOfferAcceptViewModel?) {
        val vm = viewModel ?: hiltViewModel<ContractOfferAcceptViewModel>()
        val confirm = vm.showConfirmation.collectAsState().value
        val error = vm.error.collectAsState().value
        uiNode("Column") {
            uiNode("TopBar") {
                uiButton(null, { vm.navigator.navigateUp() }, kind = "NavigationIcon")
                uiText(vm.args.contractOfferTitle)
            }
            uiNode("WebView", info = mapOf("url" to vm.args.lightThemeUrl))
            uiButton(vm.args.buttonText, { vm.showConfirmation.value = true })
            if (error != null) {
                uiNode("Dialog") {
                    uiText(error.ifEmpty { stringResource(R.string.general_error_description) })
                    uiButton(stringResource(R.string.general_ok), { vm.error.value = null }, kind = "TextButton")
                }
            }
        }
        if (confirm) {
            app.ui.helpers2.ComposeHelpers.ConfirmDeclineDialog(
                onConfirmClick = { vm.viewModelScope.launch(block = ContractOfferCoroutine(vm, null) as suspend CoroutineScope.() -> Unit) },
                onDeclineClick = { vm.showConfirmation.value = false },
            )
        }
    }
}
