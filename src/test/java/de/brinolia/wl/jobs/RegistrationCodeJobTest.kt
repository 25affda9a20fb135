/*
 * Checks the registration code service without any login. A valid code for partner PA-1 is
 * accepted, an invalid one is refused with the server's message and 400, and the same valid code
 * under partner PA-9 fails with 404.
 */
package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.registration.RegistrationService
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import registrationcode.RegistrationCodeInput

/** A partner's registration code is checked before anyone is signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationCodeJobTest {
    /**
     * The JobSession is created but never logged in, so these requests carry no session.
     */
    private val service = RegistrationService(RegistrationApi(JobSession().api<RegistrationApiService>()))

    @Test
    fun partnerCodeIsAcceptedOrRefusedWithTheServersReason() = runBlocking {
        assertTrue(service.check(RegistrationCodeInput("PA-1", "STUD-2024-17")).first() is LoadingSuccess)
        assertEquals(LoadingError("This registration code is not valid", 400), service.check(RegistrationCodeInput("PA-1", "STUD-0000-00")).first())
        // Only the status code is compared here; the message for an unknown partner is left open.
        assertEquals(404, (service.check(RegistrationCodeInput("PA-9", "STUD-2024-17")).first() as LoadingError).reason.code)
    }
}
