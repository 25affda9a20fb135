/*
 * Maps a list index to its item's content type using SavedSearchDefaults.itemContentType.
 */
package de.brinolia.wl.ui.apartmentsearcharea.saved

class ItemContentTypeLambda(private val items: List<*>) : Function1<Any?, Any?> {

    private val contentType = SavedSearchDefaults.itemContentType

    override fun invoke(index: Any?): Any? {
        return contentType(items[(index as Number).toInt()])
    }
}
