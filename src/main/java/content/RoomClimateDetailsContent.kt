/*
 * Draws the room climate details screen from a RoomClimateDetailsState. RoomClimateDetails reads
 * the details and selected-tab flows, builds action wrappers bound to the state's methods by name,
 * then emits one column: back, the measure tabs, a body chosen by load state, and an edit button.
 * ClimateTabs emits one tab node per measure type. overviewOf turns the first loaded day into a
 * ClimateOverview for the chosen tab, using the five labels in the order RoomClimateDetails
 * resolves them.
 */
package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import app.climate.tab.ClimateTabType
import app.climate.tab.RoomClimateTab
import app.registration.ReceiverActionFunction
import app.ui.stateactions.StateActionReference
import app.ui.util.dayText
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.room.climate.RoomClimateActionLambda
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import domain.RoomClimateData
import domain.RoomDayClimate
import info.uiButton
import info.uiNode
import info.uiText
import roomclimate.ClimateOverview
import roomclimate.SensorError
import sections.Sections
import java.util.Date

object RoomClimateDetailsContent {
    /**
     * The climate of the room in the arguments: back, its measure tabs, its latest day as the
     * original RoomClimateContent draws it (RoomClimateActionLambda 14) and the way to its sensor's
     * edit (ReceiverActionFunction 21), which a sensor fault opens too.
     */
    @JvmStatic
    fun RoomClimateDetails(state: RoomClimateDetailsState, composer: Composer?, changed: Int) {
        // collectAsState takes the flow's current value and recomposes the screen on each new
        // emission.
        val details = state.details.collectAsState().value
        // Any selection that is not a ClimateTabType falls back to TEMPERATURE, so the tabs and
        // the title always have a type to compare against.
        val selected = state.selectedTab.collectAsState().value as? ClimateTabType ?: ClimateTabType.TEMPERATURE
        val owner = RoomClimateDetailsState::class.java
        // One edit wrapper serves both the sensor-fault callback of the climate block and the edit
        // button at the bottom, so both run the same state method.
        val edit = ReceiverActionFunction(0, state, owner, "editSensor", "editSensor()V", 0, 21)
        val selectTab = StateActionReference(1, state, owner, "selectTab", "selectTab(Lapp/climate/tab/ClimateTabType;)V", 0, 29)
        // overviewOf reads these by index 0 to 4 as temperature, humidity, week average, last and
        // next ventilation; reordering this list swaps the labels shown.
        val labels = listOf(R.string.room_climate_temperature, R.string.room_climate_humidity, R.string.room_climate_week_average,
            R.string.room_climate_last_ventilation, R.string.room_climate_next_ventilation).map { stringResource(it) }
        emitNode(composer, "Column") {
            uiButton(null, ReceiverActionFunction(0, state, owner, "back", "back()V", 0, 22), kind = "NavigationIcon")
            uiText(stringResource(R.string.room_climate_header))
            ClimateTabs(selected) { selectTab(it) }
            // data is null unless details is a LoadingSuccess holding RoomClimateData, and day is
            // its first entry, so an empty days list counts as no day.
            val data = (details as? LoadingSuccess<*>)?.value as? RoomClimateData
            val day = data?.days?.firstOrNull()
            // A null details means nothing has loaded yet and shows progress; a LoadingError, or a
            // success without data or days, falls to the error text and retry.
            when {
                details == null -> uiNode("Progress")
                data != null && day != null -> {
                    // Without sensorErrorInfo the error passed on is null.
                    val error = data.sensorErrorInfo?.let { SensorError(it.title, it.message) }
                    val room = roomclimate.RoomClimateData(overviewOf(day, selected, labels), error)
                    // The callback ignores its argument and opens the sensor edit.
                    RoomClimateActionLambda(room, { _: Any? -> edit() }, Modifier, 0, 14).invoke(composer, 0)
                }
                else -> {
                    // The general error title is used whenever details is not a LoadingError or
                    // its reason has no message.
                    uiText((details as? LoadingError)?.reason?.message ?: stringResource(R.string.general_error_title))
                    uiButton(stringResource(R.string.general_retry), ReceiverActionFunction(0, state, owner, "load", "load()V", 0, 23))
                }
            }
            // The edit button sits outside the when, so it shows while loading and on error too.
            uiButton(stringResource(R.string.room_climate_details_edit_button), edit)
        }
    }

    /** The measure tabs (RoomClimateTab), [selected] checked; a tab's click hands its type to [onSelect]. */
    @JvmStatic
    fun ClimateTabs(selected: ClimateTabType, onSelect: (ClimateTabType) -> Unit) {
        val tabs = listOf(
            RoomClimateTab(stringResource(R.string.room_climate_temperature), ClimateTabType.TEMPERATURE),
            RoomClimateTab(stringResource(R.string.room_climate_humidity), ClimateTabType.HUMIDITY),
        )
        for (tab in tabs) {
            // Only the temperature and humidity tabs exist; checked is true for the one whose type
            // equals selected.
            uiNode("Tab", info = mapOf("text" to tab.name, "checked" to (tab.type == selected), "onClick" to { onSelect(tab.type) }))
        }
    }

    /** The gauge shows the humidity, the title the [tab]'s value; the list all values of the [day]. */
    private fun overviewOf(day: RoomDayClimate, tab: ClimateTabType, labels: List<String>): ClimateOverview {
        val temperature = day.temperature + " " + day.temperatureUnit
        val humidity = day.humidity + " " + day.humidityUnit
        // A decimal comma is turned into a point before parsing: "45,5" becomes 45.5, then 0.455;
        // text that does not parse gives 0.
        val humidityShare = (day.humidity.replace(',', '.').toFloatOrNull() ?: 0f) / 100f
        // Yields null unless the value is a Date, otherwise its date and time joined by a space.
        fun time(value: Any?) = (value as? Date)?.let { Sections.formatDate(it) + " " + Sections.formatTime(it) }
        // listOfNotNull drops a missing average or ventilation time, so the list holds two to five
        // lines.
        val measurements = listOfNotNull(
            labels[0] + ": " + temperature,
            labels[1] + ": " + humidity,
            day.averageTemperature?.let { labels[2] + ": " + it + " " + day.temperatureUnit },
            time(day.lastVentilation)?.let { labels[3] + ": " + it },
            time(day.nextVentilation)?.let { labels[4] + ": " + it },
        )
        // On the humidity tab the title is the humidity text, e.g. "45,5 %"; every other tab shows
        // the temperature.
        val title = if (tab == ClimateTabType.HUMIDITY) humidity else temperature
        return ClimateOverview(humidityShare, title, dayText(day.period), measurements)
    }
}
