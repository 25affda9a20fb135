/*
 * Declares the favorites endpoints: reading, creating and deleting favorite searches; reading,
 * adding and deleting favorite objects; reading favorite features for a contract; and toggling
 * push notifications for a saved search. Every method suspends and returns a retrofit Response,
 * with a Unit body for calls that only change state.
 */
package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api

import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteFeatures
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteRentableObject
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteSearch

import retrofit2.Response

interface FavoritesApi {

    @gf.f_2("RealEstate/Favorites/Searches")
    suspend fun getFavoriteSearches(): Response<List<ApiFavoriteSearch>>

    @gf.f_2("RealEstate/Favorites/Objects")
    suspend fun getFavoriteObjects(): Response<List<ApiFavoriteRentableObject>>

    @gf.o_2("RealEstate/Favorites/Searches")
    suspend fun createFavoriteSearch(@gf.a_2 favoriteSearch: ApiFavoriteSearch): Response<Unit>

    @gf.o_2("RealEstate/Favorites/Objects/{objectId}")
    suspend fun addFavoriteObject(@gf.s_2("objectId") objectId: String): Response<Unit>

    @gf.f_2("Feature/Favorite")
    suspend fun getFavoriteFeatures(@gf.t_2("contractId") contractId: String): Response<ApiFavoriteFeatures>

    /**
     * favoriteId fills the path placeholder, while the notification flag, like contractId above,
     * goes through gf.t_2 under its given name.
     */
    @gf.n_2("RealEstate/Favorites/Searches/{favoriteId}")
    suspend fun updateFavoriteSearchNotifications(@gf.s_2("favoriteId") favoriteId: String, @gf.t_2("shouldReceivePushNotifications") shouldReceivePushNotifications: Boolean): Response<Unit>

    /**
     * Addressed by the rentable object id rather than a favorite entry id, unlike
     * deleteFavoriteSearch below.
     */
    @gf.b_2("RealEstate/Favorites/Objects/DeleteByObjectId/{objectId}")
    suspend fun deleteFavoriteObject(@gf.s_2("objectId") objectId: String): Response<Unit>

    @gf.b_2("RealEstate/Favorites/Searches/{favoriteId}")
    suspend fun deleteFavoriteSearch(@gf.s_2("favoriteId") favoriteId: String): Response<Unit>
}
