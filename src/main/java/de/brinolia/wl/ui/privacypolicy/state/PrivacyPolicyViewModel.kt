package de.brinolia.wl.ui.privacypolicy.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import de.brinolia.wl.ui.dependency.licenses.LicensesScreenDestination
import de.brinolia.wl.ui.common.DocumentWebViewDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/**
 * Privacy policy and terms; accepting them goes on to login. The legal documents (privacy policy,
 * terms, imprint) open in the document view at the configuration's url for the theme; the
 * licences have a screen of their own.
 */
class PrivacyPolicyViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val staticConfig: StaticConfigProvider,
) : ViewModel() {
    val state: StateFlow<PrivacyState> =
        MutableStateFlow(PrivacyLoaded(savedStateHandle.get<Boolean>("showAcceptButton") ?: false))

    val acceptAction = UiEvent("privacy_policy_accepted") { navigator.navigate(NavTargets.Login) }

    /** Opens legal document [index] (0 privacy policy, 1 terms, 2 imprint) under [title]. */
    fun onOpenDocument(index: Int, darkTheme: Boolean, title: String) {
        viewModelScope.launch {
            val config = (staticConfig.staticConfig.first() as? LoadingSuccess)?.value ?: return@launch
            val url = when (index) {
                0 -> if (darkTheme) config.privacyURLDark else config.privacyURLLight
                1 -> if (darkTheme) config.termsAndConditionsURLDark else config.termsAndConditionsURLLight
                else -> if (darkTheme) config.imprintURLDark else config.imprintURLLight
            }
            navigator.navigate(DocumentWebViewDestination.route(title, url))
        }
    }

    fun onLicensesClick() = navigator.navigate(LicensesScreenDestination)

    fun onNavigateUp() = navigator.navigateUp()
}
