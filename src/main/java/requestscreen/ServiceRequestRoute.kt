package requestscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import info.uiNode
import navlambdas.NavIconTopBarLambda
import scaffold.ScreenFrame

/** The service request screen: a back bar and the request's current state. */
@Composable
fun ServiceRequestRoute(viewModel: RequestViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    val state = vm.uiState.collectAsState().value
    ScreenFrame(
        topBar = NavIconTopBarLambda({ vm.navigator.navigateBack() }, 0),
        content = { uiNode("ServiceRequest", info = mapOf("state" to state)) },
    )
}
