package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.forgot.data.api.ForgotPasswordApi
import de.brinolia.wl.functionality.forgot.data.api.MapForgotPasswordError
import de.brinolia.wl.functionality.forgot.data.api.ResetPasswordCall
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.jobs.JobSession.Companion.PASSWORD
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import passwordreset.ResetPasswordRequest

/** Setting a new password with the id and code of a reset link: the code works once, then the login holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordResetJobTest {
    private val session = JobSession()
    private val api = session.api<ForgotPasswordApi>()

    private fun reset(code: String) = runBlocking {
        NetworkFlows.request(MapForgotPasswordError(2, null), ResetPasswordCall(api, ResetPasswordRequest("u-1001", PASSWORD, code), null)).first()
    }

    @Test
    fun resetCodeSetsThePasswordOnce() {
        assertEquals(LoadingError("This link is no longer valid", 400), reset("WRONG"))
        assertTrue(reset("RESET-1001") is LoadingSuccess)
        assertEquals(LoadingError("This link is no longer valid", 400), reset("RESET-1001"))
        session.login()
    }
}
