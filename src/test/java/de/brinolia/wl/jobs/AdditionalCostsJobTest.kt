package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostFlowTransform
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostRepository
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostStore
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostService
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toInvoiceList
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.jobs.JobSession.Companion.CONTRACT
import domain.ContractFeatures
import domain.StatusReady
import domain.StatusStep2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import mapping.InvoiceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repositories.ApiRepository

/** Additional costs: the contract's features and statements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdditionalCostsJobTest {
    private val session = JobSession().login()
    private val service = session.api<AdditionalCostService>()

    @Test
    fun featuresAndStatementsOfTheContract() = runBlocking {
        val store = AdditionalCostStore(RentalContractsRepository(session.api<RentalContractsApi>()), ApiRepository(service))
        val transform = AdditionalCostFlowTransform(null, AdditionalCostRepository(store, service))
        val selected = store.stateFlow.first() as LoadingSuccess<Contract>
        val features = (flow { transform(this, selected) }.first() as LoadingSuccess<*>).value as ContractFeatures
        assertEquals(ContractFeatures(true, true, true, true), features)

        val invoices = (NetworkFlows.requestFlow({ it.toInvoiceList() }, { service.getInvoices(CONTRACT) }).first() as LoadingSuccess).value
        assertEquals(listOf(InvoiceType.OPERATING_COSTS, InvoiceType.HEATING_COSTS), invoices.map { it.type })
        assertEquals(listOf(StatusReady, StatusStep2), invoices.map { it.invoiceStatus })
        assertEquals("Object to this statement", invoices[0].disputeLinkText)
    }
}
