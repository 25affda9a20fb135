package de.brinolia.wl.jobs

import android.app.Application
import apimodel.AddressKind
import com.google.android.gms.internal.location.l_2
import dateformat.DateFormatter
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.RenterService
import de.brinolia.wl.functionality.former.renter.RenterStateHolder
import de.brinolia.wl.functionality.profile.ProfileLoader
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiClient
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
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

/** The tenant's profile, and a new future address sent from the profile form and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobTest {
    private val session = JobSession().login()
    private val contracts = RentalContractsRepository(session.api<RentalContractsApi>())
    private val renter = FormerRenterRepository(session.api<FormerRenterApi2>())

    @Test
    fun profileIsLoaded() = runBlocking {
        val profile = ProfileLoader(l_2(ProfileApiClient(session.api<ProfileApiService>())), contracts).profileState.first()
        assertEquals(LoadingSuccess(ApiProfile("Lena", "Hofmann", JobSession.TENANT, "+49 30 5550123")), profile)
    }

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
