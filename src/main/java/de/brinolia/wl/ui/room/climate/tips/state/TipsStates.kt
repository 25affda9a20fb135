package de.brinolia.wl.ui.room.climate.tips.state

import androidx.lifecycle.ViewModel
import navigationevent.Navigator

/** The room climate tips screen. */
open class TipsState(val navigator: Navigator) : ViewModel() {
    val currentPage = kotlinx.coroutines.flow.MutableStateFlow(0)
}

/** The tips screen's view model under the name the Java pager wrapper uses. */
class ClimateTipsState(navigator: Navigator) : TipsState(navigator)
