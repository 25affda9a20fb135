package de.brinolia.wl.ui.contractarea.contracts.energy.state

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.last
import androidx.compose.foundation.lazy.LazyListScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import info.uiNode
import info.uiText

/**
 * A list's content built from a screen [model]: one row per entry of the model's list (or the
 * model itself); a tap hands the entry to [onSelect]. [kind] tells the screens apart.
 */
open class EnergyStateLambdaModel(val kind: Int, private val model: Any?, private val onSelect: Function1<*, *>?) :
    (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Kind 2 is the appointment slot list, which StateLambda builds.
        if (kind == 2) {
            StateLambda(kind, model, onSelect).invoke(scope)
            return
        }
        val entries = model as? List<*> ?: listOf(model)
        val row: (Any?, Int, Any?, Int) -> Unit = { _, index, _, _ ->
            val entry = entries[index]
            uiNode("ListItem", info = mapOf("onClick" to { (onSelect as? (Any?) -> Any?)?.invoke(entry); Unit })) {
                uiText(entry.toString())
            }
        }
        scope.items(entries.size, null, null, row)
    }
}

/** The reasons list of the callback screen; [kind] 5. */
class ListContent(kind: Int, reasons: Any?, onSelect: Function1<*, *>?) : EnergyStateLambdaModel(kind, reasons, onSelect)

/**
 * A submit of a registration form, picked by [variant] (25 mini registration, 26 completion,
 * 29 e-mail): the request to the server with the value, its states handed to the screen's collector.
 */
class StateFlowBuilder(private val viewModel: Any, val variant: Int) : suspend (Any?) -> LoadingState<*> {
    override suspend fun invoke(value: Any?): LoadingState<*> = when (variant) {
        // The mini registration's submit: the server answers whether the person still needs a code.
        25 -> {
            val model = viewModel as de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
            val input = (value as de.brinolia.wl.ui.registration.mini.registration.state.ValidatedMiniRegistrationForm).trimmedInput
            model.partnerRepository.registration!!.registerMini(input.salutation!!, input.firstName, input.lastName)
                .onEach { de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationEventLambda(model).invoke(it) }
                .last()
        }
        // The code was accepted: the server finishes the registration; its answer picks where the user goes on.
        26 -> {
            val model = viewModel as de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel
            model.redirectResolver.resolveRegistration(model.enterCodeState.registrationProcess)
                .onEach { de.brinolia.wl.ui.registration.state.LoadingStateNavigationLambda(model).invoke(it) }
                .last()
        }
        // Help with the registration for the typed address; success leads to the registration's success screen.
        29 -> {
            val model = viewModel as de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
            (model.locationClient.c as de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi).requestHelp((value as String).trim())
                .onEach { de.brinolia.wl.ui.registration.state.RegistrationSuccessLambda(model).invoke(it) }
                .last()
        }
        else -> LoadingSuccess(value)
    }
}

/** The file chooser's submit ([variant] 8): answers the pending chooser callback (no file) and clears it. */
class SubmitAction(private val viewModel: FileChooserViewModel, val variant: Int) : suspend (Any?) -> LoadingState<*> {
    override suspend fun invoke(value: Any?): LoadingState<*> {
        viewModel.fileChooserCallback.value?.onReceiveValue(null)
        viewModel.fileChooserCallback.value = null
        return LoadingSuccess(Unit)
    }
}
