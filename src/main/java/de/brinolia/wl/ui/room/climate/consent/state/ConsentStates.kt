package de.brinolia.wl.ui.room.climate.consent.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.registration.state.StateLambda
import domain.ConsentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** A screen action that (re)starts a load. */
fun interface Loader {
    fun load()
}

/** Whether the consent screen shows its refresh indicator. */
sealed interface ConsentState

object ConsentTrue : ConsentState

object ConsentFalse : ConsentState

data class ConsentDefault(val isRefreshing: Boolean, val consent: ConsentData? = null) : ConsentState

/**
 * The room climate consent: [consentGiven] is the answer the user picked; the consent load sends
 * it, the info load fetches the consent text again.
 */
class RoomClimateConsentState(val navigator: Navigator, val repository: RoomClimateLoader) : ViewModel() {
    val consentGiven = MutableStateFlow(false)
    val roomClimateRepository: RoomClimateLoader get() = repository
    val consent = MutableStateFlow<LoadingState3?>(null)

    /** The loading state of the consent text the user agrees to. */
    val description = MutableStateFlow<Any?>(null)
    /** Sends [consentGiven] with StateLambda 2; the outcome lands in [ConsentFlowHandler]. */
    val consentLoader = Loader {
        viewModelScope.launch { (StateLambda(this@RoomClimateConsentState, 2).invoke(consentGiven.value) as Flow<*>).collect {} }
    }

    /** Loads the consent text (ProfileDataSyncLambda 16). */
    val infoLoader = Loader {
        viewModelScope.launch { (ProfileDataSyncLambda(this@RoomClimateConsentState, 16).invoke() as Flow<*>).collect { description.value = it } }
    }

    init {
        infoLoader.load()
    }
}

/** Takes the outcome of sending the consent; the screen showing the consent reloads on success. */
class ConsentFlowHandler(private val state: RoomClimateConsentState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.consent.value = value as LoadingState3?
    }
}
