/*
 * Builds the service overview screen state by combining six flows, namely the selected tab, the
 * refresh state of the service overview load, the confirmation dialog, the user session, the
 * favorite-search id and the submitting flag, and passing them to OverviewStateCombiner. The
 * favorite-search flow comes from the rental contracts flow filtered through ErrorReasonMapper, so
 * it emits only once a successful load with an id arrives. It is shared with a replay of one.
 * Because combine waits for every input to emit, uiState stays ServiceOverviewLoading until then.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import Ba.Navigator
import J9.FavoriteSearchDetails
import P3.rememberRefreshState
import Ta.getNavArgument
import a5.ContractNumberSource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.contract.rental.contract.ContractFlowTransform
import de.brinolia.wl.functionality.service.BuildMetadataUseCase
import de.brinolia.wl.functionality.service.ServiceRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.ServiceRefreshAction
import kc.ConfirmationDialog
import kc.SelectedTab
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import o8.AuthDataSource
import sa.UserSession
import x8.ServiceOverviewResponse

@Suppress("UNCHECKED_CAST")
class ContractOverviewViewModel(
    val appNavigator: Navigator,
    serviceRepository: ServiceRepository,
    authSource: AuthDataSource,
    contractsHolder: com.google.android.gms.internal.location.h_2,
    buildMetadataUseCase: BuildMetadataUseCase,
    savedStateHandle: SavedStateHandle,
    val repository: ContractNumberSource,
    val navigator: Navigator
) : ViewModel() {

    /**
     * A missing selectedTab argument throws during construction, so the view model cannot be
     * created without one.
     */
    val selectedTab = MutableStateFlow(
        getNavArgument(savedStateHandle, "selectedTab") as SelectedTab?
            ?: throw RuntimeException("'selectedTab' argument is not mandatory and not nullable but was not present!")
    )

    /**
     * Null when the saved state holds no dialog; the value goes to the combiner unchanged.
     */
    val confirmationDialog = MutableStateFlow(
        savedStateHandle.get<ConfirmationDialog>("confirmationDialog")
    )
    /**
     * Fed in as the last combined input, where it becomes shouldRefreshWebView in the loaded
     * state.
     */
    val isSubmitting = MutableStateFlow(false)

    // Set from the overview's contract picker and external-provider switch.
    val needsExternalServiceProvider = MutableStateFlow(false)
    val selectedContract = MutableStateFlow<servicecontracts.ContractSelection?>(null)

    /** The navigator the service details route goes through. */
    val routeNavigator: Navigator get() = navigator

    /** Closing the overview goes back. */
    val closeEvent = de.brinolia.wl.ui.common.ScreenAction { navigator.navigateUp() }

    private val searchIdFlow = kotlinx.coroutines.flow.m_2.o(
        flow {
            ContractFlowTransform((contractsHolder.c as RentalContractsRepository).contractsFlow, 13)
                .collect(ErrorReasonMapper(this))
        }.shareIn(viewModelScope, L0_2.b, 1)
    )

    val loadingState = rememberRefreshState(
        this,
        ServiceRefreshAction(serviceRepository, 20),
    )

    /**
     * Six flows exceed the typed combine overloads, so the array form is used and each element is
     * cast back by position. The order of the flows here must match the casts below.
     */
    val uiState = combine(
        selectedTab,
        loadingState.state,
        confirmationDialog,
        authSource.userSessionFlow,
        searchIdFlow,
        isSubmitting
    ) { arr ->
        OverviewStateCombiner(buildMetadataUseCase).invoke(
            arr[0] as SelectedTab,
            arr[1] as RefreshState<ServiceOverviewResponse>,
            arr[2] as ConfirmationDialog?,
            arr[3] as UserSession?,
            arr[4] as FavoriteSearchDetails,
            arr[5] as Boolean
        )
    }.stateIn(viewModelScope, L0_2.a(), ServiceOverviewLoading)
}
