package search

import de.brinolia.wl.functionality.apartment.search.favorites.entities.FavoriteSearch

/** A saved apartment search as the saved-searches list shows it. */
typealias SavedSearch = FavoriteSearch

/** Whether a stored favourite search is synced with the server, and its server id. */
data class SyncDetails(val id: String?, val synced: Boolean)

/** A favourite search as stored on the device. */
data class FavoriteSearchEntity(val search: FavoriteSearch, val details: SyncDetails)

/** The text typed into a search field. */
data class SearchQuery(val text: String)

/** The app areas whose onboarding is remembered separately. */
enum class SearchScope { TENANT_APP, APARTMENT_SEARCH }

/** A range of amounts; either bound may be open. */
data class AmountRange(val min: Double?, val max: Double?)

/** A price as the search form holds it. */
data class SearchPrice(val value: Double?)

/** How a search looks for places: by distance range (with rooms) or by free text. */
sealed interface SearchFilter

data class RangeSearchFilter(val range: AmountRange?, val rooms: Int? = null) : SearchFilter

data class TextSearchFilter(val text: String) : SearchFilter

/** A search to save as a favourite, with its push settings. */
data class SearchPayload(
    val name: String?,
    val rentalStatus: Any?,
    val pushEnabled: Boolean?,
    val pushSettings: Any?,
    val filter: SearchFilter?,
    val price: SearchPrice? = null,
    val flag: Boolean? = null,
    val roomRange: AmountRange? = null,
    val areaRange: AmountRange? = null,
    val features: List<Enum<*>>? = null,
)
