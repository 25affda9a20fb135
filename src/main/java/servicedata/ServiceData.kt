package servicedata

typealias DataItem = servicerequests.DataItem

/** A feature the service overview offers besides the request lists: its title and web address. */
data class ServiceFeature(val title: String, val url: String?)
