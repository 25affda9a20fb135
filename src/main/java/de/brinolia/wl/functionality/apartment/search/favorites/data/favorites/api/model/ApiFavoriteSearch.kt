package de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model

/**
 * A saved apartment search as the favorites endpoints send and receive it. The server assigns
 * id and createdAt, so a search about to be created leaves them null.
 */
data class ApiFavoriteSearch(
    val id: String?,
    val marketingType: String?,
    val shouldReceivePushNotifications: Boolean,
    val propertyType: String?,
    val isRangeSearch: Boolean,
    val createdAt: String?,
    val name: String?,
    val city: String?,
    val zipCode: String?,
    val price: Double?,
    val rangeFrom: Double?,
    val rangeTo: Double?,
    val isFlagged: Boolean?,
    val rooms: Int?,
    val roomsFrom: Double?,
    val roomsTo: Double?,
    val areaFrom: Double?,
    val areaTo: Double?,
    val searchText: String?,
    val features: List<String>?,
)
