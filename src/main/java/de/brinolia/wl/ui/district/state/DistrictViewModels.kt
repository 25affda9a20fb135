/*
 * Holds the district's advertisement view models: the category overview, one category with its
 * sub-categories and advertisements, the details of one advertisement, and small map, detail and
 * search screens. Each exposes MutableStateFlows that the screens read, with LoadingState values
 * set by its own loads. In some view models the loads run through shared numbered lambdas, and
 * result lambdas store their output back into the view model's flows. SelectionFlow carries the
 * chosen id and type. A view model must fill it before any step that reads districtId or location.
 * Navigation goes through route strings whose arguments the target view models read back.
 */
package de.brinolia.wl.ui.district.state

import advertisements.Advertisement
import advertisements.AdvertisementCategory
import apis.CategoriesApiHolder
import com.google.android.gms.internal.location.h_2
import contracts.ContractRequest
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementRemoteDataSource
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.GetAdvertisementsCall
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.ui.contractarea.service.overview.OverviewSwitchLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import session.SessionFlows
import advertisements.AdvertisementType
import advertisementmodel.AdvertisementModel
import de.brinolia.wl.functionality.district.advertisement.AdvertisementDetailsRepository
import de.brinolia.wl.functionality.district.advertisement.AdvertisementRepository
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ApiStartConversation
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.UsersSearchCall
import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.district.DistrictAdvertisementDetailsScreenDestination
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesErrorMapper
import de.brinolia.wl.functionality.district.categories.data.categories.api.FetchCategory
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The selected district and location; null while none is chosen. */
class SelectionFlow : MutableStateFlow<DistrictSelection?> by MutableStateFlow(null) {
    /**
     * Throws IllegalStateException with "no district selected" while no selection is set, so it
     * must be set before either property is read.
     */
    val districtId: Long get() = checkNotNull(value) { "no district selected" }.districtId
    val location: AdvertisementType get() = checkNotNull(value) { "no district selected" }.location
}

/**
 * The district screen: advertisement categories of the selected type, loaded through
 * [AdvertisementsResultLambda] into [advertisements]; a dialog and its confirm action; closing.
 */
class DistrictViewModel(val navigator: Navigator, private val categoriesApi: CategoriesApi) : ViewModel() {
    val selection = SelectionFlow()
    val showDialog = MutableStateFlow(false)
    /**
     * Holds the state of the category load: null until the first result, then the mapped
     * categories or the failure.
     */
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)
    val type = MutableStateFlow(AdvertisementType.OFFER)
    /**
     * A counter, not a flag. Each increment is a new value, so the collector below runs again, and
     * the starting 0 starts the first load.
     */
    val refreshRequests = MutableStateFlow(0)
    /**
     * Both actions only navigate up.
     */
    val confirmAction = ScreenAction { navigator.navigateUp() }
    val closeEvent = ScreenAction { navigator.navigateUp() }

    /**
     * Rebuilt whenever either the load state or the chosen type changes. Eagerly starts it at
     * once, with DistrictLoading until the first value.
     */
    val uiState: StateFlow<DistrictScreenState> = combine(advertisements, type) { loading, selected ->
        when (loading) {
            null -> DistrictLoading
            is LoadingSuccess -> DistrictContent(selected, (loading.value as? List<*>).orEmpty().filterIsInstance<AdvertisementCategory>())
            is LoadingError -> DistrictError(loading)
            LoadingFailure -> DistrictError(LoadingError(ErrorReason("No connection to the server")))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DistrictLoading)

    init {
        // The top categories are the children of the tree's root (0), loaded again on each refresh.
        viewModelScope.launch {
            // collectLatest cancels a running load when a new refresh arrives, so an older
            // response cannot overwrite a newer one.
            refreshRequests.collectLatest {
                NetworkFlows.apiFlow(CategoriesErrorMapper(2, null), FetchCategory(categoriesApi, 0, null)).collect { state ->
                    advertisements.value = if (state is LoadingSuccess) {
                        // Null children become an empty list. Only id and name of each child are
                        // kept.
                        LoadingSuccess(state.value.children.orEmpty().map { AdvertisementCategory(it.id, it.name) })
                    } else {
                        state
                    }
                }
            }
        }
    }

    fun onAdvertisementCategoryItemClick(category: AdvertisementCategory) {
        // The type goes into the route by its enum name. CategoryScreenState's onCategoryClick
        // builds the same route shape.
        navigator.navigate("district_category_screen/${category.id}?type=${type.value}")
    }

    fun onAdvertisementTypeSelected(selected: Any?) {
        // Ignores anything that is not an AdvertisementType, so the selected type never becomes
        // null or foreign.
        if (selected is AdvertisementType) type.value = selected
    }

    fun onNavIconClick() = navigator.navigateUp()
    fun onRefresh() {
        // Changes the counter's value, so collectLatest restarts the load even when the previous
        // one is still running.
        refreshRequests.value += 1
    }
}

/** Stores the outcome of creating an advertisement in [state]. */
class AdvertisementsResultLambda(private val state: DistrictAdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    /**
     * A result that is not a LoadingState is stored as null.
     */
    override suspend fun invoke(result: Any?) {
        state.advertisements.value = result as? LoadingState<*>
    }
}

/**
 * Someone else's advertisement: its details (OverviewSwitchLambda 11, again on refresh through
 * StateLambda 16) and writing to its author; one's own opens the edit form instead.
 */
class AdvertisementViewModel(
    val navigator: Navigator,
    val advertisement: advertisements.Advertisement,
    private val repository: AdvertisementRepository,
    private val detailsRepository: AdvertisementDetailsRepository,
    private val usersApi: DistrictUsersApi,
    private val conversationApi: ConversationApiService,
) : ViewModel() {
    /**
     * Set by onRefresh to the advertisement's id and type before the details load runs.
     */
    val selection = SelectionFlow()
    val searchResults = MutableStateFlow<LoadingState<*>?>(null)
    val details = MutableStateFlow<LoadingState<*>?>(null)
    val error = MutableStateFlow<LoadingState<*>?>(null)

    init {
        // Keeps collecting, so if a later emission shows that the current user wrote the
        // advertisement, the screen still switches to the edit form.
        viewModelScope.launch {
            (OverviewSwitchLambda(11, repository, this@AdvertisementViewModel).invoke() as Flow<*>).collect { loaded ->
                if (((loaded as? LoadingSuccess<*>)?.value as? AdvertisementModel)?.isCurrentUserAdvertisement == true) {
                    // Pops the details destination with inclusive = true, so going back from the
                    // edit form skips the details screen.
                    navigator.navigate("district_advertisement_edit_screen/${advertisement.id}") {
                        popUpTo(DistrictAdvertisementDetailsScreenDestination.route) { inclusive = true }
                    }
                }
            }
        }
    }

    fun onRefresh() {
        // The advertisement's id fills the districtId slot of the selection, together with its
        // type.
        selection.value = DistrictSelection(advertisement.id, advertisement.type)
        // collect() keeps the coroutine alive until the flow completes.
        viewModelScope.launch { (StateLambda(16, detailsRepository, this@AdvertisementViewModel).invoke(null) as Flow<*>).collect() }
    }

    /** Opens the conversation with the author, whom the district's members list names by e-mail. */
    fun onWriteClick() {
        // Returns without action until details hold a loaded AdvertisementModel with a user.
        val email = ((details.value as? LoadingSuccess<*>)?.value as? AdvertisementModel)?.user?.id ?: return
        viewModelScope.launch {
            val found = NetworkFlows.load({ users: List<ApiDistrictUser> -> users }, UsersSearchCall(usersApi, email, null))
            // Only a case-insensitive exact e-mail match counts. Other search hits, or the order
            // they come in, never pick the author.
            val author = (found as? LoadingSuccess)?.value?.firstOrNull { it.email.equals(email, ignoreCase = true) }
            error.value = found.takeIf { it !is LoadingSuccess }
            // With no match the search succeeded, so the error is cleared and nothing more
            // happens.
            if (author == null) return@launch
            val started = NetworkFlows.load({ it: ApiConversation -> it }, { conversationApi.startConversation(ApiStartConversation(author.id)) })
            // Replaces the search's outcome with that of starting the conversation.
            error.value = started.takeIf { it !is LoadingSuccess }
            if (started is LoadingSuccess) navigator.navigate("district_conversation_screen/${started.value.id}?userId=${author.id}")
        }
    }

    fun onNavIconClick() = navigator.navigateUp()
}

typealias AdvertisementScreenState = AdvertisementViewModel

/**
 * Stores a search result into the view model; a result that is not a LoadingState becomes null.
 */
class AdvertisementSearchResultLambda(private val state: AdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        state.searchResults.value = result as? LoadingState<*>
    }
}

/**
 * Stores the details result read by onWriteClick; a result that is not a LoadingState becomes
 * null.
 */
class AdvertisementDetailsResultLambda(private val state: AdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        state.details.value = result as? LoadingState<*>
    }
}

/**
 * One category: its sub-categories ([advertisements], the category tree loaded by
 * OverviewSwitchLambda 10) and the district's advertisements of [type] in it ([items]).
 */
class CategoryScreenState(
    val navigator: Navigator,
    val category: AdvertisementCategory,
    private val categoriesApi: CategoriesApi,
    private val advertisementApi: AdvertisementApi,
    private val contracts: RentalContractsRepository,
    val type: AdvertisementType,
) : ViewModel() {
    /**
     * Holds the state of the category tree load that gives this category's sub-categories.
     */
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)
    /**
     * Null until the first refresh completes, then the filtered advertisements or the failure.
     */
    val items = MutableStateFlow<LoadingState<List<Advertisement>>?>(null)

    /** Loads the category and its advertisements again, as on each return to the screen. */
    fun refresh() {
        // The category load and the advertisement load run as two separate coroutines, so either
        // can finish first, and one failing does not stop the other.
        viewModelScope.launch {
            (OverviewSwitchLambda(10, h_2(CategoriesApiHolder(categoriesApi)), this@CategoryScreenState).invoke() as Flow<*>).collect()
        }
        viewModelScope.launch {
            // Uses the first contract state only. An error or failure is stored as it is, with no
            // request made.
            items.value = when (val contract = SessionFlows.observe(contracts).first()) {
                is LoadingSuccess -> NetworkFlows.load(
                    { list: List<ApiAdvertisement> ->
                        list.filter { it.categoryId == category.id && it.offerType == type.name }.map { advert ->
                            Advertisement(advert.id, advert.title.orEmpty(), AdvertisementType.values().first { it.name == advert.offerType })
                        }
                    },
                    GetAdvertisementsCall(AdvertisementRemoteDataSource(advertisementApi), (contract.value as ContractRequest).details.contractNumber),
                )
                is LoadingError -> contract
                LoadingFailure -> LoadingFailure
            }
        }
    }

    fun onCategoryClick(child: AdvertisementCategory) = navigator.navigate("district_category_screen/${child.id}?type=$type")

    fun onAdvertisementClick(advertisement: Advertisement) =
        navigator.navigate("district_advertisement_details_screen/${advertisement.id}?type=${advertisement.type}")

    /**
     * Passes the "categoryId" and "type" arguments that DistrictAdvertisementViewModel reads from
     * its SavedStateHandle.
     */
    fun onCreateClick() = navigator.navigate("district_advertisement_screen?categoryId=${category.id}&type=$type")

    fun onNavIconClick() = navigator.navigateUp()
}

/** The district map: refresh and back. */
class DistrictMapViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * Each refreshEvent increments it, giving observers a new value on every call.
     */
    val refreshRequests = MutableStateFlow(0)
    val refreshEvent = ScreenAction { refreshRequests.value += 1 }
}

/** A district's details; closing leaves them. */
class DistrictDetailViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * Only navigates up.
     */
    val closeEvent = ScreenAction { navigator.navigateUp() }
}

/** The district search; closing leaves it. */
class DistrictSearchViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * Only navigates up.
     */
    val closeEvent = ScreenAction { navigator.navigateUp() }
}
