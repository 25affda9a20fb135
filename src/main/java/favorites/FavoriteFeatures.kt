package favorites

/** Which of the two kinds of favorites (saved searches, saved objects) are switched on. */
data class FavoriteFeatures(val savedSearchesEnabled: Boolean, val savedObjectsEnabled: Boolean)
