package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

/**
 * Saving an advertisement answers with an empty body, so success carries Unit.
 */
class AdvertisementFieldsMapper : suspend (Unit) -> Unit {
    override suspend fun invoke(body: Unit) = body
}

/** Sending a category's query also answers with an empty body. */
typealias ContractAdvertisementsMapper = AdvertisementFieldsMapper
