/*
 * Converts a SearchPayload into an ApiFavoriteSearch and posts it through the favorites api when
 * invoked, returning the raw response.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteSearch
import de.brinolia.wl.functionality.push.api.AppUtils
import search.RangeSearchFilter
import search.SearchPayload
import search.TextSearchFilter

import retrofit2.Response

class SaveFavoriteSearchRequest(
    private val dataSource: FavoritesApiDataSource,
    private val searchPayload: SearchPayload
) : suspend () -> Response<Unit> {
    override suspend fun invoke() : Response<Unit> {
        val api = dataSource.api
        // Arguments are positional, so their order must match the ApiFavoriteSearch constructor. A
        // null pushEnabled counts as false. The filter's type decides several slots. A
        // RangeSearchFilter sets the boolean to true and supplies range min, max and rooms,
        // leaving text null. A TextSearchFilter supplies only text, and any other filter leaves
        // all of them null. For example, a range filter with min 300 and max 800 sends true, 300
        // and 800. Null features stay null rather than becoming an empty list.
        val search = ApiFavoriteSearch(
            null,
            android.support.v4.media.session.b_2.R(searchPayload.rentalStatus),
            searchPayload.pushEnabled == true,
            AppUtils.toPropertyType(searchPayload.pushSettings),
            searchPayload.filter is RangeSearchFilter,
            null,
            searchPayload.name,
            null,
            null,
            searchPayload.price?.value,
            (searchPayload.filter as? RangeSearchFilter)?.range?.min,
            (searchPayload.filter as? RangeSearchFilter)?.range?.max,
            searchPayload.flag,
            (searchPayload.filter as? RangeSearchFilter)?.rooms,
            searchPayload.roomRange?.min,
            searchPayload.roomRange?.max,
            searchPayload.areaRange?.min,
            searchPayload.areaRange?.max,
            (searchPayload.filter as? TextSearchFilter)?.text,
            searchPayload.features?.map { it.name }
        )
        return api.createFavoriteSearch(search)
    }
}
