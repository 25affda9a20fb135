package de.brinolia.wl.jobs

import advertisements.AdvertisementType
import android.app.Application
import com.google.android.gms.internal.location.l_2
import contracts.ContractRequest
import contracts.PushStatus
import contracts.RentalContract
import contracts.RentalContractDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.AdvertisementServices
import de.brinolia.wl.functionality.district.advertisement.CategoryAdvertisementsCollector
import de.brinolia.wl.functionality.district.advertisement.FixedAdvertisementField
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementByIdRequest
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementRemoteDataSource
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.GetAdvertisementsCall
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** District: the neighbourhood's advertisements are listed; a new one is created and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistrictAdvertisementsJobTest {
    private val session = JobSession().login()
    private val api = session.api<AdvertisementApi>()
    private val number = "100-2001-01"
    private val contract = LoadingSuccess(ContractRequest(RentalContract(number, PushStatus.ACTIVE), RentalContractDetails(number, null)))

    private suspend fun list() =
        (NetworkFlows.requestFlow({ it }, GetAdvertisementsCall(AdvertisementRemoteDataSource(api), number)).first() as LoadingSuccess).value

    @Test
    fun createdAdvertisementIsListedAndReadBack() = runBlocking {
        assertTrue(list().any { it.title == "Children's bike" && it.fieldsInfo.isNotEmpty() })

        val collector = CategoryAdvertisementsCollector(
            AdvertisementServices(l_2(api), RentalContractsRepository(session.api<RentalContractsApi>())),
            AdvertisementType.OFFER,
            listOf(FixedAdvertisementField(1, "Bookshelf"), FixedAdvertisementField(2, "Oak, 80 cm wide.")),
            11,
        )
        assertTrue(flow { collector(this, contract) }.single() is LoadingSuccess<*>)

        val created = list().last()
        assertEquals("Bookshelf", created.title)
        assertEquals("u-1001", created.user.id)
        val read = (NetworkFlows.requestFlow({ it }, AdvertisementByIdRequest(api, created.id, number)).first() as LoadingSuccess).value
        assertEquals("OFFER", read.offerType)
        assertEquals(11, read.categoryId)
        assertEquals(listOf("Bookshelf", "Oak, 80 cm wide.", null), read.fieldsInfo.map { it.value })
    }
}
