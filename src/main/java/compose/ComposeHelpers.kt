package compose

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object ComposeHelpers {
    /** What a preferences store reads as when its file cannot be read: no values at all. */
    @JvmStatic
    fun createPreferencesDataStore(): Preferences = emptyPreferences()
}
