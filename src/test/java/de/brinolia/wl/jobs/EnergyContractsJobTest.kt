package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractApi
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractCollector
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyContract
import de.brinolia.wl.functionality.shared.energy.contract.entities.EnergyType
import de.brinolia.wl.ui.contractarea.contracts.energy.state.loadEnergyContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sections.SectionModel

/** Energy contracts of the selected rental contract: contract and detail sections. */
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
}
