// Stand-in for a Guava class under its machine name (b0_2) that the app's wiring uses as a holder:
// e keeps the object it was built with, kind says which use it serves. Built around the onboarding
// preferences store, e(scope) reads whether the onboarding of that scope is finished.
package com.google.common.collect

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class b0_2(@JvmField val e: Any?, @JvmField val kind: Int = 0) {
    /**
     * Whether the onboarding of [scope] is finished, from the held preferences store (false while
     * nothing is stored; always false when no store is held). The keys are the ones migrated into
     * that store from the old shared preferences: the apartment search scope has its own, every
     * other scope reads the tenant app's.
     */
    @Suppress("UNCHECKED_CAST")
    fun e(scope: Any): Flow<Boolean> {
        val store = e as? DataStore<Preferences> ?: return flowOf(false)
        val name = if (scope.toString().contains("APARTMENT")) {
            "prefs_apartment_search_onboarding"
        } else {
            "prefs_tenant_app_onboarding_finished"
        }
        val key = booleanPreferencesKey(name)
        return store.data.map { it[key] ?: false }
    }
}
