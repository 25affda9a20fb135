package de.brinolia.wl.jobs

import android.app.Application
import contracts.ContractRequest
import contracts.PushStatus
import contracts.RentalContract
import contracts.RentalContractDetails
import dateformat.DateFormatter
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.ContactFetcher
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.former.renter.offboarding.LoadOffboarding
import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.DepositMapper
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiResignationChecklist
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitContractDepositRequestBody
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import domain.Contact
import domain.DepositAction
import domain.DepositStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Former renter of contract C-0877: move-out checklist, contact data, and the deposit payout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormerRenterJobTest {
    private val session = JobSession().login()
    private val api = session.api<FormerRenterApi2>()
    private val renter = FormerRenterRepository(api)
    private val contracts = RentalContractsRepository(session.api<RentalContractsApi>())
    private val number = "100-0877-03"
    private val contract = LoadingSuccess(ContractRequest(RentalContract(number, PushStatus.TERMINATED), RentalContractDetails(number, null)))

    private suspend fun checklist(): ApiResignationChecklist {
        val load = LoadOffboarding(null, OffboardingRepository(renter, contracts), null)
        return (flow { load(this, contract) }.first() as LoadingSuccess<*>).value as ApiResignationChecklist
    }

    @Test
    fun checklistAndContactOfTheFormerTenancy() = runBlocking {
        val list = checklist()
        assertEquals("Your move-out", list.title)
        assertEquals(listOf("CONTACT", "BANK_ACCOUNT", "METER_READING", "DEPOSIT", "CONFIRMATION"), list.items!!.map { it!!.type })

        val fetch = ContactFetcher(null, RenterLoader(renter, contracts), "T1")
        val contact = (flow { fetch(this, contract) }.first() as LoadingSuccess<*>).value as Contact
        assertEquals("Lena", contact.firstName)
        assertEquals(DateFormatter.parseDate("2024-09-30"), contact.moveOutDate)
    }
}
