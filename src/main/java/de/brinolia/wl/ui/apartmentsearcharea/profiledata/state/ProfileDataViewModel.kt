package de.brinolia.wl.ui.apartmentsearcharea.profiledata.state

import androidx.lifecycle.ViewModel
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

/** The apartment-search profile form. */
class ProfileDataViewModel(val navigator: Navigator) : ViewModel() {
    val state = MutableStateFlow(ProfileSearchData())
    val uiState = MutableStateFlow(ProfileDataUiState())
    val editProfileCompletenessBoxClosedEvent = TrackedEvent("edit_profile_completeness_box_closed")
    val editProfileCompletenessHintClickedEvent = TrackedEvent("edit_profile_completeness_hint_clicked")
}
