package navigationevent

import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import navtarget.NavTarget

/** One navigation request from a view model, carried out by the nav host (NavigationHandler). */
sealed interface NavigationEvent

object Back : NavigationEvent

class ToDirection(val direction: Direction, val builder: NavOptionsBuilder.() -> Unit = {}) : NavigationEvent

class ToTarget(val target: NavTarget, val builder: NavOptionsBuilder.() -> Unit = {}) : NavigationEvent
