package registration

import app.nav.registration.RegistrationSimpleScreen
import destinations.RouteSpec

/** Where the registration targets lead: the start of the flow, the form and the success screen. */
object RegistrationDestinations {
    val start = RegistrationSimpleScreen.StartInstance
    val form = RegistrationSimpleScreen.DefaultInstance
    val completed = RouteSpec("registration_success_screen?isNavigatedFromEmailNotConfirmedScreen=false")
}
