package items

import model.Reference2

/** A plain entry of a list: a title with an optional text. */
data class BasicItem(@JvmField val title: String, @JvmField val description: String? = null)

/** An entry that stands for [count] further entries (shown as a badge). */
open class ItemWithCount(@JvmField val item: BasicItem, @JvmField val count: Int) {
    override fun equals(other: Any?) = other is ItemWithCount && other.item == item && other.count == count
    override fun hashCode() = item.hashCode() * 31 + count
    override fun toString() = "ItemWithCount(item=$item, count=$count)"
}

/** The user tapped [item] (a [BasicItem] or an [ItemWithCount]). */
data class ItemClicked(val item: Any)

/** An entry that leads to [reference]. */
data class ReferenceItem(val title: String, val reference: Reference2)

/** A link inside a text that leads to [reference]. */
data class ReferenceLink(val text: String, val reference: Reference2)

/** A question with the answers to pick from. */
data class QuestionItem(@JvmField val question: String, @JvmField val answers: List<String>)

/** An entry the user can select or unselect. */
data class SelectableItem(@JvmField val title: String, @JvmField val isSelected: Boolean)

/** A labelled value of a details list. */
data class ItemField(val label: String, val value: String?)

/** A group of entries under [item]'s title; [hidden] while collapsed. */
data class ItemState(val item: BasicItem, val hidden: Boolean, val entries: List<BasicItem> = emptyList())
