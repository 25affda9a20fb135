package reasons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.s_2
import app.ui.util.CallbackReasonsRoute
import app.ui.util.TerminationStateRoute

/** The callback reasons screen, both view models taken from the current entry. */
@Composable
fun ReasonsScreen() = CallbackReasonsRoute(null, null, s_2.current(), 0, 3)

/** The contract termination screen with the view model of the current entry. */
@Composable
fun TerminationScreen() = TerminationStateRoute(null, s_2.current(), 0)
