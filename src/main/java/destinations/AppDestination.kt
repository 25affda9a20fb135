package destinations

import app.navigation.destinations.RentableObjectDetailsDestination
import com.ramcosta.composedestinations.spec.a_2

/** A destination of the app's generated graphs. */
interface AppDestination : a_2

/** The start of the rentable object details graph: the details screen itself. */
object RentableObjectDetailsStartDestination : AppDestination, a_2 by RentableObjectDetailsDestination

typealias AppointmentDetailsScreenDestination = telvavia.AppointmentDetailsDestination
