package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import app.registration.ReceiverActionFunction
import de.brinolia.wl.R
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import domain.ConsentData

object ConsentComposables {
    /**
     * The consent to the room climate measuring: the consent text, and the buttons that give it
     * (ReceiverActionFunction 17) or decline it (18).
     */
    @JvmStatic
    fun RoomClimateConsentContent(state: RoomClimateConsentState, composer: Composer?, changed: Int) {
        val description = state.description.collectAsState().value as? ConsentData
        val owner = RoomClimateConsentState::class.java
        emitNode(composer, "Column") {
            emitNode(composer, "Text", info = mapOf("text" to (description?.headline ?: stringResource(R.string.room_climate_header))))
            description?.let { emitNode(composer, "Text", info = mapOf("text" to it.text)) }
            emitNode(composer, "Button", info = mapOf(
                "text" to stringResource(R.string.room_climate_rejection_consent_button),
                "onClick" to ReceiverActionFunction(0, state, owner, "giveConsent", "giveConsent()V", 0, 17),
            ))
            emitNode(composer, "TextButton", info = mapOf(
                "text" to stringResource(R.string.room_climate_consent_decline_button),
                "onClick" to ReceiverActionFunction(0, state, owner, "declineConsent", "declineConsent()V", 0, 18),
            ))
        }
    }
}
