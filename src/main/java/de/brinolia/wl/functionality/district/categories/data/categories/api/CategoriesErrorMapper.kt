package de.brinolia.wl.functionality.district.categories.data.categories.api

import de.brinolia.wl.functionality.district.categories.data.categories.api.model.ApiAdvertisementNestedCategory

/**
 * Passes a fetched category on unchanged; the screen builds its category model from it. HTTP
 * errors are turned into loading errors by the network flow, not here. Both arguments are the
 * unused id and continuation slots callers pass.
 */
class CategoriesErrorMapper(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ApiAdvertisementNestedCategory) -> ApiAdvertisementNestedCategory {
    override suspend fun invoke(category: ApiAdvertisementNestedCategory) = category
}
