package app.ui.start

import androidx.compose.runtime.Composable
import app.ui.helpers2.ComposeHelpers

/** The start of the registration: the original choice of renter, new contract or apartment search. */
@Composable
fun RegistrationStartRoute() = ComposeHelpers.RegistrationScreen()
