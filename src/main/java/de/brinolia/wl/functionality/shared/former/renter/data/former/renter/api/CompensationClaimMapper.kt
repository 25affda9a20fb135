/*
 * Copies the compensation claim payload into the domain model while keeping its nesting: one
 * header value, then sections that each hold titled rows. Sections and rows keep their original
 * order, because each level goes through map, and an empty list stays empty.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiCompensationClaimDetails

import domain.CompensationClaimDetails
import domain.CompensationClaimRow
import domain.CompensationClaimSection

object CompensationClaimMapper {
    fun map(details: ApiCompensationClaimDetails): CompensationClaimDetails =
        CompensationClaimDetails(
            headerValue = details.headerValue,
            sections =
                details.sections.map { s ->
                    CompensationClaimSection(
                        title = s.title,
                        rows =
                            s.rows.map { r ->
                                CompensationClaimRow(
                                    first = r.label,
                                    content = r.content,
                                )
                            },
                    )
                },
        )
}
