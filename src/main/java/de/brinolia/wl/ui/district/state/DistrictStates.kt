package de.brinolia.wl.ui.district.state

import advertisements.Advertisement
import advertisements.AdvertisementCategory
import advertisements.AdvertisementType
import de.brinolia.wl.functionality.common.entities.loading.LoadingError

/** The district screen: loading, failed, or the advertisement categories of one type. */
sealed class DistrictScreenState

object DistrictLoading : DistrictScreenState()

data class DistrictError(val error: LoadingError) : DistrictScreenState()

data class DistrictContent(
    val type: AdvertisementType,
    val categories: List<AdvertisementCategory>,
    val isRefreshing: Boolean = false,
    val error: LoadingError? = null,
) : DistrictScreenState()

/** The list of the user's district advertisements: loading or loaded. */
sealed class DistrictUiState

object DistrictLoadingState : DistrictUiState()

data class DistrictLoadedState(val items: List<Advertisement>, val isRefreshing: Boolean = false) : DistrictUiState()

typealias DistrictState = DistrictUiState
typealias DistrictLoaded = DistrictLoadedState

/** The districts the user can pick from. */
data class DistrictListContent(val districts: List<Any?>)

/**
 * What the user looks at: the id of the district (or category) and the advertisement type
 * ([location]) the lists are loaded for.
 */
data class DistrictSelection(val districtId: Long, val location: AdvertisementType)
