/*
 * Splash screen view model. A refresh state built from this view model feeds a mapped flow, which
 * is shared as uiState for the life of the view model. Through LoginEffectHandler it exposes its
 * navigator, so it can serve as the handler for LoadingStateCollector.
 */
package de.brinolia.wl.ui.splash.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.login.state.LoginEffectHandler
import de.brinolia.wl.functionality.app.startup.StartupDependencies
import de.brinolia.wl.ui.common.state.StateMappingFlow
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.stateIn
import refreshing.rememberRefreshState
import routing.Navigator

class SplashViewModel(
    override val navigator: Navigator,
    val startupUseCase: StartupDependencies
) : ViewModel(), LoginEffectHandler {

    val refresher = rememberRefreshState(this, StateFlowFactory(this, 26))

    /**
     * Holds SplashLoading until the mapped refresh state emits its first value.
     */
    val uiState = StateMappingFlow(refresher.state, 18)
        .stateIn(viewModelScope, L0_2.b, SplashLoading)
}
