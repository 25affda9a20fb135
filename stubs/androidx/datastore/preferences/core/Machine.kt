// Stand-in names for datastore-preferences-core under machine names: f_2 = Preferences.Key,
// h_2(transform, _) = the edit step that hands a mutable copy of the preferences to transform.
package androidx.datastore.preferences.core

import kotlin.coroutines.Continuation

typealias f_2 = Preferences.Key<Any?>

class h_2(private val transform: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: Preferences): Preferences {
        val mutable = preferences.toMutablePreferences()
        (transform as suspend (MutablePreferences) -> Unit).invoke(mutable)
        return mutable.toPreferences()
    }
}
