/*
 * Maps former-renter addresses between the API and domain models. Null street, zip, place or
 * country from the API become empty strings; additionalAddressInfo passes through as it is.
 */
package addressmapping

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiAddress
import domain.FormerRenterAddress

/**
 * Example: an ApiAddress with a null zipCode gives zipCode "".
 */
fun ApiAddress.toAddressModel(): FormerRenterAddress =
    FormerRenterAddress(
        streetName = streetName.orEmpty(),
        zipCode = zipCode.orEmpty(),
        placeName = placeName.orEmpty(),
        countryCode = countryCode.orEmpty(),
        additionalAddressInfo = additionalAddressInfo,
    )

/**
 * Empty strings go back unchanged, so a null field becomes "" after a round trip.
 */
fun FormerRenterAddress.toApiAddress(): ApiAddress =
    ApiAddress(
        streetName = streetName,
        zipCode = zipCode,
        placeName = placeName,
        countryCode = countryCode,
        additionalAddressInfo = additionalAddressInfo,
    )
