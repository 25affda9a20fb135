package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.g_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import details.AdvertisementDetails
import kotlinx.coroutines.flow.Flow

/** The loading states of the user's advertisement details, as the store held in [g_2.c] reports them. */
@Suppress("UNCHECKED_CAST")
internal fun g_2.p(): Flow<LoadingState<AdvertisementDetails>> = c as Flow<LoadingState<AdvertisementDetails>>
