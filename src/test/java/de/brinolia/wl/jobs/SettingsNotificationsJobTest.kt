package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.settings.data.UpdateSettings
import de.brinolia.wl.functionality.settings.data.api.NotifyOptionCall
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsApiService
import de.brinolia.wl.functionality.settings.data.api.SettingsEditFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsEditRequest
import de.brinolia.wl.functionality.settings.data.api.SettingsErrorHandler
import de.brinolia.wl.functionality.settings.data.api.SettingsUpdateFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsUpdateRequest
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import entry.SettingsTarget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notificationmodel.NotificationSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notification settings: read per screen, switched, and read back; the device's notify option likewise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsNotificationsJobTest {
    private val api = SettingsApi(JobSession().login().api<SettingsApiService>())

    private suspend fun options(target: SettingsTarget) =
        (NetworkFlows.requestFlow(SettingsUpdateRequest(2, null), SettingsUpdateFetcher(api, target, null)).first() as LoadingSuccess).value
            .associate { it.key to it.enabled }

    @Test
    fun switchedOptionIsReadBack() = runBlocking {
        assertEquals(setOf("NEWS", "SERVICE", "DISTRICT"), options(SettingsTarget.SETTINGS).keys)
        assertEquals(setOf("NEWS", "SERVICE"), options(SettingsTarget.LOGIN).keys)

        val district = options(SettingsTarget.SETTINGS).getValue("DISTRICT")
        assertTrue(UpdateSettings(api).update(listOf(NotificationSetting("DISTRICT", !district))).first() is LoadingSuccess)
        assertEquals(!district, options(SettingsTarget.SETTINGS).getValue("DISTRICT"))
    }

    @Test
    fun notifyOptionIsSwitchedAndReadBack() = runBlocking {
        suspend fun option() = (NetworkFlows.requestFlow(SettingsEditRequest(2, null), SettingsEditFetcher(api, null)).first() as LoadingSuccess).value
        val before = option()
        assertEquals("PUSH", before.key)
        assertTrue(NetworkFlows.requestFlow(SettingsErrorHandler(2, null), NotifyOptionCall(api, "PUSH", !before.enabled, null)).first() is LoadingSuccess)
        assertEquals(!before.enabled, option().enabled)
    }
}
