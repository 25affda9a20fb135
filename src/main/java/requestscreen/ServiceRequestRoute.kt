/*
 * Renders the service request form from the view model's RequestUpdate and the loaded catalogue,
 * and turns each form item into nodes whose callbacks send events to the view model. Before any
 * choice is made, the catalogue root stands in as a single unselected entry. Picking an entry goes
 * through openAnswers, which posts the node's children and then opens the catalog answers screen.
 * FilePicker runs beside the form and answers each pending file request with the picked file's
 * bytes.
 */
package requestscreen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations2.SimpleScreens
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.file.picker.FileRequests
import de.brinolia.wl.functionality.shared.file.picker.PickFile
import de.brinolia.wl.ui.contractarea.service.overview.ActionDispatcher
import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswer
import de.brinolia.wl.ui.contractarea.service.request.answers.FormUiState
import de.brinolia.wl.ui.contractarea.service.request.submitUpdate
import form.BasicItem
import form.CheckboxToggledEvent
import form.ConclusionItem
import form.FileUploadEvent
import form.ItemWithCount
import form.PairedItem
import form.ReferencedItem
import form.RequestItemEntry
import form.SelectedItem
import form.SelectionChangedEvent
import form.TextChangedEvent
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navlambdas.NavIconTopBarLambda
import scaffold.ScreenFrame
import state.RequestUpdate

/**
 * The service request form: the catalogue's choices made so far (each opens the catalog answers
 * screen to pick again), the inputs of the chosen leaf and what is still missing; sending goes
 * through the view model's send action (ActionDispatcher 6), back through action 5.
 */
@Composable
fun ServiceRequestRoute(viewModel: RequestViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    val owner = RequestViewModel::class.java
    // Any state that is not a RequestUpdate, null included, falls back to RequestUpdate.Initial,
    // so update.items can be read without checks.
    val update = vm.uiState.collectAsState().value as? RequestUpdate ?: RequestUpdate.Initial
    // A null catalogue counts as still loading and sets ScreenFrame's isLoading; only a
    // LoadingSuccess supplies the root node.
    val catalog = vm.service.catalog.collectAsState().value
    val sent = vm.submitUpdate.collectAsState().value
    // Called before ScreenFrame on every recomposition; it shows nothing itself and only wires up
    // the file picker.
    FilePicker(vm)
    ScreenFrame(
        topBar = NavIconTopBarLambda({ ActionDispatcher(0, vm, owner, "navigateUp", "navigateUp()V", 0, 5)(); Unit }, 0),
        isLoading = catalog == null,
        content = {
            val root = (catalog as? LoadingSuccess)?.value
            when {
                // An error shows its reason's message, and LoadingFailure is matched by equality
                // and gets the generic text; success and null show no message.
                catalog is LoadingError -> uiText(catalog.reason.message)
                catalog == LoadingFailure -> uiText(stringResource(R.string.general_error_description))
            }
            // Before the first choice the form is the catalogue's root level.
            val items = update.items.ifEmpty { listOfNotNull(root?.let { RequestItemEntry(it, false) }) }
            uiNode("Column") {
                items.forEach { item ->
                    when (item) {
                        is RequestItemEntry -> if (!item.isSelected) uiNode("ListItem", info = mapOf("onClick" to { openAnswers(vm, item.item) })) {
                            // Reached only when isSelected is false; a selected RequestItemEntry
                            // draws nothing.
                            uiText(item.item.title)
                            uiText(stringResource(R.string.service_request_choose))
                        }
                        is SelectedItem -> uiNode("ListItem", info = mapOf("onClick" to { openAnswers(vm, item.parent) })) {
                            // Shows the parent's title over the chosen child's title, and a click
                            // reopens the parent's children so the choice can be replaced.
                            uiText(item.parent.title)
                            uiText(item.selected.title)
                        }
                        is PairedItem -> uiField(item.text, item.label, { text: String -> vm.sendEvent(TextChangedEvent(item, text)) })
                        is BasicItem -> {
                            uiText(item.label)
                            // Draws one radio per option, marked when it equals item.selection, so
                            // a selection not among the options marks none.
                            item.options.forEach { option ->
                                uiNode("RadioButton", info = mapOf("selected" to (option == item.selection), "onClick" to { vm.sendEvent(SelectionChangedEvent(item, option)) })) {
                                    uiText(option)
                                }
                            }
                        }
                        is ItemWithCount -> uiNode("Checkbox", info = mapOf("checked" to item.isChecked, "onClick" to { vm.sendEvent(CheckboxToggledEvent(item, !item.isChecked)) })) {
                            // The event carries the negated current state, so each click asks for
                            // the opposite of what is shown.
                            uiText(item.label)
                        }
                        is ReferencedItem -> {
                            uiText(item.label)
                            // The count line appears only once a file is attached; with two files,
                            // 2 is the string's argument.
                            if (item.files.isNotEmpty()) uiText(stringResource(R.string.service_request_files, item.files.size))
                            uiButton(stringResource(R.string.service_request_add_file), { vm.sendEvent(FileUploadEvent(item)) })
                        }
                        is ConclusionItem -> (item.emptyFields as? List<*>)?.takeIf { it.isNotEmpty() }?.let {
                            // emptyFields shows only if it is a non-empty List, joined with
                            // joinToString's default ", " separator, so street and city become
                            // "street, city".
                            uiText(stringResource(R.string.service_request_missing, it.joinToString()))
                        }
                        else -> Unit
                    }
                }
                // showUiError gives the generic text and errorIndicationReason its own message;
                // both can appear together.
                if (sent?.showUiError == true) uiText(stringResource(R.string.general_error_description))
                sent?.errorIndicationReason?.let { uiText(it.message) }
                // Checks update.items, not the root fallback, so the send button never appears
                // before the first choice.
                if (update.items.any { it is ConclusionItem }) {
                    uiButton(stringResource(R.string.service_request_send), ActionDispatcher(0, vm, owner, "submit", "submit()V", 0, 6))
                }
            }
        },
    )
}

/** Shows the children of [node] on the catalog answers screen, which hands the choice back. */
private fun openAnswers(vm: RequestViewModel, node: RequestItemEntry.Node) {
    // tryEmit does not suspend and its result is not checked; each child becomes a CatalogAnswer
    // paired with its node, alongside the current form state.
    vm.events.tryEmit(FormUiState("", vm.uiState.value, node.children.map { CatalogAnswer(node, it) }))
    vm.navigator.navigate(SimpleScreens.catalogAnswers)
}

/** Opens the system picker for the form's file request and hands the picked file's bytes back. */
@Composable
private fun FilePicker(vm: RequestViewModel) {
    // Without a FileRequests repository the composable returns early, and no picker or effect is
    // registered.
    val requests = vm.repository.c as? FileRequests ?: return
    val request = requests.requests.collectAsState().value
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(PickFile()) { uri ->
        val waiting = requests.requests.value ?: return@rememberLauncherForActivityResult
        // A cancelled pick (null uri) or a stream that cannot be opened answers with null bytes; a
        // picked file is read whole into memory.
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { input -> input.readBytes() } }
        requests.answer(waiting, bytes)
    }
    val pick: suspend CoroutineScope.() -> Unit = { if (request != null) withContext(Dispatchers.Main) { launcher.launch(request.type) } }
    // Keyed on request, so each new value restarts the effect; a non-null request launches the
    // picker with its type on the main dispatcher.
    LaunchedEffect(request, pick as Function2<*, *, *>)
}
