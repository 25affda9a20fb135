/*
 * Drives a request form that is built up step by step, where each item choice or field change
 * rebuilds the list of form items. Callers send events through sendEvent into a channel. uiState
 * reads them one at a time, applies each form event to the items of the current RequestUpdate, and
 * publishes the new list with a freshly computed conclusion item at its end. Several handlers
 * queue follow-up events such as field feedback or field updates back into the same channel, so
 * one user action can produce a chain of updates. formUiState separately merges the query text
 * into the latest answers state.
 */
package de.brinolia.wl.ui.contractarea.service.request

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachments.FileType
import catalog.Constraints
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.contract.additional.cost.CostFlowCombiner
import de.brinolia.wl.functionality.service.NavigateAction
import de.brinolia.wl.ui.contractarea.service.request.answers.AnswersHandler
import de.brinolia.wl.ui.contractarea.service.request.answers.FormUiState
import form.BasicItem
import form.CheckboxToggledEvent
import form.ConclusionItem
import form.DateChangedEvent
import form.DateClearedEvent
import form.DatePickerState
import form.FieldFeedbackEvent
import form.FieldUpdatedEvent
import form.FileRemovedEvent
import form.FileUploadEvent
import form.FormEvent
import form.ItemBase
import form.ItemWithCount
import form.PairedItem
import form.ReferencedItem
import form.RequestEvent
import form.RequestItemEntry
import form.RequestListItem
import form.SelectItemEvent
import form.SelectedItem
import form.SelectionChangedEvent
import form.TextChangedEvent
import form.TimedItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import listutils.replaceItem
import navigation.Navigator
import navtypes.RequestCatalogTypeNavType
import state.RequestCatalog
import state.RequestUpdate
import summary.SensorErrorMapper

@Suppress("LongParameterList")
class RequestViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: g_2,
    val navigator: Navigator,
    val service: NavigateAction,
    private val itemMapper: l_2,
) : ViewModel(), RequestEventHandler, AnswersHandler {
    /**
     * Construction fails with a RuntimeException when the saved state has no catalog type
     * argument.
     */
    val requestCatalog = RequestCatalog(
        RequestCatalogTypeNavType.get(savedStateHandle, "requestCatalogType")
            ?: throw RuntimeException("'requestCatalogType' argument is mandatory, but was not present!")
    )
    /**
     * A Channel built with no arguments has no buffer, so each send suspends until uiState's
     * collector receives the event.
     */
    val eventChannel = Channel<RequestEvent>()
    /**
     * With a replay of one, a new subscriber of formUiState receives the latest answers state at
     * once.
     */
    val events = MutableSharedFlow<FormUiState>(replay = 1)
    val queryText = MutableStateFlow("")

    init {
        // Runs once per view model instance, with the catalog type taken from the navigation
        // argument.
        viewModelScope.launch { service(requestCatalog.type) }
    }

    /**
     * transformLatest cancels the processing of an event when the next one arrives, for example
     * while a file read is still suspended. Events that are not FormEvents produce no emission.
     */
    val uiState: StateFlow<Any> = eventChannel.receiveAsFlow()
        .transformLatest { event ->
            if (event is FormEvent) {
                // The current list is read from uiState itself when processing starts, and any
                // value that is not a RequestUpdate gives an empty list.
                emit(processEvent(event, (uiState.value as? RequestUpdate)?.items.orEmpty()))
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = RequestUpdate.Initial
        )

    /**
     * The combination runs only while formUiState has subscribers and starts from an empty answers
     * state.
     */
    val formUiState = CostFlowCombiner(queryText, events) { query, answers -> answers.copy(queryText = query) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = FormUiState(
                queryText = "",
                formState = "",
                textFieldItems = emptyList()
            )
        )

    /**
     * Returns at once, and the send then waits in its own coroutine, which lets handlers queue
     * follow-up events without blocking the processing of the current one.
     */
    override fun sendEvent(event: RequestEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private suspend fun processEvent(
        event: FormEvent,
        currentRequestItems: List<RequestListItem>,
    ): RequestUpdate {
        val list = when (event) {
            is SelectItemEvent -> {
                val item = event.item
                // Keeps everything before the entry for the chosen item and drops the rest. For
                // [A-entry, B-entry, B's fields], choosing B keeps [A-entry] and appends a
                // selected B entry. If no entry matches, the whole list is kept.
                val newItems = currentRequestItems.takeWhile { (it as? RequestItemEntry)?.item != item }
                    .toMutableList()
                    .apply { add(RequestItemEntry(item, true)) }
                val selectedItem = event.selectedItem
                newItems.add(SelectedItem(item, selectedItem))
                val requestItems = selectedItem.details?.form?.firstField
                // An item with children gets another unselected entry for a further choice, and a
                // leaf item gets the items mapped from its form's first field, which may be null.
                if (selectedItem.children.isNotEmpty()) {
                    newItems.add(RequestItemEntry(selectedItem, false))
                } else {
                    newItems.addAll(itemMapper.f(requestItems, currentRequestItems))
                }
                newItems
            }

            is FieldUpdatedEvent -> {
                val target = event.target
                // Focusing a dirty paired or date field also queues field feedback for the focused
                // copy, and a timed field does so only while not yet touched. Referenced items are
                // only focused, and other types stay unchanged.
                val update = when (target) {
                    is PairedItem -> target.copy(
                        isFocused = true,
                    ).also { already ->
                        if (target.isDirty) sendEvent(FieldFeedbackEvent(target = already))
                    }

                    is TimedItem -> target.copy(
                        isFocused = true,
                    ).also { timedItem ->
                        if (target.isDirty && !target.isTouched) sendEvent(
                            FieldFeedbackEvent(
                                target = timedItem
                            )
                        )
                    }

                    is ReferencedItem -> target.copy(
                        isFocused = true,
                    )

                    is DatePickerState -> target.copy(
                        isFocused = true,
                    ).also { datePickerStateUpdate ->
                        if (target.isDirty) sendEvent(
                            FieldFeedbackEvent(
                                target = datePickerStateUpdate
                            )
                        )
                    }

                    else -> target
                }
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = target,
                    update = update,
                )
            }

            is FieldFeedbackEvent -> {
                val target = event.target
                // Every branch only marks the field as touched, and because this `when` is used as
                // a value it has to cover every type the target can have.
                val update = when (target) {
                    is BasicItem -> {
                        target.copy(isTouched = true)
                    }

                    is PairedItem -> {
                        target.copy(isTouched = true)
                    }

                    is ItemWithCount -> {
                        target.copy(isTouched = true)
                    }

                    is ReferencedItem -> {
                        target.copy(isTouched = true)
                    }

                    is TimedItem -> {
                        target.copy(isTouched = true)
                    }

                    is DatePickerState -> {
                        target.copy(isTouched = true)
                    }
                }
                val replaceItem = replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = target,
                    update = update,
                )
                // The mapper gets the list from before the touched flag was set, and its result is
                // appended after the whole replaced list.
                val field = itemMapper.h(target.formField(), currentRequestItems)
                val mutableList = replaceItem + itemMapper.f(field, currentRequestItems)
                mutableList
            }

            is TextChangedEvent -> {
                val target = event.target
                val update = target.copy(
                    text = event.text,
                )
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = target,
                    update = update,
                )
            }

            is FileUploadEvent -> {
                // Each constraint maps to exactly one file type.
                val fileType = when (event.target.entry.constraints) {
                    Constraints.PDF -> FileType.PDF
                    Constraints.IMAGE -> FileType.IMAGE
                    Constraints.BOTH -> FileType.MIXED
                }
                val byteArray = repository.r(fileType)
                // A null result from the repository leaves the attached files unchanged.
                val files = if (byteArray != null) event.target.files + byteArray
                else event.target.files
                val update = event.target.copy(
                    files = files,
                )
                // The first attached file also counts as an update of the field
                if (byteArray != null && event.target.files.isEmpty()) {
                    sendEvent(FieldUpdatedEvent(target = update))
                }
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = event.target,
                    update = update,
                )
            }

            is FileRemovedEvent -> {
                val files = event.target.files.toMutableList()
                // Only the first equal file is removed, and a file that is not present leaves the
                // list as it was.
                files.remove(event.file)
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = event.target,
                    update = event.target.copy(files = files),
                )
            }

            is CheckboxToggledEvent -> {
                val update = event.target.copy(
                    isChecked = event.isChecked,
                )
                // Checkbox and selection changes go through the same path, which may rebuild the
                // dependent fields.
                updateFieldAndDependents(
                    oldField = event.target,
                    updateField = update,
                    currentRequestItems = currentRequestItems
                )
            }

            is SelectionChangedEvent -> {
                val update = event.target.copy(
                    selection = event.selection,
                )
                updateFieldAndDependents(
                    oldField = event.target,
                    updateField = update,
                    currentRequestItems = currentRequestItems
                )
            }

            is DateChangedEvent -> {
                val update = event.target.copy(
                    date = event.date,
                )
                // Every date change queues a field update with the new date, which in turn focuses
                // the field and may queue feedback.
                sendEvent(FieldUpdatedEvent(target = update))
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = event.target,
                    update = update,
                )
            }

            is DateClearedEvent -> {
                // Clearing resets both the date and the focus and queues no follow-up event.
                replaceItem(
                    currentRequestItems = currentRequestItems,
                    target = event.target,
                    update = event.target.copy(
                        date = null,
                        isFocused = false,
                    ),
                )
            }
        }
        // Every form event's result passes through finishList, and the UI error flag is always
        // cleared.
        return RequestUpdate(
            requestCatalogType = requestCatalog.type,
            items = list.finishList(),
            showUiError = false,
        )
    }

    private fun updateFieldAndDependents(
        oldField: ItemBase,
        updateField: ItemBase,
        currentRequestItems: List<RequestListItem>,
    ): List<RequestListItem> {
        val replaceItem = replaceItem(
            currentRequestItems = currentRequestItems,
            target = oldField,
            update = updateField,
        )
        return if (updateField.requiresDependentUpdate()) {
            // Everything after the updated field is dropped and its dependent fields are built anew
            replaceItem.dropLastWhile { it != updateField }
                .toMutableList() + itemMapper.f(
                itemMapper.h(updateField.formField(), replaceItem),
                replaceItem,
            )
        } else {
            // When no dependents are affected, the list is kept as it is and feedback is queued
            // for the updated field.
            replaceItem.also { sendEvent(FieldFeedbackEvent(target = updateField)) }
        }
    }

    private fun List<RequestListItem>.finishList(): List<RequestListItem> {
        val list = toMutableList()
        // Only the first conclusion item is targeted, and this value is null when the list has
        // none.
        val emptyFields =
            list.firstOrNull { item -> item is ConclusionItem }
        return replaceItem(
            currentRequestItems = list,
            target = emptyFields,
            update = ConclusionItem(
                SensorErrorMapper.summarize(list)
            ),
        )
    }
}
