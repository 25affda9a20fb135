package de.brinolia.wl.functionality.shared.apartment.search.data.persistent.google.services.data.source

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Edit step that stores the Google-services flag; the continuation slot is passed as null. */
class GoogleServicesPreferencesUpdate(
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PersistentGoogleServicesDataSource.KEY] = value
    }
}
