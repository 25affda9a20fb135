/*
 * Declares the Retrofit endpoint that fetches one district category by id and returns the raw
 * Response, so the caller reads the status and the body.
 */
package de.brinolia.wl.functionality.district.categories.data.categories.api

import de.brinolia.wl.functionality.district.categories.data.categories.api.model.ApiAdvertisementNestedCategory
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoriesApi {
    /** The category with its whole sub-tree. */
    @GET("District/Categories/{categoryId}")
    suspend fun getCategory(@Path("categoryId") categoryId: Int): Response<ApiAdvertisementNestedCategory>
}
