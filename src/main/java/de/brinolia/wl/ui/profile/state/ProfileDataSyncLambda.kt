/*
 * On a successful load, it stores the advertisement details in the contact view model and copies
 * their phone, email and contact hours into its contact state. Other states are ignored.
 */
package de.brinolia.wl.ui.profile.state

import advertisement.AdvertisementDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess

class ProfileDataSyncLambda(
     private val viewModel: ProfileContactViewModel
) {
    suspend operator fun invoke(
        await: LoadingState<*>
    ) {
        if (await is LoadingSuccess) {
            viewModel.advertisement = (await.value as AdvertisementDetails)
            viewModel.contactState.run {
                // Compare-and-set loop: if another writer changes contactState between the read
                // and the write, the copy is rebuilt from the newer value, so that edit is not
                // lost. A null phone or email becomes an empty string.
                do {
                    val snapshot = value
                } while (!compareAndSet(
                        snapshot,
                        snapshot.copy(
                            phone = (await.value as AdvertisementDetails).phone ?: "",
                            email = (await.value as AdvertisementDetails).email ?: "",
                            contactTimeFrom = (await.value as AdvertisementDetails).contactTimeFrom,
                            contactTimeTo = (await.value as AdvertisementDetails).contactTimeTo,
                        )
                    )
                )
            }
        }
    }
}
