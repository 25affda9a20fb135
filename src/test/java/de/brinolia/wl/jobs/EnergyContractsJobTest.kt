package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.SubmitMeterReadingLambda
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractApi
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractCollector
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractPaymentUpdateLambda
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyMeterReadingUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.entities.PaymentUpdate
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.contracts.energy.state.loadEnergyContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import meters.MeterReading
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sections.SectionModel

/** Energy contracts of the selected rental contract: contract, detail sections, a new meter reading and a new payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyContractsJobTest {
    private val session = JobSession().login()
    private val contracts = RentalContractsRepository(session.api<RentalContractsApi>())
    private val energy = EnergyContractRepository(session.api<EnergyContractApi>())

    private suspend fun electricity() = (loadEnergyContract(contracts, energy, "EC-501") as LoadingSuccess<*>).value as EnergyContract

    @Test
    fun energyContractAndItsDetailSections() = runBlocking {
        val contract = electricity()
        assertEquals(EnergyType.ELECTRICITY, contract.type)
        assertEquals(listOf("Electricity contract", "Annual bill 2023"), contract.documents.map { it.name })

        val sections = flow { EnergyContractCollector(energy, "EC-501")(this, Unit) }.first() as LoadingSuccess<*>
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Contract", "Payment", "Meters"), (sections.value as List<SectionModel>).map { it.title })
    }

    @Test
    fun meterReadingAndPaymentAreSavedAndReadBack() = runBlocking {
        val submit = SubmitMeterReadingLambda(
            null, de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepository(contracts, energy),
            "EC-501", MeterReading("M-7781", 18500.5),
        )
        val saved = flow { submit(this, contracts.contractsFlow.first()) }.first() as LoadingSuccess<*>
        assertEquals("Thank you, the reading 18.500,5 was saved.", (saved.value as ApiEnergyMeterReadingUpdateResult).message)

        val paid = NetworkFlows.requestFlow({ it.message }, EnergyContractPaymentUpdateLambda(energy, "C-1001", "EC-501", PaymentUpdate("65,00"))).first()
        assertEquals(LoadingSuccess("Your monthly payment is now 65,00 €."), paid)

        val contract = electricity()
        assertEquals("18.500,5", contract.meters.single().reading)
        assertEquals("780,00", contract.payment.prePayYearly)
    }
}
