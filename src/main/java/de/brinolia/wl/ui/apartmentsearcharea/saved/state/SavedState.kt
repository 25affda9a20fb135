/*
 * Holds the state and logic behind the saved screen, which has one tab of saved searches and one
 * of saved objects, both read from the favorites API. SavedViewModel keeps a single
 * SavedScreenContentState in a state flow and changes it only through copy updates, starting with
 * a full reload. Every API call goes through loaded, which turns a Retrofit response into a
 * Result, and toTab folds that Result into a tab state. Removing an item takes two steps: a click
 * opens removeDialog, and confirming it deletes the item and reloads.
 */
package de.brinolia.wl.ui.apartmentsearcharea.saved.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apartmentsearch.StartSearchRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteSearch
import de.brinolia.wl.functionality.apartment.search.favorites.entities.FavoriteSearch
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApartmentSearchApi
import de.brinolia.wl.ui.apartmentsearcharea.common.EventQueue
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import de.brinolia.wl.ui.apartmentsearcharea.common.SessionInfo
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTab
import domain.ObjectId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator
import navtarget.NavTargets
import retrofit2.Response
import savedsearch.OptionInfo
import savedsearch.SavedSearchId
import target.ObjectDetailsTarget

/** The saved screen's arguments: the tab to open first. */
data class SavedScreenNavArgs(val selectedTab: SavedAction?)

/** A saved search or object the user wants removed. */
sealed interface SavedItemAction

/**
 * Carries a saved search id; the confirmation handler uses this subtype to pick
 * deleteFavoriteSearch.
 */
data class SearchItemAction(val id: String) : SavedItemAction

/**
 * Carries an object id; the confirmation handler uses this subtype to pick deleteFavoriteObject.
 */
data class ObjectItemAction(val id: String) : SavedItemAction

/** Told to the screen after an item was removed. */
data class SearchItemEvent(val id: String)

/**
 * Posted to events only after deleteFavoriteObject succeeded from a confirmed dialog.
 */
data class ObjectItemEvent(val id: String)

/** The "remove from saved?" dialog for [item]. */
data class RemoveSavedConfirmationDialog(val item: SavedItemAction)

/** One tab of the saved screen: its entries (saved searches or saved objects). */
sealed interface SavedSearchesState

/**
 * Stands in for a whole tab when its list could not be loaded.
 */
data class SavedSearchesErrorState(val error: LoadingError) : SavedSearchesState

/**
 * toTab fills searches with FavoriteSearch entries for the searches tab, or with the fetched
 * objects for the objects tab, and leaves error null.
 */
data class SavedSearchesContentState(val searches: List<Any>, val error: LoadingError? = null) : SavedSearchesState

typealias SavedSearchesUiState = SavedSearchesContentState

/** The saved screen. */
sealed interface SavedScreenState

data class SavedScreenLoadingState(val loadingState: LoadingError? = null) : SavedScreenState

data class SavedScreenErrorState(val loadingState: LoadingError) : SavedScreenState

/**
 * searches and objects stay null until their first load and remain null while logged out, because
 * both loaders return early in that case.
 */
data class SavedScreenContentState(
    val selectedTab: SavedTab = SavedTab.SEARCH,
    val isLoggedIn: Boolean = false,
    val searches: SavedSearchesState? = null,
    val objects: SavedSearchesState? = null,
    val removeDialog: RemoveSavedConfirmationDialog? = null,
    val isRefreshing: Boolean = false,
    val loadingState: LoadingError? = null,
) : SavedScreenState

/**
 * Wraps one Retrofit call. For example, a 2xx response with a body gives success(body), while a
 * 404, or a 2xx with no body, gives a failure holding response.message().
 */
private suspend fun <T> loaded(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    val body = response.body()
    if (response.isSuccessful && body != null) Result.success(body)
    else Result.failure(IllegalStateException(response.message()))
} catch (e: CancellationException) {
    // Rethrown so that a cancelled viewModelScope ends the coroutine instead of being recorded as
    // a failed load.
    throw e
} catch (e: Exception) {
    Result.failure(e)
}

/** A saved search as the list shows it; it opens the search of its place, kind, rent and rooms as the filter screen saved them. */
private fun ApiFavoriteSearch.toFavoriteSearch() = FavoriteSearch(
    id, name ?: city.orEmpty(), shouldReceivePushNotifications,
    StartSearchRequest(
        city ?: zipCode ?: searchText,
        listOf("propertyType" to propertyType, "rentTo" to price?.toInt(), "roomsFrom" to roomsFrom?.toInt(), "roomsTo" to roomsTo?.toInt())
            .mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap(),
    ),
)

/**
 * A success maps to a content tab built by entries; any failure becomes an error tab whose reason
 * comes from the throwable.
 */
private fun <T> Result<T>.toTab(entries: (T) -> List<Any>): SavedSearchesState = fold(
    { SavedSearchesContentState(entries(it)) },
    { SavedSearchesErrorState(LoadingError(ErrorReason.of(it))) },
)

/** The saved screen: the user's saved searches and saved objects, each in a tab. */
class SavedViewModel(
    val navigator: Navigator,
    private val api: FavoritesApi,
    private val session: SessionInfo = SessionInfo { false },
    args: SavedScreenNavArgs = SavedScreenNavArgs(null),
    private val searchApi: ApartmentSearchApi,
) : ViewModel() {
    // The first tab comes from the nav argument, or SEARCH when none was given. isLoggedIn is read
    // once here and read again on every reload.
    private val content = MutableStateFlow(SavedScreenContentState(args.selectedTab ?: SavedTab.SEARCH, session.isLoggedIn))
    val state: StateFlow<SavedScreenState> = content.asStateFlow()
    // Receives SearchItemEvent or ObjectItemEvent after a confirmed removal succeeds.
    val events = EventQueue<Any>()
    // Each trigger launches its own coroutine, so a swipe refresh reloads one tab without waiting
    // for the other.
    val searchesTrigger = ScreenTrigger { viewModelScope.launch { loadSearches() } }
    val objectsTrigger = ScreenTrigger { viewModelScope.launch { loadObjects() } }
    // Clears only the dialog; the delete itself is started by onDeleteFavoriteDialogConfirmed.
    val closeTrigger = ScreenTrigger { content.update { it.copy(removeDialog = null) } }

    init {
        // Loads both tabs as soon as the view model is created.
        viewModelScope.launch(block = SavedReloadJob(this, null))
    }

    internal suspend fun loadSearches() {
        // When logged out, returns without touching state, so the tab keeps its previous value.
        if (!session.isLoggedIn) return
        val result = loaded { api.getFavoriteSearches() }
        content.update { state ->
            state.copy(searches = result.toTab { list -> list.map { it.toFavoriteSearch() } })
        }
    }

    internal suspend fun loadObjects() {
        if (!session.isLoggedIn) return
        // Each saved object as the search results show it.
        val result = loaded { api.getFavoriteObjects() }.mapCatching { list -> list.map { loaded { searchApi.getObject(it.objectId) }.getOrThrow() } }
        // Fetches the favorites list, then each object one at a time. getOrThrow inside
        // mapCatching turns the first failed fetch into a failure for the whole tab: with three
        // saved objects where the second fails, the tab shows an error and none of the objects.
        content.update { state -> state.copy(objects = result.toTab { it }) }
    }

    internal suspend fun reload() {
        // Reading the login state again here makes a login after creation show on the next reload.
        content.update { it.copy(isRefreshing = true, isLoggedIn = session.isLoggedIn) }
        loadSearches()
        // Runs after loadSearches finishes, so the two tabs load one after the other rather than
        // in parallel.
        loadObjects()
        // loaded catches every non-cancellation exception, so this line is reached after any
        // failed load.
        content.update { it.copy(isRefreshing = false) }
    }

    internal fun select(tab: SavedTab) = content.update { it.copy(selectedTab = tab) }

    // Ignores the delete result; the following loadObjects shows whatever the server now holds.
    internal suspend fun removeObject(objectId: String) {
        loaded { api.deleteFavoriteObject(objectId) }
        loadObjects()
    }

    fun onTabClick(tab: SavedTab) {
        // SavedTabJob switches the tab before loading, so the tab changes at once and its entries
        // follow.
        viewModelScope.launch(block = SavedTabJob(this, tab, null))
    }

    fun onTabSwipeRefresh(tab: SavedTab) = (if (tab == SavedTab.SEARCH) searchesTrigger else objectsTrigger).trigger()

    fun onMainScreenSwipeRefresh() {
        viewModelScope.launch(block = SavedReloadJob(this, null))
    }

    fun onLoginButtonClick() = navigator.navigate(NavTargets.Login)

    fun onOpenRentableObjectClick(objectId: ObjectId) = navigator.navigate(ObjectDetailsTarget(objectId.value, true))

    // Asks for confirmation instead of deleting right away.
    fun onFavoriteItemClicked(objectId: ObjectId) =
        content.update { it.copy(removeDialog = RemoveSavedConfirmationDialog(ObjectItemAction(objectId.value))) }

    fun onDeleteSearchClick(searchId: SavedSearchId) =
        content.update { it.copy(removeDialog = RemoveSavedConfirmationDialog(SearchItemAction(searchId.value))) }

    /** Opens the search results of a saved search. */
    fun onFavoriteSearchClick(search: FavoriteSearch) = navigator.navigate(search.target)

    // Ignores the update result and reloads the searches, so the switch shows the server's value.
    fun onPushChanged(searchId: SavedSearchId, enabled: Boolean) {
        viewModelScope.launch {
            loaded { api.updateFavoriteSearchNotifications(searchId.value, enabled) }
            loadSearches()
        }
    }

    fun onRemoveSavedConfirmationDialogDismiss() = closeTrigger.trigger()

    fun onDeleteFavoriteDialogConfirmed(dialog: RemoveSavedConfirmationDialog) {
        // Closes the dialog before the delete starts, so it does not stay open while the request
        // runs.
        closeTrigger.trigger()
        viewModelScope.launch {
            when (val item = dialog.item) {
                is SearchItemAction -> loaded { api.deleteFavoriteSearch(item.id) }.onSuccess { events.post(SearchItemEvent(item.id)) }
                is ObjectItemAction -> loaded { api.deleteFavoriteObject(item.id) }.onSuccess { events.post(ObjectItemEvent(item.id)) }
            }
            // Reloads both tabs whatever the delete returned, including the tab that was not
            // affected.
            reload()
        }
    }
}

/** Opens [tab] and loads its entries. */
class SavedTabJob(private val viewModel: SavedViewModel, private val tab: SavedTab, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The selected tab is updated before the load suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.select(tab)
        if (tab == SavedTab.SEARCH) viewModel.loadSearches() else viewModel.loadObjects()
    }
}

/** Loads both tabs again. */
class SavedReloadJob(private val viewModel: SavedViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reload()
}

/** Removes the object [objectId] from the saved objects. */
class SavedItemJob(private val viewModel: SavedViewModel, private val objectId: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes the object and then reloads the objects tab only.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeObject(objectId)
}

/** The saved searches list: loads them, switches their notifications and deletes them. */
class SavedApartmentSearchViewModel(val navigator: Navigator, private val api: FavoritesApi) : ViewModel() {
    /**
     * Null until the first load finishes, and replaced as a whole on every load.
     */
    val searches = MutableStateFlow<SavedSearchesState?>(null)

    /** The search waiting for the user to confirm its removal. */
    val pendingRemoval = MutableStateFlow<String?>(null)

    /** Logging in, from the logged-out list. */
    val action = ScreenTrigger { navigator.navigate(NavTargets.Login) }

    /**
     * Unlike SavedViewModel.loadSearches, this does not check the login state first.
     */
    internal suspend fun load() {
        val result = loaded { api.getFavoriteSearches() }
        searches.value = result.toTab { list -> list.map { it.toFavoriteSearch() } }
    }

    /**
     * Ignores the delete result and reloads, so a failed delete leaves the search in the list.
     */
    internal suspend fun delete(searchId: String) {
        loaded { api.deleteFavoriteSearch(searchId) }
        load()
    }

    internal suspend fun setNotifications(option: OptionInfo) {
        loaded { api.updateFavoriteSearchNotifications(option.searchId, option.enabled) }
        load()
    }
}

class SavedSearchReloadCoroutine(private val viewModel: SavedApartmentSearchViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/** Removes the search waiting for confirmation. */
class SavedSearchRemoveCoroutine(private val viewModel: SavedApartmentSearchViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the pending id and clears it before the delete suspends, so a second run during the
     * request finds null and deletes nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.pendingRemoval.value ?: return
        viewModel.pendingRemoval.value = null
        viewModel.delete(id)
    }
}

/** Switches a saved search's notifications as [option] says. */
class SavedSearchSaveAction(private val viewModel: SavedApartmentSearchViewModel, private val option: OptionInfo, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setNotifications(option)
}

/**
 * Deletes by id straight away, without going through pendingRemoval.
 */
class SavedSearchDeleteAction(private val viewModel: SavedApartmentSearchViewModel, private val searchId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delete(searchId)
}
