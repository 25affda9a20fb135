/*
 * Turns the room climate consent state into the consent screen: the loaded description picks a
 * screen model, and four actions bound to the state's methods go with it to the screen lambda.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.registration.ReceiverActionFunction
import app.ui.screens.ScreenLambda
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.room.climate.consent.state.ConsentDefault
import de.brinolia.wl.ui.room.climate.consent.state.ConsentFalse
import de.brinolia.wl.ui.room.climate.consent.state.ConsentTrue
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import domain.ConsentData

object ConsentComposables {
    /**
     * The consent to the room climate measuring, drawn by the original consent screen (ScreenLambda
     * 26): reload (ReceiverActionFunction 19), decline (18), give (17) and back (20).
     */
    @JvmStatic
    fun RoomClimateConsentContent(state: RoomClimateConsentState, composer: Composer?, changed: Int) {
        // Collected as composition state, so each new description recomposes this content.
        val loaded = state.description.collectAsState().value
        // No value yet gives ConsentTrue; a success carrying ConsentData gives
        // ConsentDefault(false, data); any other load state or value gives ConsentFalse.
        val model: Any? = if (loaded == null) ConsentTrue else ((loaded as? LoadingSuccess<*>)?.value as? ConsentData)?.let { ConsentDefault(false, it) } ?: ConsentFalse
        val owner = RoomClimateConsentState::class.java
        // Each action names a method of state by name and JVM signature; its last argument picks
        // the action kind.
        val reload: Any? = ReceiverActionFunction(0, state, owner, "infoLoad", "infoLoad()V", 0, 19)
        val decline: Any? = ReceiverActionFunction(0, state, owner, "declineConsent", "declineConsent()V", 0, 18)
        val give: Any? = ReceiverActionFunction(0, state, owner, "giveConsent", "giveConsent()V", 0, 17)
        val back: Any? = ReceiverActionFunction(0, state, owner, "back", "back()V", 0, 20)
        // The screen lambda is invoked right here with this composer.
        ScreenLambda(model, reload, decline, give, back, 26).invoke(composer, 1)
    }
}
