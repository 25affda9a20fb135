package de.brinolia.wl.ui.apartmentsearcharea.start

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import pricing.Prices
import info.uiNode
import info.uiText
import model.Apartment

/** Parts of the apartment search start the Java lambdas call in compiled form (composer and changed flags last). */
@Suppress("UNCHECKED_CAST")
object StartScreen {
    /**
     * The apartments of one map marker as a list: a tap on an entry opens it ([onItemClick]), its
     * heart toggles the favourite ([onFavoriteClick]); both get the entry.
     */
    @JvmStatic
    fun ItemList(
        items: ArrayList<*>,
        onItemClick: Function1<*, *>,
        onFavoriteClick: Function1<*, *>,
        modifier: r_2?,
        composer: o_2?,
        changed: Int,
    ) {
        val open = onItemClick as (Any?) -> Any?
        val favorite = onFavoriteClick as (Any?) -> Any?
        uiNode("LazyColumn", modifier) {
            for (item in items) {
                val apartment = item as Apartment
                uiNode("ListItem", info = mapOf("onClick" to { open(item) })) {
                    uiText(apartment.title ?: apartment.id)
                    Prices.format(apartment)?.let { uiText(it + " " + stringResource(R.string.general_currency)) }
                }
                uiNode("IconToggleButton", info = mapOf("selected" to apartment.favorite, "onClick" to { favorite(item) })) {
                    uiText(stringResource(if (apartment.favorite) R.string.uiapt_saved_title else R.string.apartment_search_favorite_button))
                }
            }
        }
    }
}
