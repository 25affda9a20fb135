package de.brinolia.wl.ui.settings

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.room.climate.consent.state.ConsentDefault
import de.brinolia.wl.ui.room.climate.consent.state.ConsentTrue
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomSensorDefault
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/**
 * Body of a pull-to-refresh screen for [model] (profile, profile form, consent or room sensor
 * screens, by [variant]): the consent (3) and the room sensor form (5) are drawn; for the others
 * the screen's state and its callbacks are handed to the body node.
 */
class SettingsLambda(
    private val model: Any?,
    private val first: Function<*>?,
    private val second: Function<*>?,
    private val third: Function<*>?,
    private val variant: Int,
) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content()

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content()

    private fun content() {
        if (variant == 5) return roomSensorForm()
        if (variant == 3) return consentBody()
        uiNode("Column", null, mapOf("state" to model, "first" to first, "second" to second, "third" to third))
    }

    /** Variant 3: the room climate consent; [third] goes back, [second] gives it, [first] declines it. */
    private fun consentBody() {
        val consent = (model as? ConsentDefault)?.consent
        uiNode("Column") {
            uiButton(null, third, kind = "NavigationIcon")
            when {
                consent != null -> {
                    uiText(consent.headline)
                    uiText(consent.text)
                    uiButton(stringResource(R.string.room_climate_rejection_consent_button), second)
                    uiButton(stringResource(R.string.room_climate_consent_decline_button), first, kind = "TextButton")
                }
                model is ConsentTrue -> uiNode("Progress")
                else -> uiText(stringResource(R.string.general_error_title))
            }
        }
    }

    /** Variant 5: the room of a sensor; [first] takes the room type, [second] the name, [third] saves. */
    @Suppress("UNCHECKED_CAST")
    private fun roomSensorForm() {
        val form = model as? RoomSensorDefault ?: return run { uiNode("Progress") }
        uiNode("Column") {
            uiText(form.headline)
            uiField(form.form.roomName, stringResource(R.string.sensor_edit_room_name_label), second)
            for (type in form.roomTypes) {
                val select = { (first as (Any?) -> Any?)(type); Unit }
                uiNode("RadioButton", info = mapOf("checked" to (type.id == form.form.roomTypeId), "onClick" to select)) { uiText(type.name) }
            }
            uiButton(stringResource(R.string.sensor_edit_save_button), third, enabled = form.canSave)
        }
    }
}
