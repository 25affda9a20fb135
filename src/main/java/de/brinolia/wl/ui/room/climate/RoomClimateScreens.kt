/*
 * Builds the room climate screens as uiNode trees: the climate overview with its consent, a room's
 * details, the onboarding, the sensor list, the sensor edit and the sensor edit result
 * destination. Each screen gets its view model through hiltViewModel, reads its StateFlows with
 * collectAsState and wraps its content in a "Screen" node tagged with its route. Loads that must
 * run when a screen appears go through onShow. The overview also waits for the consent outcome and
 * clears it once handled, so each outcome is acted on a single time.
 */
package de.brinolia.wl.ui.room.climate

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.climate.tab.ClimateTabType
import app.registration.ReceiverActionFunction
import app.ui.compose2.RoomClimateOnboardingRoute
import app.ui.helpers2.ComposeHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import composables.ConsentComposables
import content.RoomClimateDetailsContent
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomsSensorData
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorDefault
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorTrue
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditAction
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState
import de.brinolia.wl.ui.room.climate.state.RoomClimateViewModel
import de.brinolia.wl.ui.district.ViewModelActionReference
import domain.ApartmentClimateData
import domain.RoomTypeData
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import roomclimate.ClimateOverview
import roomclimate.RoomClimateData
import roomclimate.SensorError
import sensorform.RoomType

/**
 * Keyed on Unit, so the block runs once when the composable enters composition and does not run
 * again on recomposition; the cast only passes the suspend lambda to LaunchedEffect as a plain
 * Function2.
 */
private fun onShow(block: () -> Unit) {
    val effect: suspend CoroutineScope.() -> Unit = { block() }
    LaunchedEffect(Unit, effect as Function2<*, *, *>)
}

/**
 * The room climate overview: without consent the area's texts and the consent; with it the flat's
 * climate per day (RoomClimateContentLambda) and its sensors' state with the way to the sensors.
 */
fun RoomClimateOverviewContent(route: String) {
    val viewModel = hiltViewModel<RoomClimateViewModel>()
    val consent = hiltViewModel<RoomClimateConsentState>()
    onShow(viewModel::onRefresh)
    // The consent outcome is the key of the effect below, so each new outcome starts it again.
    val consentResult = consent.consent.collectAsState().value
    // A consent given leads through the onboarding, once; a refusal shows the area again.
    val afterConsent: suspend CoroutineScope.() -> Unit = {
        if (consentResult is LoadingSuccess<*>) {
            // Resetting the outcome to null before the refresh means the next run of the effect
            // sees null and does nothing, so the success branch is not repeated.
            consent.consent.value = null
            viewModel.onRefresh()
            // Only a given consent opens the info screen; otherwise the refresh alone decides what
            // the screen shows.
            if (consent.consentGiven.value) viewModel.navigator.navigate("room_climate_info_screen")
        }
    }
    LaunchedEffect(consentResult, afterConsent as Function2<*, *, *>)
    val isLoading = viewModel.isLoading.collectAsState().value
    val area = viewModel.area.collectAsState().value
    val climate = viewModel.climate.collectAsState().value
    val period = viewModel.period.collectAsState().value
    val tab = viewModel.selectedTab.collectAsState().value
    // The composer is handed to the lambda-based contents below, which take it as an explicit
    // argument.
    val composer = s_2.current()
    uiNode("Screen", info = mapOf("route" to route)) {
        // The consent draws its own way back.
        if (climate != null || isLoading) uiButton(null, ViewModelActionReference(0, viewModel, RoomClimateViewModel::class.java, "navigateUp", "navigateUp()V", 0, 22), kind = "NavigationIcon")
        uiText(stringResource(R.string.room_climate_header))
        // The consent view is shown only when no climate is loaded and no load is running; for
        // example, loading with climate still null shows the climate content and its navigation
        // icon.
        if (climate == null && !isLoading) {
            uiText(area?.userVisibleTitle)
            uiText(area?.userVisibleIntroText)
            ConsentComposables.RoomClimateConsentContent(consent, composer, 0)
        } else {
            // A room's tile shows the active tab's measure.
            val rooms: (Any?, Any?, Any?, Any?) -> Unit = { shown, data, _, _ ->
                val day = (data as ApartmentClimateData).days.firstOrNull { it.period == viewModel.period.value }
                day?.roomWidgets?.forEach { widget ->
                    val tile = if (shown == ClimateTabType.HUMIDITY) widget.copy(temperature = "", temperatureUnit = "") else widget.copy(humidity = "", humidityUnit = "")
                    RoomClimateActionLambda(tile, viewModel::onRoomClick, Modifier, 0, 3).invoke(composer, 0)
                }
            }
            val dismiss = ViewModelActionReference(0, viewModel, RoomClimateViewModel::class.java, "onDismissManualDialog", "onDismissManualDialog()V", 0, 23)
            // The content receives the collected state and the view model callbacks; the empty
            // lambda fills a slot that does nothing here.
            RoomClimateContentLambda(
                Modifier, isLoading, tab, climate, period, viewModel::onPeriodSelect, viewModel::onSelectTab, {}, viewModel::onRoomClick, viewModel::onRefresh, rooms, dismiss, 0, 0,
            ).invoke(composer, 0)
            if (climate != null) {
                // A sensor error is built only when the climate carries sensorErrorInfo; otherwise
                // the status is passed a null error.
                val error = climate.sensorErrorInfo?.let { SensorError(it.title, it.message) }
                // The status tile carries only the flat name; the other overview fields stay zero
                // or empty.
                val status = RoomClimateData(ClimateOverview(0f, climate.flatName, "", emptyList()), error)
                RoomClimateActionLambda(status, ViewModelActionReference(0, viewModel, RoomClimateViewModel::class.java, "onMeterplaceClick", "onMeterplaceClick()V", 0, 28), Modifier, 0, 0).invoke(composer, 0)
            }
        }
    }
}

/** A room's climate (the original RoomClimateDetails content of its state). */
fun RoomClimateDetailsScreen(route: String) {
    val viewModel = hiltViewModel<RoomClimateDetailsState>()
    uiNode("Screen", info = mapOf("route" to route)) { RoomClimateDetailsContent.RoomClimateDetails(viewModel, s_2.current(), 0) }
}

/** The room climate onboarding (the original RoomClimateOnboardingRoute): on to the sensors, or back. */
fun RoomClimateOnboardingContent(route: String) {
    uiNode("Screen", info = mapOf("route" to route)) { RoomClimateOnboardingRoute(null, s_2.current(), 0) }
}

/** The rooms of the flat with their sensors; a room opens its sensor edit. */
fun SensorListContent(route: String) {
    val viewModel = hiltViewModel<SensorListState>()
    onShow(viewModel::onRefresh)
    val sensors = viewModel.sensors.collectAsState().value
    uiNode("Screen", info = mapOf("route" to route)) {
        uiButton(null, { viewModel.navigator.navigateUp() }, kind = "NavigationIcon")
        uiText(stringResource(R.string.room_climate_sensors_button))
        // A null state shows progress, a success lists its rooms, an error shows its message, and
        // any other loading state shows the generic error title.
        when (sensors) {
            is LoadingSuccess<*> -> (sensors.value as List<*>).filterIsInstance<ApiRoomsSensorData>().forEach { room ->
                uiNode("ListItem", info = mapOf("onClick" to { viewModel.onRoomClick(room.roomId.orEmpty()) })) {
                    uiText(room.roomName)
                    uiText(room.sensorId)
                }
            }
            is LoadingError -> uiText(sensors.reason.message)
            null -> uiNode("Progress")
            else -> uiText(stringResource(R.string.general_error_title))
        }
    }
}

/** The sensor edit of a room: the original room sensor screen (28) with its loaders and save. */
fun SensorEditContent(route: String) {
    val viewModel = hiltViewModel<SensorEditState>()
    val loaded = viewModel.sensorState.collectAsState().value
    val form = viewModel.form.collectAsState().value
    // Data exists only when the state is a success whose value is RoomTypeData; any other state or
    // value gives null.
    val data = (loaded as? LoadingSuccess<*>)?.value as? RoomTypeData
    // Without data the screen gets RoomSensorTrue; with data it gets the headline, the room types
    // and the current form, not refreshing.
    val model = if (data == null) RoomSensorTrue else RoomSensorDefault(false, data.headline, data.roomTypes.filterIsInstance<RoomType>(), form)
    val owner = SensorEditState::class.java
    val reload: Any? = ReceiverActionFunction(0, viewModel, owner, "load", "load()V", 0, 24)
    // Save runs the view model's saveAction, which validates the form and sends it.
    val save: Any? = ReceiverActionFunction(0, viewModel.saveAction, SensorEditAction::class.java, "run", "run()V", 0, 27)
    val onTypeSelect: Any? = viewModel::onRoomTypeSelect
    val onNameChange: Any? = viewModel::onRoomNameChange
    uiNode("Screen", info = mapOf("route" to route)) {
        uiButton(null, ReceiverActionFunction(0, viewModel, owner, "back", "back()V", 0, 26), kind = "NavigationIcon")
        app.ui.screens.ScreenLambda(model, reload, save, onTypeSelect, onNameChange, 28).invoke(s_2.current(), 1)
        // The error message line gets null unless the state is a LoadingError.
        uiText((loaded as? LoadingError)?.reason?.message)
    }
}

/** The result of a sensor edit (the original SensorEditScreen). */
object EditRoomSensorResultDestination : TypedDestinationSpec<Boolean> {
    /**
     * The placeholder is filled by the navigation call, for example
     * "edit_room_sensor_result_screen/true" after a successful save.
     */
    override val route: String = "edit_room_sensor_result_screen/{isSuccess}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "isSuccess") { type = NavType.BoolType; nullable = false })

    /**
     * A missing bundle gives false, and Bundle.getBoolean also returns false for a missing key.
     */
    override fun argsFrom(bundle: Bundle?): Boolean = bundle?.getBoolean("isSuccess") ?: false

    override fun DestinationScope<Boolean>.Content() {
        // The view model type is the one SensorEditScreen's parameter asks for.
        uiNode("Screen", info = mapOf("route" to route)) { ComposeHelpers.SensorEditScreen(hiltViewModel()) }
    }
}
