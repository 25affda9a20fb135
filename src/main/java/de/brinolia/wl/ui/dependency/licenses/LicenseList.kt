/*
 * Lazy-list pieces of the licences screen: key and content type go to the shared list helpers, and
 * each row draws the item at its index.
 */
package de.brinolia.wl.ui.dependency.licenses

import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import licenses.LicenseInfo

class LicenseKey(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

class LicenseContentType(items: List<*>) : ListContentType(items)

/** A licence row: its name and year; a tap opens the licence. */
class LicenseItem(private val items: List<*>, private val onClick: (Any?) -> Unit) :
    Function4<Any?, Int, Any?, Int, Unit> {
    /**
     * Every item must be a LicenseInfo; any other type makes the cast throw.
     */
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        licensescreens.UiUtils.LicenseItem(
            items[index] as LicenseInfo, onClick, null, androidx.compose.runtime.s_2.current(), 0,
        )
    }
}
