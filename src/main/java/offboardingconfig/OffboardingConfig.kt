package offboardingconfig

import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem
import offboardingtype.OffboardingType

/** The pages of each offboarding flow. */
class OffboardingConfig(
    val formerRenterPages: List<PageItem>,
    val renterPages: List<PageItem>,
    val parkingPages: List<PageItem>,
)

/** The offboarding flow a screen runs. */
data class OffboardingTypeHolder(val offboardingType: OffboardingType)
