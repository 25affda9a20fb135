package de.brinolia.wl.ui.district.state

import advertisements.AdvertisementType
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigationevent.Navigator

/** A change the user makes in the advertisement form. */
sealed class DistrictAdvertisementFormEvent {
    data class TitleChanged(val title: String) : DistrictAdvertisementFormEvent()
    data class DescriptionChanged(val description: String) : DistrictAdvertisementFormEvent()
    data class TypeChanged(val type: AdvertisementType) : DistrictAdvertisementFormEvent()
}

data class DistrictAdvertisementFormState(
    val type: AdvertisementType = AdvertisementType.OFFER,
    val title: String = "",
    val description: String = "",
    val isCreated: Boolean = false,
) {
    val isValid: Boolean get() = title.isNotBlank() && description.isNotBlank()
}

/** The form's labels: the type chosen on entry and the field titles. */
data class DistrictAdvertisementFormArgs(val type: AdvertisementType, val title: String, val description: String)

/** Creating a district advertisement: type, title and description. */
class DistrictAdvertisementViewModel(val navigator: Navigator) : ViewModel() {
    private val state = MutableStateFlow(DistrictAdvertisementFormState())
    val uiState: StateFlow<DistrictAdvertisementFormState> = state.asStateFlow()
    val uiStateFlow: StateFlow<StateFlow<DistrictAdvertisementFormState>> = MutableStateFlow(uiState)
    val formArgs = DistrictAdvertisementFormArgs(AdvertisementType.OFFER, "Title", "Description")

    fun onEvent(event: DistrictAdvertisementFormEvent) = state.update {
        when (event) {
            is DistrictAdvertisementFormEvent.TitleChanged -> it.copy(title = event.title)
            is DistrictAdvertisementFormEvent.DescriptionChanged -> it.copy(description = event.description)
            is DistrictAdvertisementFormEvent.TypeChanged -> it.copy(type = event.type)
        }
    }

    fun onCreate() {
        if (!state.value.isValid) return
        state.update { it.copy(isCreated = true) }
        navigator.navigateUp()
    }

    fun onNavIconClick() = navigator.navigateUp()
}
