/*
 * Holds the location screen's coordinates, read once from the route arguments, and hands going
 * back to the navigator.
 */
package navigateup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import geo.GeoBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigationevent.Navigator

/** The location screen's model: the place from the route arguments, and the way back. */
class NavigateUpViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Construction throws a RuntimeException if either coordinate is missing. The flow is never
     * updated after that, so the screen always shows the place it was opened with.
     */
    val location: StateFlow<GeoBounds> = MutableStateFlow(
        GeoBounds(
            savedStateHandle.get<Double>("latitude") ?: throw RuntimeException("'latitude' argument is mandatory, but was not present!"),
            savedStateHandle.get<Double>("longitude") ?: throw RuntimeException("'longitude' argument is mandatory, but was not present!"),
        ),
    )

    fun navigateUp() = navigator.navigateUp()
}
