/*
 * Holds the apartment-search profile form and fills it once, at creation, from the profile on the
 * server. A load error puts its message into uiState instead. Only the name, e-mail, phone and
 * mobile fields are copied; the address, birth date and search fields keep their defaults. The two
 * tracked events are exposed for the screen to send.
 */
package de.brinolia.wl.ui.apartmentsearcharea.profiledata.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.apartmentsearcharea.common.TrackedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import model.ProfileSelection
import model.SearchCriteria
import navigationevent.Navigator
import java.util.Date

/** The apartment-search profile as the user fills it in. */
data class ProfileSearchData(
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: Date? = null,
    val street: String = "",
    val houseNumber: String = "",
    val city: String = "",
    val email: String = "",
    val phone: String = "",
    val mobile: String = "",
    val searchCriteria: SearchCriteria? = null,
    val profileSelection: ProfileSelection? = null,
    val minRooms: Int? = null,
    val maxRooms: Int? = null,
)

/** The screen around the form: the error to show, if any. */
data class ProfileDataUiState(val error: String? = null)

/** The apartment-search profile form, filled in from the user's profile on the server. */
class ProfileDataViewModel(val navigator: Navigator, private val profileApi: ProfileApiService) : ViewModel() {
    /**
     * The fields start as empty strings, so the form shows blanks until the load finishes.
     */
    val state = MutableStateFlow(ProfileSearchData())
    val uiState = MutableStateFlow(ProfileDataUiState())

    init {
        viewModelScope.launch {
            // load maps the response with the identity function. A result that is neither a
            // success nor an error leaves both states untouched.
            when (val loaded = NetworkFlows.load({ it: ApiProfile -> it }, { profileApi.getProfile() })) {
                is LoadingSuccess -> loaded.value.let { p ->
                    state.update {
                        // Overwrites only these five fields and keeps everything else already in
                        // the state; a null from the server becomes an empty string.
                        it.copy(firstName = p.firstName.orEmpty(), lastName = p.lastName.orEmpty(), email = p.email.orEmpty(),
                            phone = p.phone.orEmpty(), mobile = p.mobileNumber.orEmpty())
                    }
                }
                is LoadingError -> uiState.update { it.copy(error = loaded.reason.message) }
                else -> Unit
            }
        }
    }
    /**
     * These event names are fixed strings; renaming them changes what gets tracked.
     */
    val editProfileCompletenessBoxClosedEvent = TrackedEvent("edit_profile_completeness_box_closed")
    val editProfileCompletenessHintClickedEvent = TrackedEvent("edit_profile_completeness_hint_clicked")
}
