package de.brinolia.wl.jobs

import android.app.Application
import apimodel.AddressKind
import dateformat.DateFormatter
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.RenterService
import de.brinolia.wl.functionality.former.renter.RenterStateHolder
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiProfileContact
import domain.FormPhase
import domain.FormerRenterAddress
import forms.ValidatedProfileForm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new future address sent from the profile form and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobTest {
    private val session = JobSession().login()
    private val contracts = RentalContractsRepository(session.api<RentalContractsApi>())
    private val renter = FormerRenterRepository(session.api<FormerRenterApi2>())

    @Test
    fun futureAddressIsSentAndReadBack() = runBlocking {
        val address = FormerRenterAddress("Am Kanal 3", "14467", "Potsdam", "DE", null)
        val form = ValidatedProfileForm(selectedAddressType = FormPhase.POST, futureAddress = address,
            futureDate = DateFormatter.parseDate("2030-04-01"))
        val service = RenterService(renter, contracts, RenterStateHolder(null, contracts, renter, null))
        assertTrue(service.updateInfo(form).first() is LoadingSuccess)

        val contact = (RenterFormService(renter, 0).refreshFormState().first() as LoadingSuccess<ApiProfileContact>).value
        assertEquals(AddressKind.FUTURE, contact.addressKind)
        assertEquals("Am Kanal 3", contact.futureAddress!!.streetName)
        assertEquals("2030-04-01", contact.futureAddressDate)
        assertEquals("Lindenstraße 12", contact.currentAddress!!.streetName)
    }
}
