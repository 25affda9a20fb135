package wl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.s_2

/** The registration screen (the compiled one in app.ui.compose3, with its view model). */
@Composable
fun RegistrationScreen() = app.ui.compose3.RegistrationScreen(null, s_2.current(), 0)
