package catalog

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.destinations2.ServiceRequestDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel

/** The catalog answers screen with the view model of the request form below it, which takes the answer. */
@Composable
fun DestinationScope<*>.CatalogAnswersScreen() =
    app.ui.screens2.CatalogAnswersScreen(hiltViewModel<RequestViewModel>(navController.getBackStackEntry(ServiceRequestDestination.route)))
