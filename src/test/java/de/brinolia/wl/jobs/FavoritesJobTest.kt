/*
 * Runs the favourites code of the apartment search against the backend with a signed-in tenant.
 * Writes go through the app's own pieces: requestFlow, FavoriteSearchSyncCollector and
 * FavoritesFlowFactory. The searches and objects helpers read the server's lists straight from the
 * API, so each check sees what the server holds rather than what the repository's
 * LocalFavoritesCache holds.
 */
package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.apartment.search.favorites.FavoriteSearchObserver
import de.brinolia.wl.functionality.apartment.search.favorites.FavoriteSearchSyncCollector
import de.brinolia.wl.functionality.apartment.search.favorites.FavoritesFlowFactory
import de.brinolia.wl.functionality.apartment.search.favorites.data.ApartmentSearchFavoritesRepository
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApiDataSource
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.NoOpFavoriteRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteSearch
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.apartment.search.data.local.cache.LocalFavoritesCache
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import details.FavoriteSearchDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites of the apartment search: a saved search and a favourite apartment, each added, read back and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesJobTest {
    /**
     * JUnit builds a new instance for each test, so each test logs in again and gets its own data
     * source, repository and cache.
     */
    private val source = FavoritesApiDataSource(JobSession().login().api<FavoritesApi>())
    private val repository = ApartmentSearchFavoritesRepository(source, LocalFavoritesCache())

    /**
     * The identity mapper passes the API result through unchanged; the cast throws
     * ClassCastException when the first emission is not a LoadingSuccess.
     */
    private suspend fun searches() = (NetworkFlows.requestFlow({ it }, { source.api.getFavoriteSearches() }).first() as LoadingSuccess).value
    private suspend fun objects() = (NetworkFlows.requestFlow({ it }, { source.api.getFavoriteObjects() }).first() as LoadingSuccess).value

    @Test
    fun favouriteSearchIsSavedReadBackAndDeleted() = runBlocking {
        val search = ApiFavoriteSearch(null, "RENT", true, "APARTMENT", false, null, null, "Potsdam", "14467", 800.0,
            null, null, false, 2, null, null, null, null, null, listOf("BALCONY"))
        assertTrue(NetworkFlows.requestFlow(NoOpFavoriteRequest()) { source.api.createFavoriteSearch(search) }.first() is LoadingSuccess)

        // single throws when the server holds no Potsdam search or more than one.
        val saved = searches().single { it.city == "Potsdam" }
        assertEquals("14467 Potsdam", saved.name)
        assertEquals(listOf("BALCONY"), saved.features)

        val delete = FavoriteSearchSyncCollector(FavoriteSearchObserver(repository))
        // The collector is called with the flow's own collector as receiver and a loaded details
        // value holding the saved id. first takes its first emission, which must be a success, and
        // the server's list must then no longer hold that id.
        assertTrue(flow { delete(this, LoadingSuccess(FavoriteSearchDetails(saved.id!!))) }.first() is LoadingSuccess<*>)
        assertFalse(searches().any { it.id == saved.id })
    }

    @Test
    fun favouriteApartmentIsAddedAndRemoved() = runBlocking {
        // The factory's second argument picks the action: with 0 the call leaves RE-4411 among the
        // favourite objects, with 1 it leaves it out, as the following lines check.
        assertTrue(FavoritesFlowFactory(repository, 0).observeFavorite("RE-4411").first() is LoadingSuccess<*>)
        assertTrue(objects().any { it.objectId == "RE-4411" })
        assertTrue(FavoritesFlowFactory(repository, 1).observeFavorite("RE-4411").first() is LoadingSuccess<*>)
        assertFalse(objects().any { it.objectId == "RE-4411" })
    }
}
