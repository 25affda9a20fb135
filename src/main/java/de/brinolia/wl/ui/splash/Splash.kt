package de.brinolia.wl.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.splash.state.SplashError
import de.brinolia.wl.ui.splash.state.SplashViewModel

/**
 * The first screen: it runs the app's startup and, once that has found where the user belongs,
 * its view model opens the next screens (clearing the splash from the back stack).
 */
object SplashScreenDestination : DirectionDestinationSpec {
    override val route: String = "splash_screen"

    override fun DestinationScope<Unit>.Content() {
        SplashScreen(hiltViewModel())
    }
}

/** A progress indicator while startup runs; its error with a retry when it failed. */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    val state = viewModel.uiState.collectAsState().value
    emitNode(null, "Screen", info = mapOf("route" to SplashScreenDestination.route)) {
        if (state is SplashError) {
            emitNode(null, "Text", info = mapOf("text" to stringResource(R.string.general_error_title)))
            emitNode(null, "Text", info = mapOf("text" to (state.reason.message ?: stringResource(R.string.general_error_description))))
            emitNode(null, "Button", info = mapOf("text" to stringResource(R.string.general_retry), "onClick" to { viewModel.refresher.a() }))
        } else {
            emitNode(null, "Progress")
        }
    }
}
