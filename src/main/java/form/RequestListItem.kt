package form

import catalog.Constraints
import java.util.Date

/** An element of the service request form, shown as one row of its list. */
sealed interface RequestListItem

/** A level of the request catalog: the children of [item] to choose from; [isSelected] once one was picked. */
data class RequestItemEntry(val item: Node, val isSelected: Boolean) : RequestListItem {
    /** A node of the request catalog; a leaf ([children] empty) has the form to fill in. */
    data class Node(val id: String, val title: String, val children: List<Node> = emptyList(), val details: Details? = null)

    data class Details(val description: String?, val form: Form?)

    /** The form of a leaf; [firstField] is the catalog field its inputs are built from. */
    data class Form(val firstField: Any?)
}

/** The child [selected] picked at the level of [parent]. */
data class SelectedItem(val parent: RequestItemEntry.Node, val selected: RequestItemEntry.Node) : RequestListItem

/** The closing row: the required inputs still missing. */
data class ConclusionItem(val emptyFields: Any?) : RequestListItem

/**
 * An input of the form, built from the catalog field [field]. [isDirty]: something was entered;
 * [isTouched]: the input was checked and its errors may show.
 */
sealed class ItemBase : RequestListItem {
    abstract val field: Any?
    abstract val label: String
    abstract val required: Boolean
    /** Whether other fields depend on this input's value. */
    abstract val hasDependents: Boolean
    abstract val isFocused: Boolean
    abstract val isTouched: Boolean
    abstract val isDirty: Boolean

    fun formField(): Any? = field

    fun requiresDependentUpdate(): Boolean = hasDependents

    /** A required input left empty, shown once touched. */
    val isMissing: Boolean get() = required && !isDirty
}

/** A choice among [options]. */
data class BasicItem(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val options: List<String>, val selection: String? = null,
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    override val isDirty: Boolean get() = selection != null
}

/** A text input of at most [maxLength] characters. */
data class PairedItem(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val text: String = "", val maxLength: Int? = null,
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    override val isDirty: Boolean get() = text.isNotBlank()
}

/** A checkbox. */
data class ItemWithCount(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val isChecked: Boolean = false,
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    override val isDirty: Boolean get() = isChecked
}

/** Attachments for the catalog [entry], of the kinds its constraints allow. */
data class ReferencedItem(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val entry: Entry, val files: List<ByteArray> = emptyList(),
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    data class Entry(val id: String, val constraints: Constraints)

    override val isDirty: Boolean get() = files.isNotEmpty()
}

/** A time of day, as "HH:mm". */
data class TimedItem(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val time: String? = null,
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    override val isDirty: Boolean get() = time != null
}

/** A date picked in a date picker. */
data class DatePickerState(
    override val field: Any?, override val label: String, override val required: Boolean, override val hasDependents: Boolean,
    val date: Date? = null,
    override val isFocused: Boolean = false, override val isTouched: Boolean = false,
) : ItemBase() {
    override val isDirty: Boolean get() = date != null
}
