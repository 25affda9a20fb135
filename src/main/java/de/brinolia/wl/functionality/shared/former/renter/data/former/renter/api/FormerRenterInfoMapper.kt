/*
 * Maps the checklist info payload to FormerRenterInfo, replacing only a missing contact person
 * with an empty string.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiFormerRenterInfo

import domain.FormerRenterInfo

object FormerRenterInfoMapper {
    fun map(info: ApiFormerRenterInfo): FormerRenterInfo =
        FormerRenterInfo(
            contactPerson = info.contactPerson.orEmpty(),
            address = info.address,
            integrationNumber = info.integrationNumber,
        )
}
