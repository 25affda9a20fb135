package pagestate

/** A paged flow's state: the current page [index] of [pages], and whether the last page is being sent. */
open class PageState(val index: Int, val pages: List<*>, val isSubmitting: Boolean)
