package de.brinolia.wl.ui.privacypolicy.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.former.renter.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.Navigator
import navtarget.NavTargets

/** The privacy screen: before its arguments are read (loading), or the legal links to show. */
sealed class PrivacyState

object PrivacyLoading : PrivacyState()

/** [showAcceptButton] when the user still has to accept the terms. */
data class PrivacyLoaded(val showAcceptButton: Boolean) : PrivacyState()

/** Privacy policy and terms; accepting them goes on to login. */
class PrivacyPolicyViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val state: StateFlow<PrivacyState> =
        MutableStateFlow(PrivacyLoaded(savedStateHandle.get<Boolean>("showAcceptButton") ?: false))

    val acceptAction = UiEvent("privacy_policy_accepted") { navigator.navigate(NavTargets.Login) }
}
