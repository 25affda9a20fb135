/*
 * Runs the onboarding pager for either the tenant area or the apartment search, chosen by the
 * isTenantArea argument. pageSource is built from the notification payload for the matching
 * onboarding type. The inherited currentPage and the page list are merged into state, with
 * submission always false. Back navigates up, while completion first marks the onboarding type as
 * done and then opens that area's start.
 */
package de.brinolia.wl.ui.onboarding.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.l1_2
import de.brinolia.wl.ui.offboarding.onboarding.common.state.InitialPageState
import de.brinolia.wl.ui.offboarding.onboarding.common.state.PageState
import de.brinolia.wl.ui.offboarding.onboarding.common.state.PagedStateHolder
import destinations.ApartmentSearchStart
import destinations.NavigateUp
import destinations.TenantAreaStart
import de.brinolia.wl.ui.splash.state.NavigationOptions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigation.navigateTo
import navigator.Navigator
import app.notifications.NotificationParams
import onboardingtype.OnboardingType
import optin.OptinResponseHolder

class OnboardingViewModel(
    val navigator: Navigator,
    notificationParams: NotificationParams,
    private val optinHolder: OptinResponseHolder,
    val onboardingConfig: OnboardingConfig,
    savedStateHandle: SavedStateHandle,
) : PagedStateHolder() {

    /**
     * Both flags must be present as Booleans. Because as? turns a missing key or a wrong type into
     * null, either case makes construction throw.
     */
    private val isTenantArea: Boolean = (savedStateHandle.get<Any>("isTenantArea") as? Boolean)
        ?: throw RuntimeException("'isTenantArea' argument is mandatory, but was not present!")

    override val isNavigatedFromLandingPage: Boolean =
        (savedStateHandle.get<Any>("isNavigatedFromLandingPage") as? Boolean)
            ?: throw RuntimeException("'isNavigatedFromLandingPage' argument is mandatory, but was not present!")

    val uiState: OnboardingUiState = OnboardingUiState(
        isTenantArea = isTenantArea,
        isNavigatedFromLandingPage = isNavigatedFromLandingPage
    )

    /**
     * The tenant-area flag only selects which OnboardingType is passed to the payload lookup. The
     * cast throws ClassCastException if the payload has another type.
     */
    override val pageSource = l1_2(
        28,
        if (isTenantArea) (notificationParams.payload as com.google.common.collect.b0_2).e(OnboardingType.TENANT_AREA)
        else (notificationParams.payload as com.google.common.collect.b0_2).e(OnboardingType.APARTMENT_SEARCH),
        this
    )

    /**
     * The submission flag is fixed to false because this flow has no submit step. Until both flows
     * have emitted, collectors see InitialPageState.
     */
    override val state = combine(currentPage, pageSource) { index, pages ->
        PageState(index, pages, false)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = InitialPageState
    )

    override fun onBack() {
        navigator.navigateTo(NavigateUp)
    }

    override fun onComplete() {
        val onboardingType = if (uiState.isTenantArea) OnboardingType.TENANT_AREA else {
            OnboardingType.APARTMENT_SEARCH
        }

        // Marking and navigating run in order in one coroutine. The start screen opens only after
        // markCompleted returns, and nothing is opened if that call throws.
        viewModelScope.launch {
            optinHolder.storeHolder.e.markCompleted(onboardingType)

            val destination = when (uiState.isTenantArea) {
                true -> TenantAreaStart()
                false -> ApartmentSearchStart(false)
            }
            // The area's start becomes the first screen, as the start's redirect leaves it.
            navigator.navigateTo(destination, NavigationOptions(0))
        }
    }
}
