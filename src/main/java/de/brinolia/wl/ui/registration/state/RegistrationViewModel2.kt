/*
 * Registration form view model. The form fields live in a MutableStateFlow that is wrapped with
 * y_2, which feeds both the submit loader and the combined UI state. The refresh loader, the
 * wrapped fields and the submit loader's state are merged by StateCombiner into a single UI state.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.y_2
import app.screens.createLoadingSubmitterForFlow
import app.ui.util.rememberRefreshState
import com.google.common.collect.b0_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import form.FormFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import session.SessionStore

class RegistrationViewModel2(
    val sessionStore: SessionStore,
    val redirectResolver: b0_2,
    val navigator: Navigator,
    val contractRepository: RentalContractsRepository,
) : ViewModel() {

    /**
     * Every text field starts empty, the boolean starts false and the last value null.
     */
    val stateFlow = MutableStateFlow(FormFields("", "", "", "", "", "", "", "", false, null))

    private val paging = y_2(stateFlow, 20)

    val refreshLoader = rememberRefreshState(this, StateFlowFactory(this, 14))
    val submitLoader = createLoadingSubmitterForFlow(this, paging, RegistrationSubmitAction(this, 0))

    /**
     * combine emits only after all three sources have produced a value. Until then
     * RegistrationInitialState.INSTANCE is shown, and Eagerly starts collecting as soon as the
     * view model is created.
     */
    val uiState = combine(
        refreshLoader.stateFlow,
        paging,
        submitLoader.stateFlow,
        StateCombiner(),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, RegistrationInitialState.INSTANCE)
}
