package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractnumber.ContractNumberSource
import form.FormFields
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import nav.Navigator
import navtarget.ApartmentSearchStart
import navtarget.NavTargets
import submission.createLoadingSubmitter

class RegistrationViewModel(
    val navigator: Navigator,
    val repository: ContractNumberSource,
) : ViewModel() {
    /** The roles the registration granted, kept for the screens after it. */
    val userRolesStore = UserRolesStore()

    private val submitLoader = createLoadingSubmitter(StateFlowFactory(this, 13))
    val appNavigator get() = navigator
    /** The contract number entered and, once checked, whether it may register. */
    val formFlow = MutableStateFlow(ContractNumberForm())
    /** The logout use case: [repository] is the one createLogoutViewModel builds. */
    val logoutUseCase: ContractNumberSource get() = repository
    /**
     * mapLatest drops an unfinished mapping when a newer loading state arrives. Eager stateIn
     * collects from construction, so the initial value is replaced by the first emission.
     * isContractAreasNumbersProvided holds only while the submitter reports success.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = submitLoader.state
        .mapLatest { loadingState ->
            RegistrationUiState(
                isContractAreasNumbersProvided = loadingState is SubmitSuccess,
                errorReason = (loadingState as? SubmitError)?.reason,
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = RegistrationUiState(
                isContractAreasNumbersProvided = false,
                errorReason = null,
            ),
        )

    val primaryAction = Runnable { submitLoader.submit() }
    val secondaryAction = exitRegistration(navigator)

    /** The inquiry form's inputs besides the contract number, as its change handlers set them. */
    val inquiryForm = MutableStateFlow(FormFields())

    fun onFirstNameChange(value: String) = inquiryForm.update { it.copy(firstName = value) }
    fun onLastNameChange(value: String) = inquiryForm.update { it.copy(lastName = value) }
    fun onStreetChange(value: String) = inquiryForm.update { it.copy(street = value) }
    fun onHouseNumberChange(value: String) = inquiryForm.update { it.copy(houseNumber = value) }
    fun onPostalCodeChange(value: String) = inquiryForm.update { it.copy(postalCode = value) }
    fun onLocationChange(value: String) = inquiryForm.update { it.copy(location = value) }
    fun onEmailChange(value: String) = inquiryForm.update { it.copy(email = value) }

    /** A new contract number is unchecked until the next submit. */
    fun onContractNumberChange(value: String) {
        formFlow.update { ContractNumberForm(contractNumber = value) }
        inquiryForm.update { it.copy(contractNumber = value) }
    }

    fun onInquiryClick() = primaryAction.run()

    fun onRefresh() = submitLoader.submit()

    /** The registration screen: loading while a submit runs, else the form with the last submit's error. */
    val screenState: StateFlow<RegistrationScreenState> = combine(submitLoader.state, inquiryForm) { submit, form ->
        when (submit) {
            SubmitLoading -> RegistrationLoadingState
            else -> RegistrationContentState(error = (submit as? SubmitError)?.reason, isRefreshing = false, form = form)
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RegistrationContentState(error = null, isRefreshing = false, form = FormFields()))

    fun onRenterClick() = navigator.navigate(NavTargets.RegistrationForm)
    fun onConfirmContractClick() = navigator.navigate(NavTargets.RegistrationAccessCodeQuery)
    fun onApartmentSearchClick() = navigator.navigate(ApartmentSearchStart(false))
    fun navigateBack() = navigator.navigateUp()
}

/** Holds the user roles of a registration. */
class UserRolesStore {
    val roles = kotlinx.coroutines.flow.MutableStateFlow<Set<*>>(emptySet<Any>())

    fun update(value: Set<*>) {
        roles.value = value
    }
}

/** A registration state that knows the roles it grants. */
interface UserRolesState {
    val roles: Set<*>
}
