// Stand-in for Material Components' MaterialColors (machine name L7.a_2): H(view, attr) = the color
// the view's theme gives the attribute; throws when the theme does not set it.
package L7

import android.util.TypedValue
import android.view.View

object a_2 {
    @JvmStatic
    fun H(view: View, attr: Int): Int {
        val value = TypedValue()
        require(view.context.theme.resolveAttribute(attr, value, true)) {
            "${view.javaClass.canonicalName} requires a value for the attribute ${view.resources.getResourceName(attr)}"
        }
        return if (value.resourceId != 0) view.context.getColor(value.resourceId) else value.data
    }
}
