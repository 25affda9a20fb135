/*
 * This is an error handler for a preferences flow. An IOException is replaced by emitting the
 * Preferences from ComposeHelpers.createPreferencesDataStore(), so collection continues.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import androidx.datastore.preferences.core.Preferences
import compose.ComposeHelpers
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoErrorRecoveryFunction : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(ComposeHelpers.createPreferencesDataStore())
        } else {
            // Any throwable that is not an IOException propagates to the collector unchanged.
            throw e
        }
    }
}
