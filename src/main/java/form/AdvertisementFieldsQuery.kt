package form

import advertisements.AdvertisementType
import advertisements.AdvertisementTypeFilter
import de.brinolia.wl.functionality.district.advertisement.FixedAdvertisementField

/** What is sent to create or update an advertisement: its type, its field values and, when creating, the category. */
data class AdvertisementFieldsQuery(
    val type: AdvertisementType,
    val fields: List<FixedAdvertisementField?>,
    val filter: AdvertisementTypeFilter? = null,
)
