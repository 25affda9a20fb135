/*
 * Runs a paged offboarding flow whose kind is read from the saved-state arguments. That kind picks
 * which page list from the config feeds pageSource and which shared offboarding flag is switched
 * on. The inherited currentPage, the page list and the submitter's loading state are merged into
 * state. When no page is left, the flow submits through the submit loader instead of navigating.
 */
package de.brinolia.wl.ui.offboarding.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingService
import de.brinolia.wl.functionality.former.renter.offboarding.RenterOffboardingFlags
import de.brinolia.wl.functionality.former.renter.offboarding.ParkingOffboardingFlags
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.service.overview.OverviewSwitchLambda
import de.brinolia.wl.ui.offboarding.onboarding.common.state.InitialPageState
import de.brinolia.wl.ui.offboarding.onboarding.common.state.PageState
import de.brinolia.wl.ui.offboarding.onboarding.common.state.PagedStateHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import loading.createLoadingSubmitter
import navigator.Navigator
import offboardingconfig.OffboardingConfig
import offboardingconfig.OffboardingTypeHolder
import offboardingtype.OffboardingType
import savedstate.readArgument

internal class OffboardingViewModel(
    override val navigator: Navigator,
    offboardingConfig: OffboardingConfig,
    offboardingService: OffboardingService,
    renterFormService: RenterFormService,
    renterFlags: RenterOffboardingFlags,
    parkingFlags: ParkingOffboardingFlags,
    savedStateHandle: SavedStateHandle,
) : PagedStateHolder(), OffboardingState {

    /** No contract is handed over: the submission takes the selected contract. */
    override val arguments = OffboardingArguments(null)

    /**
     * Initialized before typeHolder, the init block and pageSource, which all read it. A missing
     * argument makes construction throw a RuntimeException.
     */
    private val offboardingType: OffboardingType =
        (readArgument(savedStateHandle, "offboardingType") as OffboardingType?)
            ?: throw RuntimeException("'offboardingType' argument is not mandatory and not nullable but was not present!")

    val typeHolder: OffboardingTypeHolder = OffboardingTypeHolder(offboardingType)

    /**
     * At most one flag is raised, and only ever to true. Any other offboarding type leaves all
     * three shared states untouched.
     */
    init {
        if (offboardingType == OffboardingType.FORMER_RENTER) {
            renterFormService.state.isFormerRenterOffboarding = true
        }

        if (offboardingType == OffboardingType.RENTER) {
            renterFlags.state.isRenterOffboarding = true
        }

        if (offboardingType == OffboardingType.PARKING_COMMERCIAL_FORMER_RENTER) {
            parkingFlags.state.isParkingOffboarding = true
        }
    }

    // The pages are chosen by the position of the offboarding type.
    override val pageSource = EnvironmentFlow(
        when (offboardingType.ordinal) {
            // This depends on the declaration order of OffboardingType, so reordering its
            // constants swaps the page lists. A fourth type would reach the else branch and throw
            // during construction.
            0 -> offboardingConfig.formerRenterPages
            1 -> offboardingConfig.renterPages
            2 -> offboardingConfig.parkingPages
            else -> throw NoWhenBranchMatchedException()
        },
        9
    )

    override val isNavigatedFromLandingPage: Boolean = false

    /**
     * This must be declared before state, because state's initializer reads
     * submitHandler.loadingState and property initializers run top to bottom.
     */
    val submitHandler: SubmitLoader = createLoadingSubmitter(
        this,
        OverviewSwitchLambda(16, offboardingService, this)
    )

    /**
     * NextPageFinder calls this when no unskipped page follows the current one, so finishing the
     * last page triggers the submission.
     */
    override fun onComplete() {
        submitHandler.submit()
    }

    override fun onBack() {
        // Nothing happens on back.
    }

    /**
     * combine emits only after all three sources have produced a value, so collectors see
     * InitialPageState until then. Eagerly keeps collecting for the view model's whole lifetime.
     */
    override val state = combine(
        currentPage,
        pageSource,
        submitHandler.loadingState
    ) { page, pages, isSubmitting ->
        PageState(page, pages, isSubmitting)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = InitialPageState
    )

}
