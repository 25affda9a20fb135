package calendar

import java.util.Date

/** One day of a week selector: its date and the short texts shown for it. */
data class DayData(val date: Date, val dayOfWeek: String, val dayOfMonth: String)
