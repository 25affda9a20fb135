/*
 * A group of exposé items under a title that may be null.
 */
package expose

data class ExposeSection(val title: String?, val items: List<ExposeItem>)
