package target

import navtarget.CalendarEvent
import navtarget.NavTarget
import navtarget.Url
import java.util.Date

typealias ObjectDetailsTarget = navtarget.RentableObjectDetails

typealias LinkTarget = Url

/** The object's place on the app's map screen. */
typealias LocationTarget = ui.state.RentableObjectLocation

/** A viewing appointment, added to the calendar with the building as its place. */
fun ViewingTarget(date: Date, text: String, buildingId: String): NavTarget = CalendarEvent(date, text, buildingId)
