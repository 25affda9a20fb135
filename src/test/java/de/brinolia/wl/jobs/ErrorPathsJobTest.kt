/*
 * Checks how the data layer turns failures into loading states, using repositories built on a
 * JobSession's Retrofit or on a client aimed at a closed port. Server refusals arrive as
 * LoadingError with the server's message and status code. A missing energy contract found by
 * loadEnergyContract yields a LoadingError built from an ErrorReason. A connection that can't be
 * made yields LoadingFailure.
 */
package de.brinolia.wl.jobs

import android.app.Application
import credentials.Credentials
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractApi
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.RoomClimateApi2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.ui.contractarea.contracts.energy.state.loadEnergyContract
import environment.EnvironmentConfig
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ComponentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the data layer reports what goes wrong: the server's refusals, its own checks, and an unreachable server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorPathsJobTest {
    @Test
    fun refusalsBecomeLoadingErrorsWithTheServersReason() = runBlocking {
        val session = JobSession()
        val contracts = RentalContractsRepository(session.api<RentalContractsApi>())
        // The login is stored from a made-up response instead of the login call, so the session's
        // token is one the server answers with 401 on the contracts request.
        session.auth.storeLogin(Credentials(JobSession.TENANT, "-"), ApiLoginResponse("expired", null, null))
        session.auth.completeLogin()
        assertEquals(LoadingError("Your session has expired, please log in again", 401), contracts.contracts.first())

        // A failed load is not kept: after logging in, the same repository loads the contracts.
        session.login()
        assertTrue(contracts.contractsFlow.first() is LoadingSuccess)

        val roomClimate = RoomClimateDataSource(session.api<RoomClimateApi2>())
        assertEquals(LoadingError("Contract not found", 404), roomClimate.areaState("C-9999").first())
        assertEquals(LoadingError(ErrorReason("No energy contract EC-999")),
            loadEnergyContract(contracts, EnergyContractRepository(session.api<EnergyContractApi>()), "EC-999"))
    }

    @Test
    fun unreachableServerIsALoadingFailure() = runBlocking {
        // Binding port 0 picks a free port and use closes the socket at once, so nothing listens
        // at this host and the request can't connect.
        val host = "localhost:" + ServerSocket(0).use { it.localPort }
        val module = ComponentModule(host)
        // No session token is supplied; the failure asserted below comes from the connection, not
        // from authentication.
        val retrofit = module.retrofit(module.okHttpClient { null }, module.moshi(), EnvironmentConfig("prod", host).baseUrl)
        val contracts = RentalContractsRepository(retrofit.create(RentalContractsApi::class.java))
        assertEquals(LoadingFailure, contracts.contracts.first())
    }
}
