package navevents

import kotlinx.coroutines.flow.Flow
import navigationevent.NavigationEvent

/** The source the nav host collects navigation events and other one-off UI events from. */
interface NavEventProvider {
    val events: Flow<NavigationEvent>
    val uiEvents: Flow<Any>
}
