package de.brinolia.wl.ui.onboarding.state

import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem

/** Which onboarding runs: for the tenant area or the apartment search, and where from. */
data class OnboardingUiState(val isTenantArea: Boolean, val isNavigatedFromLandingPage: Boolean)

/** The pages of the two onboarding flows. */
class OnboardingConfig(val tenantAreaPages: List<PageItem>, val apartmentSearchPages: List<PageItem>)
