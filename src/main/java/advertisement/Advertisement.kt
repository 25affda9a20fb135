package advertisement

typealias AdvertisementType = advertisements.AdvertisementType

/** The contact details the user gives for their own advertisements; times are "HH:mm" texts. */
data class AdvertisementDetails(
    val phone: String?,
    val email: String?,
    val contactTimeFrom: String?,
    val contactTimeTo: String?,
)
