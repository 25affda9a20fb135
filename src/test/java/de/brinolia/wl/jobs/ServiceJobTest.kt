package de.brinolia.wl.jobs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.internal.location.h_2
import dashboard.DashboardFirestoreStorage
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.data.service.ServiceApi
import de.brinolia.wl.functionality.data.service.ServiceDataSource
import de.brinolia.wl.functionality.data.service.ServiceFirestoreStorage
import de.brinolia.wl.functionality.data.service.ServiceRemoteStorage
import de.brinolia.wl.functionality.service.appointments.ServiceAppointmentsLoader
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApiClient
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.MapAppointmentError
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.SendAppointmentCall
import de.brinolia.wl.functionality.service.data.ServiceRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.jobs.JobSession.Companion.CONTRACT
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Service tab: the overview of requests and appointments, and booking a free visit slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceJobTest {
    private val session = JobSession().login()
    private val api = session.api<AppointmentsApi>()
    private val loader = ServiceAppointmentsLoader(
        h_2(AppointmentsApiClient(api)), RentalContractsRepository(session.api<RentalContractsApi>()),
    )
    private val repository = ServiceRepository(
        ServiceDataSource(
            RuntimeEnvironment.getApplication(), ServiceFirestoreStorage(),
            ServiceRemoteStorage(session.api<ServiceApi>()),
        ),
        DashboardFirestoreStorage(),
    )

    @Test
    fun bookedSlotMovesFromFreeSlotsToTheOverview() = runBlocking {
        val overview = repository.overview(CONTRACT).first()
        assertEquals("C-1001", overview["contractId"])
        @Suppress("UNCHECKED_CAST")
        val requests = overview["serviceRequests"] as List<Map<String, Any?>>
        assertEquals(listOf("SR-311", "SR-298"), requests.map { it["id"] })

        val free = (loader.appointments().first() as LoadingSuccess).value
        assertTrue(free.size >= 2)
        val slot = free.first()
        val booked = NetworkFlows.request(MapAppointmentError(2, null), SendAppointmentCall(api, slot, "100-2001-01", null)).first()
        assertTrue(booked is LoadingSuccess)

        assertFalse(slot in (loader.appointments().first() as LoadingSuccess).value)
        // The second collection answers first with the stored overview, then with the server's.
        val (stored, fresh) = repository.overview(CONTRACT).toList()
        assertEquals(overview, stored)
        @Suppress("UNCHECKED_CAST")
        assertEquals(slot.id, (fresh["appointments"] as List<Map<String, Any?>>).last()["id"])
    }
}
