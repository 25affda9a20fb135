package notifications

typealias FavoriteSearchId = domain.FavoriteSearchId

/** The data a push notification carries: the saved search it is about, if any. */
data class NotificationPayload(val favoriteSearchId: String?)
