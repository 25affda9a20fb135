package costs

import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import uikit.PlaceholderParts

object CostParts {
    /** Grey boxes standing in for the additional costs while they load. */
    @JvmStatic
    fun Placeholder(modifier: r_2?, composer: Composer?, changed: Int) =
        PlaceholderParts.ListPlaceholder(modifier, composer, changed)
}
