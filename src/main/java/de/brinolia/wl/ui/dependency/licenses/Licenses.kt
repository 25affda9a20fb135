/*
 * Shows the licences of the app's libraries. The view model reads a JSON raw resource once, on
 * creation, turns each top-level entry into a LicenseInfo and publishes the list in state. The
 * destination collects that state and hands it to a lazy list. Until the read finishes, state is
 * null and only the top bar is drawn. A tap on a row opens that licence in the document web view,
 * and the back button navigates up.
 */
package de.brinolia.wl.ui.dependency.licenses

import android.content.res.Resources
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.maps.state.MapCallbackDispatcher
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.DocumentWebViewDestination
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.dependency.licenses.state.LicensesContent
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import licenses.LicenseInfo
import navigationevent.Navigator
import org.json.JSONObject

/** The licences of the libraries the app uses, read from the app's licence list; a licence opens its page. */
class LicensesViewModel(val navigator: Navigator, private val resources: Resources) : ViewModel() {
    val state = MutableStateFlow<LicensesContent?>(null)

    init {
        viewModelScope.launch {
            // The raw resource is read off the main thread; use closes the reader even if reading
            // throws.
            val json = withContext(Dispatchers.IO) {
                resources.openRawResource(R.raw.licenses).bufferedReader().use { it.readText() }
            }
            val licenses = JSONObject(json)
            val toInfo = MapCallbackDispatcher(0)
            // Each key of the JSON object becomes one licence: its value object and the key itself
            // go to the converter. The list keeps the order keys() returns, and every result must
            // be a LicenseInfo.
            state.value = LicensesContent(licenses.keys().asSequence().map { key -> toInfo(licenses.getJSONObject(key), key) as LicenseInfo }.toList())
        }
    }

    fun onLicenseClick(license: Any?) {
        val info = license as LicenseInfo
        // The licence's name and URL go into the route of the document web view.
        navigator.navigate(DocumentWebViewDestination.route(info.name, info.url))
    }

    fun onNavigateUp() = navigator.navigateUp()
}

/** The licences screen. */
object LicensesScreenDestination : DirectionDestinationSpec {
    override val route: String = "licenses_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<LicensesViewModel>()
        val content = viewModel.state.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), viewModel::onNavigateUp, kind = "NavigationIcon")
                uiText(stringResource(R.string.profile_menu_licenses))
            }
            if (content != null) {
                androidx.compose.foundation.lazy.n_2.a(
                    null, null, null, false, null, null, null, true,
                    StateLambda(10, content, viewModel::onLicenseClick), s_2.current(), 0, 0,
                )
            }
        }
    }
}
