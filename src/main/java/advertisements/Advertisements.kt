package advertisements

/** Whether a district advertisement offers something or looks for something. */
enum class AdvertisementType { OFFER, SEARCH }

/** A district advertisement as listed. */
data class Advertisement(val id: Long, val title: String, val type: AdvertisementType)

/** A category of district advertisements. */
data class AdvertisementCategory(val id: Int, val name: String)

/** Restricts an advertisement query to the category [id]. */
data class AdvertisementTypeFilter(val id: Int)
