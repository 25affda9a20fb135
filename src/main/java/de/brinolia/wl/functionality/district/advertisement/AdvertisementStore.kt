package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.g_2
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.profile.ProfileLoader
import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import details.AdvertisementDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The loading states of the user's advertisement details, as the store held in [g_2.c] reports them. */
@Suppress("UNCHECKED_CAST")
internal fun g_2.p(): Flow<LoadingState<AdvertisementDetails>> = c as Flow<LoadingState<AdvertisementDetails>>

/** The store of the user's advertisement details: the contact phone and e-mail of [profile]. */
fun advertisementStore(profile: ProfileLoader) = g_2(profile.profileState.map { state ->
    if (state is LoadingSuccess<*>) (state.value as ApiProfile).let { LoadingSuccess(AdvertisementDetails(it.phone, it.email, null, null)) } else state
})
