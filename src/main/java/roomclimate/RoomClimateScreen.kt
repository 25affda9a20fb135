package roomclimate

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.climate.tab.ClimateTabType
import app.ui.util.ComposeHelpersKt
import content.RoomClimateDetailsContent
import de.brinolia.wl.R
import domain.ApartmentClimateData
import domain.Period
import info.uiButton
import info.uiNode

/** A sensor fault the user can open: [title] and [message]. */
data class SensorError(val title: String, val message: String)

/** The gauge of a room's climate ([gaugeValue] from 0 to 1), its rating texts and measurements. */
data class ClimateOverview(
    val gaugeValue: Float,
    val title: String,
    val description: String,
    val measurements: List<String>,
)

/** A room's climate as its screen shows it. */
data class RoomClimateData(val overview: ClimateOverview, val sensorError: SensorError?)

/** The rooms of the climate overview grid. */
data class RoomClimateOverview(val rooms: List<RoomClimateData>)

/** A setting of a room that can be changed, e.g. its target temperature. */
data class RoomControl(val id: String, val title: String, val value: String)

data class RoomWithControls(val id: String, val name: String, val controls: List<RoomControl>)

/** The room the details grid shows. */
data class RoomClimateDetails(val room: RoomWithControls)

/**
 * The apartment's climate: a progress node while [isLoadingClimate], else the flat, its measure
 * tabs (the [activeTab] checked, the other one switches), one chip per day (DayChips, the one of
 * [period] checked), the chosen day's temperature and the tab's [content].
 */
@Suppress("UNCHECKED_CAST")
fun RoomClimateScreenContent(
    modifier: Modifier,
    isLoadingClimate: Boolean,
    activeTab: ClimateTabType?,
    climateData: ApartmentClimateData?,
    period: Period?,
    onPeriodSelect: Function1<*, *>,
    onSelectTab: Function0<*>,
    onValueChange: Function1<*, *>,
    onItemClick: Function1<*, *>,
    onRetryClimateLoading: Function0<*>,
    content: Function4<*, *, *, *, *>?,
    onDismissClimateRemainderDialog: Function0<*>,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    Column(modifier) {
        when {
            isLoadingClimate -> uiNode("ProgressIndicator")
            climateData == null -> {
                Text(stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), onRetryClimateLoading)
            }
            else -> {
                Text(climateData.flatName)
                val tab = activeTab ?: ClimateTabType.TEMPERATURE
                RoomClimateDetailsContent.ClimateTabs(tab) { if (it != tab) onSelectTab.invoke() }
                val select = onPeriodSelect as (Any?) -> Any?
                ComposeHelpersKt.DayChips(ArrayList(climateData.days.map { it.period }), period, { select(it) }, composer, 0)
                climateData.days.firstOrNull { it.period == period }?.let { Text(it.temperature + " " + it.temperatureUnit) }
                (content as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(activeTab, climateData, composer, 0)
            }
        }
    }
}

/** The sensors' state of a room: the overview texts, its fault if any, and a button to the sensors. */
fun SensorStatusContent(modifier: Modifier, data: RoomClimateData, onClick: Function0<*>, composer: Composer?, changed: Int) {
    Column(modifier) {
        Text(data.overview.title)
        data.sensorError?.let {
            Text(it.title)
            Text(it.message)
        }
        uiButton(stringResource(R.string.room_climate_sensors_button), onClick)
    }
}

/** Shown after the user declined room climate: consent can be given again or the area left. */
fun SensorRejectionContent(
    modifier: Modifier,
    onConsentClick: Function0<*>,
    onBackClick: Function0<*>,
    composer: Composer?,
    changed: Int,
) {
    Column(modifier) {
        Text(stringResource(R.string.room_climate_rejection_title))
        Text(stringResource(R.string.room_climate_rejection_text))
        uiButton(stringResource(R.string.room_climate_rejection_consent_button), onConsentClick)
        uiButton(stringResource(R.string.room_climate_rejection_back_button), onBackClick, kind = "TextButton")
    }
}
