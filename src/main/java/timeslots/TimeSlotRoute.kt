package timeslots

import androidx.compose.runtime.s_2
import app.screens.AppScreensKt

/** The callback time slot screen with the view models it finds itself. */
fun TimeSlotRoute() = AppScreensKt.TimeSlotRoute(null, null, s_2.current(), 0, 3)
