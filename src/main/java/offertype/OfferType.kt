package offertype

import advertisements.AdvertisementType

/** The server's offer type text ("offer", "search", any case); null for anything else. */
fun mapOfferType(offerType: String?): AdvertisementType? =
    AdvertisementType.entries.firstOrNull { it.name.equals(offerType, ignoreCase = true) }
