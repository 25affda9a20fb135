package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.settings.data.api.NotifyOptionCall
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsApiService
import de.brinolia.wl.functionality.settings.data.api.SettingsEditFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsEditRequest
import de.brinolia.wl.functionality.settings.data.api.SettingsErrorHandler
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device's notify option: switched and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsNotificationsJobTest {
    private val api = SettingsApi(JobSession().login().api<SettingsApiService>())

    @Test
    fun notifyOptionIsSwitchedAndReadBack() = runBlocking {
        suspend fun option() = (NetworkFlows.requestFlow(SettingsEditRequest(2, null), SettingsEditFetcher(api, null)).first() as LoadingSuccess).value
        val before = option()
        assertEquals("PUSH", before.key)
        assertTrue(NetworkFlows.requestFlow(SettingsErrorHandler(2, null), NotifyOptionCall(api, "PUSH", !before.enabled, null)).first() is LoadingSuccess)
        assertEquals(!before.enabled, option().enabled)
    }
}
