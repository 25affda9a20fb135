package advertisement

typealias AdvertisementType = advertisements.AdvertisementType

/** The contact details the user gives for their own advertisements; times are "HH:mm" texts. */
data class AdvertisementDetails(
    val phone: String?,
    val email: String?,
    val contactTimeFrom: String?,
    val contactTimeTo: String?,
) {
    /** The text the district advertisement details are addressed with: the contact email. */
    val text: String? get() = email

    /** The same contact email, under the name the advertisement list loader reads. */
    val emailAddress: String? get() = email
}
