package summary

import form.ItemBase

object SensorErrorMapper {
    /** The labels of the required inputs still empty. */
    fun summarize(items: List<*>): List<String> = items.filterIsInstance<ItemBase>().filter { it.isMissing }.map { it.label }
}
