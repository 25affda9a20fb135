package de.brinolia.wl.jobs

import android.app.Application
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.RoomClimateApi2
import de.brinolia.wl.jobs.JobSession.Companion.CONTRACT
import domain.ApartmentClimateData
import domain.AreaState
import domain.AreaStateData
import domain.ConsentData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room climate: the consent the area asks for decides whether the flat's climate data can be read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomClimateJobTest {
    private val source = RoomClimateDataSource(JobSession().login().api<RoomClimateApi2>())

    @Test
    fun consentDecidesOverFlatData() = runBlocking {
        val consent = (source.consent().first() as LoadingSuccess).value as ConsentData
        assertEquals("Your consent", consent.headline)

        assertTrue(source.submitConsent(CONTRACT, false).first() is LoadingSuccess)
        assertEquals(AreaState.REJECTION, ((source.areaState(CONTRACT).first() as LoadingSuccess<*>).value as AreaStateData).state)
        val refused = source.apartmentClimate(CONTRACT).first() as LoadingError
        assertEquals(403, refused.reason.code)
        assertEquals("Room climate data needs your consent first", refused.reason.message)

        assertTrue(source.submitConsent(CONTRACT, true).first() is LoadingSuccess)
        val flat = (source.apartmentClimate(CONTRACT).first() as LoadingSuccess<*>).value as ApartmentClimateData
        assertEquals("Lindenstraße 12, 2nd floor left", flat.flatName)
        assertEquals(7, flat.days.size)
        assertEquals(listOf("Living room", "Bedroom", "Bathroom"), flat.days[0].roomWidgets.map { it.roomName })
        assertEquals("°C", flat.days[0].temperatureUnit)
        assertEquals(listOf("S-303"), flat.sensorErrorInfo!!.sensorIds)
    }
}
