package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractnumber.ContractNumberSource
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import nav.Navigator
import submission.createLoadingSubmitter

class RegistrationViewModel(
    val navigator: Navigator,
    val repository: ContractNumberSource,
) : ViewModel() {
    private val submitLoader = createLoadingSubmitter(StateFlowFactory(this, 13))
    val appNavigator get() = navigator
    /** The contract number entered and, once checked, whether it may register. */
    val formFlow = MutableStateFlow(ContractNumberForm())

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
}
