/*
 * Builds the profile contact request from the selected form phase, two optional addresses and an
 * optional move date, then posts it through the repository's api. The constructor captures the
 * inputs, and each invoke rebuilds the body and sends a new request.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitProfileContactRequestBody

import addressmapping.toApiAddress
import apimodel.AddressKind
import dateformat.DateFormatter
import domain.FormPhase
import domain.FormerRenterAddress

import java.util.Date

import retrofit2.Response

class SubmitProfileContactLambda(
    private val repository: FormerRenterRepository,
    private val selectedAddressType: FormPhase,
    private val currentAddress: FormerRenterAddress?,
    private val futureAddress: FormerRenterAddress?,
    private val futureDate: Date?,
) {
    suspend operator fun invoke(): Response<Unit> {
        // PRE selects the current address kind and POST the future one. The when has no else
        // branch, so a new FormPhase constant fails compilation here until it is mapped.
        val addressKind =
            when (selectedAddressType) {
                FormPhase.PRE ->
                    AddressKind.CURRENT
                FormPhase.POST ->
                    AddressKind.FUTURE
            }

        // Both addresses are sent whichever kind is selected; a null address or date becomes a
        // null field, and the date is sent as the string DateFormatter produces.
        val body =
            ApiSubmitProfileContactRequestBody(
                addressKind = addressKind,
                currentAddress = currentAddress?.toApiAddress(),
                futureAddress = futureAddress?.toApiAddress(),
                futureAddressDate = futureDate?.let { DateFormatter.formatDate(it) },
            )

        return repository.api.submitProfileContact(body)
    }
}
