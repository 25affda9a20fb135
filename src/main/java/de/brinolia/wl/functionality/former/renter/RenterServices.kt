package de.brinolia.wl.functionality.former.renter

import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingFlagsState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.SubmitProfileContactLambda
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiProfileContact
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import forms.ValidatedProfileForm

/**
 * The former-renter screens' access to their contracts and the former-renter api.
 */
class RenterLoader(
    val renterRepository: FormerRenterRepository,
    val contractRepository: RentalContractsRepository,
)

/**
 * The profile form of a former renter. [variant] 0 is the only one built.
 */
class RenterFormService(
    val renterRepository: FormerRenterRepository,
    val variant: Int,
) {
    val state = OffboardingFlagsState()

    /** Reloads the contact data the profile form is filled from. */
    fun refreshFormState() = NetworkFlows.requestFlow(
        { contact: ApiProfileContact -> contact },
        { renterRepository.api.getProfileContact() },
    )
}

/**
 * Sends profile changes of a former renter.
 */
class RenterService(
    val renterRepository: FormerRenterRepository,
    val contractRepository: RentalContractsRepository,
    val stateHolder: RenterStateHolder,
) {
    /** The phase of the form decides whether the current or the future address applies. */
    fun updateInfo(form: ValidatedProfileForm) = NetworkFlows.requestFlow(
        { body: Unit -> body },
        {
            SubmitProfileContactLambda(
                renterRepository,
                form.selectedAddressType,
                form.currentAddress,
                form.futureAddress,
                form.futureDate,
            )()
        },
    )
}

/**
 * Like RenterService, for the form store of the offboarding pages.
 */
class RenterFormStore(
    val renterRepository: FormerRenterRepository,
    val contractRepository: RentalContractsRepository,
    val stateHolder: RenterStateHolder,
)
