/*
 * Loads the income types, the income groups and the user's current income from
 * IncomeApiDataSource, matches the current choice by key, and shows the result as
 * ProfileIncomeContentState. The two change methods edit that choice in memory, and onSaveClick
 * sends it to the server and leaves the screen on success. Edits and saves act only on a content
 * state: while loading or after a load error, they return without doing anything. The
 * IncomeDocuments in uiState are separate from this flow.
 */
package de.brinolia.wl.ui.apartmentsearcharea.profileincome.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiDataSource
import de.brinolia.wl.functionality.income.entities.IncomeLevel
import de.brinolia.wl.ui.apartmentsearcharea.common.TrackedEvent
import income.IncomeDocument
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.ProfileSelection
import navigationevent.Navigator

/** The income part of the profile: the chosen type ([ProfileSelection.occupation]) and group ([ProfileSelection.income]). */
data class IncomeProfile(val selection: ProfileSelection)

/** The income form's content. */
sealed interface IncomeState

/** The choices to pick from and the profile's current choice. */
data class IncomeLoaded(val occupations: List<IncomeLevel>, val incomes: List<IncomeLevel>, val profile: IncomeProfile) : IncomeState

/** The profile income screen. */
sealed interface ProfileIncomeUiState

object ProfileIncomeLoadingState : ProfileIncomeUiState

data class ProfileIncomeErrorState(val error: ErrorReason) : ProfileIncomeUiState

data class ProfileIncomeContentState(
    val income: IncomeLoaded,
    val error: ErrorReason? = null,
    val isSaving: Boolean = false,
    val isRefreshing: Boolean = false,
) : ProfileIncomeUiState

/** The two income proofs the user attached. */
data class IncomeDocuments(val first: IncomeDocument? = null, val second: IncomeDocument? = null)

/** Edits the income type and group of the apartment-search profile and saves them. */
class ProfileIncomeViewModel(val navigator: Navigator, private val dataSource: IncomeApiDataSource) : ViewModel() {
    /**
     * Private and mutable, so callers read state and change it only through the methods below.
     */
    private val mutableState = MutableStateFlow<ProfileIncomeUiState>(ProfileIncomeLoadingState)
    val state: StateFlow<ProfileIncomeUiState> = mutableState.asStateFlow()
    /**
     * The attached income proofs; nothing in this class changes them.
     */
    val uiState = MutableStateFlow(IncomeDocuments())
    val lastStepHintClickedEvent = TrackedEvent("profile_income_last_step_hint_clicked")
    val renterIncomeHintEvent = TrackedEvent("profile_income_renter_hint")

    /**
     * Starts the first load when the view model is created.
     */
    init {
        onRefresh()
    }

    /**
     * A reload over shown content sets isRefreshing first. A successful load replaces the whole
     * state, so isRefreshing, isSaving and any save error go back to their defaults.
     */
    fun onRefresh() {
        viewModelScope.launch {
            (mutableState.value as? ProfileIncomeContentState)?.let { mutableState.value = it.copy(isRefreshing = true) }
            mutableState.value = try {
                val types = dataSource.getIncomeTypes()
                val groups = dataSource.getIncomeGroups()
                // A null body makes both choices null instead of failing the load.
                val current = dataSource.getIncome().body()
                // Picks the type and group whose keys equal the current ones. A key with no match,
                // such as a type missing from the list, leaves that choice null.
                val selection = ProfileSelection(
                    types.firstOrNull { it.key == current?.incomeType },
                    groups.firstOrNull { it.key == current?.incomeGroup },
                )
                ProfileIncomeContentState(IncomeLoaded(types, groups, IncomeProfile(selection)))
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the load instead of showing an
                // error state.
                throw e
            } catch (e: Exception) {
                // Any other failure of the three calls replaces the state, even shown content,
                // with the error state.
                ProfileIncomeErrorState(ErrorReason.of(e))
            }
        }
    }

    fun onNavIconClick() = navigator.navigateUp()

    fun onIncomeTypeChange(level: IncomeLevel) = select { it.copy(occupation = level) }

    fun onIncomeGroupChange(level: IncomeLevel) = select { it.copy(income = level) }

    /**
     * Without shown content this returns unchanged. Otherwise change gets the current selection
     * and its result replaces it, so onIncomeGroupChange keeps the chosen type.
     */
    private fun select(change: (ProfileSelection) -> ProfileSelection) {
        val content = mutableState.value as? ProfileIncomeContentState ?: return
        val income = content.income
        mutableState.value = content.copy(income = income.copy(profile = IncomeProfile(change(income.profile.selection))))
    }

    fun onSaveClick() {
        val content = mutableState.value as? ProfileIncomeContentState ?: return
        // isSaving is set and any old error cleared before the request starts.
        mutableState.value = content.copy(isSaving = true, error = null)
        // Every outcome below writes a copy of the content captured before this launch, with
        // isSaving back to false.
        viewModelScope.launch {
            val selection = content.income.profile.selection
            try {
                // Sends the selection as it was when save was tapped; either value may be null.
                val response = dataSource.updateIncome(selection.occupation, selection.income)
                // On success the screen closes through navigateUp. A non-success response keeps
                // the screen open and shows the response's message and code.
                if (response.isSuccessful) {
                    mutableState.value = content.copy(isSaving = false)
                    navigator.navigateUp()
                } else {
                    mutableState.value = content.copy(isSaving = false, error = ErrorReason(response.message(), response.code()))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the save instead of showing an
                // error.
                throw e
            } catch (e: Exception) {
                // A thrown failure, such as no network, appears as an error on the kept content,
                // not as the error state.
                mutableState.value = content.copy(isSaving = false, error = ErrorReason.of(e))
            }
        }
    }
}
