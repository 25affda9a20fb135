/*
 * Shows one member of the user's district. The view model takes the member id from the route,
 * loads the whole member list through NetworkFlows.load and keeps only the matching entry. The
 * destination draws that member's full name and e-mail, or the load's error message. While the
 * load runs, user is null, so the name, e-mail and error texts all get null and only the top bar
 * has content.
 */
package de.brinolia.wl.ui.district

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** A member of the user's district ("id" of the route), as the district's members list shows them. */
class DistrictUserViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val usersApi: DistrictUsersApi,
) : ViewModel() {
    /**
     * A missing "id" argument becomes the empty string, which matches no member unless one has an
     * empty id.
     */
    private val userId: String = savedStateHandle.get<String>("id").orEmpty()
    val user = MutableStateFlow<LoadingState<*>?>(null)

    init {
        viewModelScope.launch {
            // The whole list is fetched and searched for the id. When no member matches, the
            // selector throws NoSuchElementException with "User not found".
            user.value = NetworkFlows.load({ members: List<ApiDistrictUser> ->
                members.firstOrNull { it.id == userId } ?: throw NoSuchElementException("User not found")
            }, { usersApi.getUsers() })
        }
    }

    fun navigateUp() = navigator.navigateUp()
}

/** A district member's name and e-mail. */
object DistrictUserScreenDestination : TypedDestinationSpec<Unit> {
    override val route: String = "district_user_screen/{id}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<DistrictUserViewModel>()
        val loaded = viewModel.user.collectAsState().value
        val user = (loaded as? LoadingSuccess<*>)?.value as? ApiDistrictUser
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") { uiButton(null, viewModel::navigateUp, kind = "IconButton") }
            // First and last name are joined with a space, leaving out whichever is null.
            uiText(user?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") })
            uiText(user?.email)
            uiText((loaded as? LoadingError)?.reason?.message)
        }
    }
}
