package target

import navtarget.CalendarEvent
import navtarget.NavTarget
import navtarget.Url
import java.util.Date

typealias ObjectDetailsTarget = navtarget.RentableObjectDetails

typealias LinkTarget = Url

/** The place in a maps app. */
fun LocationTarget(latitude: Double, longitude: Double): NavTarget = Url("geo:$latitude,$longitude?q=$latitude,$longitude")

/** A viewing appointment, added to the calendar with the building as its place. */
fun ViewingTarget(date: Date, text: String, buildingId: String): NavTarget = CalendarEvent(date, text, buildingId)
