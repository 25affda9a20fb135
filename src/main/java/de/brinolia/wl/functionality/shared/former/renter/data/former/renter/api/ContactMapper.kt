/*
 * Maps a contact payload to the domain Contact, replacing missing names with empty strings and
 * leaving the optional fields null when absent.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiContact

import addressmapping.toAddressModel
import dateformat.DateFormatter
import domain.Contact

object ContactMapper {
    fun map(contact: ApiContact): Contact =
        Contact(
            mailingAddress = contact.mailingAddress?.toAddressModel(),
            moveOutDate = contact.moveOutDate?.let { DateFormatter.parseDate(it) },
            firstName = contact.firstName.orEmpty(),
            lastName = contact.lastName.orEmpty(),
            phone = contact.phone?.let { kotlin.text.k_2.S(it) },
            mobile = contact.mobile?.let { kotlin.text.k_2.S(it) },
        )
}
