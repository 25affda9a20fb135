/*
 * Returns the content type that ProfileDataState.itemContentType assigns to the element at the
 * given index.
 */
package de.brinolia.wl.ui.district

class ItemContentTypeMapper(
    private val items: List<*>
):  (Int) -> Any? {
    private val contentType = ProfileDataState.itemContentType
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
