/*
 * Wraps the single-category request as a suspend function value that holds the api and the id, so
 * a network flow can run it without knowing the endpoint.
 */
package de.brinolia.wl.functionality.district.categories.data.categories.api

import de.brinolia.wl.functionality.district.categories.data.categories.api.model.ApiAdvertisementNestedCategory
import retrofit2.Response

/** The last argument is the unused continuation slot callers pass. */
class FetchCategory(
    private val api: CategoriesApi,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<ApiAdvertisementNestedCategory> {
    /**
     * Each call sends a new request and returns the Response without checking its status.
     */
    override suspend fun invoke(): Response<ApiAdvertisementNestedCategory> = api.getCategory(categoryId)
}
