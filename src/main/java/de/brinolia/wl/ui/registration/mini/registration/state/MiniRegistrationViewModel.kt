/*
 * Holds the mini registration form and turns it into screen state. Typed input goes into
 * formInputState and is wrapped into a validated form. That one flow feeds both the submitter and
 * uiState. Submitting through formLoader changes the submitter's state, which uiState folds into
 * its success and error fields. The registration process comes from the saved navigation arguments
 * and must be present when the view model is built.
 */
package de.brinolia.wl.ui.registration.mini.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.partner.PartnerRepository
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateFlowBuilder
import de.brinolia.wl.ui.registration.code.generation.state.CodeLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import model.SearchCriteria
import nav.Navigator
import navargs.getArgument
import navtype.RegistrationProcessTypeHolder
import process.RegistrationProcess
import state.GenerateCodeState
import submission.createLoadingSubmitterForFlow
import util.asFixedSizeList

internal class MiniRegistrationViewModel(
    val partnerRepository: PartnerRepository,
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction; without a 'registrationProcess' argument the view model cannot be
     * created and the constructor throws.
     */
    val registrationProcess = GenerateCodeState(
        registrationProcess = RegistrationProcessTypeHolder.getArgument(savedStateHandle, "registrationProcess")
            as RegistrationProcess?
            ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!"),
    )

    val formInputState = MutableStateFlow(
        value = MiniRegistrationFormInput(),
    )

    // Shared by the submitter and the UI state
    private val validatedFormState = formInputState
        .map { ValidatedMiniRegistrationForm(rawUserInput = it) }

    private val submitLoader = createLoadingSubmitterForFlow(validatedFormState, StateFlowBuilder(this, 25))
    val formLoader = CodeLoader { submitLoader.submit() }

    /**
     * Until both flows have emitted, the initial value shows an empty form with no salutations;
     * after that the list holds every SearchCriteria value. A SubmitSuccess sets
     * isSuccessfullyCompleted, a SubmitError supplies errorReason, and any other loading state
     * leaves both off.
     */
    val uiState: StateFlow<MiniRegistrationState> = combine(
        validatedFormState,
        submitLoader.state,
    ) { validatedForm, loadingState ->
        MiniRegistrationState(
            validatedData = validatedForm,
            salutations = SearchCriteria.values().asFixedSizeList(),
            isSuccessfullyCompleted = loadingState is SubmitSuccess,
            errorReason = (loadingState as? SubmitError)?.reason,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MiniRegistrationState(
            validatedData = ValidatedMiniRegistrationForm(
                rawUserInput = MiniRegistrationFormInput(),
            ),
            salutations = emptyList(),
            isSuccessfullyCompleted = false,
            errorReason = null,
        ),
    )
}
