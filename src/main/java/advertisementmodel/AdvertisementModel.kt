package advertisementmodel

import advertisements.AdvertisementType

/** A district advertisement ready for display; [fieldsInfo] holds its filled-in form fields. */
data class AdvertisementModel(
    val id: Long,
    val title: String,
    val offerType: AdvertisementType?,
    val user: UserModel,
    val fieldsInfo: List<Any?>,
    val isCurrentUserAdvertisement: Boolean,
)

/** The author of an advertisement. */
data class UserModel(val firstName: String, val id: String)
