package profilemail

import destinations.RouteSpec

object ProfileMailDestinations {
    val changeMailAddress = RouteSpec("profile_change_mail_address_screen")
}
