package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.surveys.state.SurveyAction
import ui.state.DetailState
import navigating.initDetailState
import navigation.Navigator

class ProfileInitViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * Sets the navigator's detail state once, when this view model is created.
     */
    init {
        navigator.initDetailState(DetailState.INSTANCE)
    }

    val retryHandler = SurveyAction { navigator.initDetailState(DetailState.INSTANCE) }
    val closeHandler = SurveyAction { navigator.navigateUp() }
}
