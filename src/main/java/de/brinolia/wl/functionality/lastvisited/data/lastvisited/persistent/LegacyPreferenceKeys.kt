package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

/**
 * Keys the area was kept under in the app's default SharedPreferences before the DataStore.
 */
object LegacyPreferenceKeys {
    const val LAST_VISITED_AREA = "prefs_last_visited_area"

    @JvmField
    val keys: Set<String> = setOf(LAST_VISITED_AREA)
}
