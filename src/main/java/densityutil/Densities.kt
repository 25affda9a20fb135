package densityutil

import android.content.Context
import density.ContextDensity

object Densities {
    /** The density and font scale of [context]'s display and configuration. */
    @JvmStatic
    fun of(context: Context): ContextDensity =
        ContextDensity(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
}
