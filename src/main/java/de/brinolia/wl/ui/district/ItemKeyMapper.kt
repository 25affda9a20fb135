/*
 * Returns the key that the supplied OverviewNavigationLambda computes for the element at the given
 * index; an index outside the list throws.
 */
package de.brinolia.wl.ui.district

import de.brinolia.wl.ui.contractarea.service.overview.OverviewNavigationLambda

class ItemKeyMapper(
    private val key: OverviewNavigationLambda,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
