package partners

/** The partner preferences last loaded: [b] drinking, [c] sex and [d] minimum age. */
data class AdvertisementDetails(val b: Boolean, val c: String?, val d: String?)

typealias SearchCriteria = app.codes.Salutation
