package colorcompat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources

/** Loads color state lists from resources. */
object ColorStateLists {
    /** The color state list of resource [id] in [context]'s theme, or null if there is none. */
    @JvmStatic
    fun load(context: Context, id: Int): ColorStateList? =
        try {
            context.resources.getColorStateList(id, context.theme)
        } catch (e: Resources.NotFoundException) {
            null
        }
}
