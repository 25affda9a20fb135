package contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import de.brinolia.wl.ui.contractarea.service.contact.state.ContactServiceViewModel
import de.brinolia.wl.ui.contractarea.service.contact.state.LoadingStateCollector
import app.ui.stateactions.StateActionThunk
import info.uiButton
import scaffold.ScreenFrame
import target.LinkTarget
import ui.contractarea.contact.ContactAreaContent

/**
 * The contact screen: the contact options of the selected contract. The repair and certificate
 * options show only where the route's flags offer them; a request goes to the services, the call
 * back to its form (StateActionThunk 28), a message is a general request (24), damage is reported
 * from the services (26); the link opens the help page.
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
    ScreenFrame(
        topBar = { uiButton(null, { contact.navigator.navigateUp() }, kind = "IconButton") },
        content = ContactAreaContent(
            state,
            isRepairAvailable, { action(29)() },
            isCertificateAvailable, { action(29)() },
            { action(28)() },
            { action(24)() },
            { action(26)() },
        ) { lightLink, _ -> contact.navigator.navigate(LinkTarget(lightLink)) },
    )
}
