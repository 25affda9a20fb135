package details

typealias AdvertisementDetails = advertisement.AdvertisementDetails

typealias FavoriteSearchDetails = J9.FavoriteSearchDetails

/** One step of a detail list: its [info] and whether it is shown opened up. */
data class DetailState(val info: Info, val expanded: Boolean) {
    data class Info(val title: String, val completed: Boolean)
}
