/*
 * Declares the appointment details screen as a destination with one path argument, ticketId, and
 * composes AppointmentDetails for it. It also turns the received Bundle into an
 * AppointmentDetailsState. The key ticketId appears in the route, in b() and in h(), and it must
 * match in all three for the value to arrive.
 */
package telvavia

import android.os.Bundle
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.navigation.i0_2
import appointmentdetails.AppointmentDetails
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsState
import navarguments.NavArgs

object AppointmentDetailsDestination : AppDestination {

    val route: String = "appointment_details_screen/{ticketId}"

    override fun a(): String = route

    override fun b(): List<androidx.navigation.e_2> = listOf(
        NavArgs.navArgument("ticketId") { type = i0_2.j },
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: o_2) {
        val composerImpl = composer as s_2
        composerImpl.W(-1623425477)
        AppointmentDetails(null, composerImpl, 0)
        composerImpl.q(false)
    }

    /**
     * A null bundle and a bundle without ticketId both end in the same RuntimeException, so the
     * resulting state never holds a null ticketId.
     */
    override fun h(bundle: Bundle?): AppointmentDetailsState {
        val ticketId = (if (bundle != null) i0_2.j.a("ticketId", bundle) else null) as String?
            ?: throw RuntimeException("'ticketId' argument is mandatory, but was not present!")
        return AppointmentDetailsState(ticketId = ticketId)
    }

    override fun i(): String = "appointment_details_screen"
}
