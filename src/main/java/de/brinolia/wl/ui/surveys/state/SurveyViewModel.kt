/*
 * Reads the mandatory survey arguments from the saved state, builds a refresh loader from the
 * settings data, and exposes its state as a StateFlow of survey screen states.
 */
package de.brinolia.wl.ui.surveys.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import appnavigation.Navigator
import settingsdata.SettingsDataHolder
import de.brinolia.wl.ui.contract.offers.state.ProfileDataSyncLambda
import refreshing.rememberRefreshState

class SurveyViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    settingsDataHolder: SettingsDataHolder
) : ViewModel() {

    val surveyArgs: RegistrationProcessHolder
    val refreshHandler: RefreshLoader<*>
    val uiState: StateFlow<SurveyState>

    init {
        // If either argument is missing, a RuntimeException is thrown, so the view model cannot be
        // created without both route arguments.
        val finalizeText = savedStateHandle.get<String>("finalizeText")
            ?: throw RuntimeException("'finalizeText' argument is mandatory, but was not present!")
        val externalSurveyLink = savedStateHandle.get<String>("externalSurveyLink")
            ?: throw RuntimeException("'externalSurveyLink' argument is mandatory, but was not present!")
        surveyArgs = RegistrationProcessHolder(finalizeText, externalSurveyLink)

        val profileDataSyncLambda = ProfileDataSyncLambda(settingsDataHolder, 9)
        refreshHandler = rememberRefreshState(this, profileDataSyncLambda)

        // surveyArgs and refreshHandler are assigned before the view model itself is handed to
        // SurveyRefreshFlow.
        val state = refreshHandler.state
        // Eagerly starts collecting at once and keeps collecting for the lifetime of
        // viewModelScope. SurveyLoadingState is the value until the first mapped state arrives.
        uiState = SurveyRefreshFlow(state, this, 0).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SurveyLoadingState
        )
    }
}
