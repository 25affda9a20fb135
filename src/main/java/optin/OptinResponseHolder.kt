package optin

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import onboardingtype.OnboardingType

/**
 * Holds one data source for the repositories built around it: an api, or the onboarding
 * preferences (alone or in the reader com.google.common.collect.b0_2).
 */
class OptinResponseHolder(@JvmField val api: Any?) {
    val storeHolder: OptinResponseHolder get() = this

    /** The onboarding completion of the held preferences. */
    @Suppress("UNCHECKED_CAST")
    val e: OnboardingCompletion
        get() = OnboardingCompletion(((api as? com.google.common.collect.b0_2)?.e ?: api) as? DataStore<Preferences>)
}

/** Records finished onboardings under the keys the onboarding reader (b0_2) reads. */
class OnboardingCompletion(private val store: DataStore<Preferences>?) {
    suspend fun markCompleted(type: OnboardingType) {
        val name = if (type == OnboardingType.APARTMENT_SEARCH) "prefs_apartment_search_onboarding" else "prefs_tenant_app_onboarding_finished"
        store?.edit { it[booleanPreferencesKey(name)] = true }
    }
}
