package form

import java.util.Date

/** What the request form sends to its view model. */
sealed interface RequestEvent

/** An event that changes the form's items. */
sealed interface FormEvent : RequestEvent

/** [selectedItem] was chosen among the children of [item]. */
data class SelectItemEvent(val item: RequestItemEntry.Node, val selectedItem: RequestItemEntry.Node) : FormEvent

data class FieldUpdatedEvent(val target: ItemBase) : FormEvent

/** The input is checked: it becomes touched and its dependent fields are rebuilt. */
data class FieldFeedbackEvent(val target: ItemBase) : FormEvent

data class TextChangedEvent(val target: PairedItem, val text: String) : FormEvent

/** The user wants to attach a file to [target]. */
data class FileUploadEvent(val target: ReferencedItem) : FormEvent

class FileRemovedEvent(val target: ReferencedItem, val file: ByteArray) : FormEvent

data class CheckboxToggledEvent(val target: ItemWithCount, val isChecked: Boolean) : FormEvent

data class SelectionChangedEvent(val target: BasicItem, val selection: String?) : FormEvent

data class DateChangedEvent(val target: DatePickerState, val date: Date) : FormEvent

data class DateClearedEvent(val target: DatePickerState) : FormEvent
