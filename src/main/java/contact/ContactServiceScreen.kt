package contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import de.brinolia.wl.ui.contractarea.service.contact.state.ContactServiceViewModel
import de.brinolia.wl.ui.contractarea.service.contact.state.LoadingStateCollector
import app.destinations2.ServiceRequestDestination
import app.ui.stateactions.StateActionThunk
import info.uiButton
import scaffold.ScreenFrame
import target.LinkTarget
import requestcatalog.RequestCatalogType
import ui.contractarea.contact.ContactAreaContent
import ui.contractarea.contact.ContactAreaReference

/**
 * The contact screen: the contact options of the selected contract. The repair and certificate
 * requests show only where the route's flags offer them and open the request form of their type;
 * the call back opens its form (StateActionThunk 28), a message is a general request (24), damage
 * is reported on the repair form; the link opens the help page the server names.
 */
@Composable
fun ContactServiceScreen() {
    val contact = hiltViewModel<LoadingStateCollector>()
    val service = hiltViewModel<ContactServiceViewModel>()
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val isRepairAvailable = arguments?.getBoolean("isRepairAvailable") ?: false
    val isCertificateAvailable = arguments?.getBoolean("isCertificateAvailable") ?: false
    val state = contact.state.collectAsState().value
    fun action(kind: Int) = StateActionThunk(0, service, ContactServiceViewModel::class.java, "", "", 0, kind)
    fun request(type: RequestCatalogType): () -> Unit = { service.navigator.navigate(ServiceRequestDestination.createRoute(type)) }
    ScreenFrame(
        topBar = { uiButton(null, ContactAreaReference(0, contact, LoadingStateCollector::class.java, "navigateUp", "navigateUp()V", 0, 0), kind = "IconButton") },
        content = ContactAreaContent(
            state,
            isRepairAvailable, request(RequestCatalogType.REPAIR),
            isCertificateAvailable, request(RequestCatalogType.CERTIFICATES),
            { action(28)() },
            { action(24)() },
            request(RequestCatalogType.REPAIR),
        ) { _, link -> contact.navigator.navigate(LinkTarget(link)) },
    )
}
