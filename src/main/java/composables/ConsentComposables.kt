package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState

object ConsentComposables {
    /**
     * The consent to the room climate measuring: a tick box for the consent and the button that
     * sends it (enabled once ticked).
     */
    @JvmStatic
    fun RoomClimateConsentContent(state: RoomClimateConsentState, composer: Composer?, changed: Int) {
        val given = state.consentGiven.collectAsState().value
        emitNode(composer, "Column") {
            emitNode(composer, "Text", info = mapOf("text" to stringResource(R.string.room_climate_header)))
            emitNode(composer, "Checkbox", info = mapOf(
                "checked" to given,
                "onCheckedChange" to { checked: Boolean -> state.consentGiven.value = checked },
            ))
            emitNode(composer, "Button", info = mapOf(
                "text" to stringResource(R.string.room_climate_rejection_consent_button),
                "onClick" to state.consentLoader::load,
                "enabled" to given,
            ))
        }
    }
}
