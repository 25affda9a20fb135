/*
 * Value key combining a theme and a resource id; equality compares both.
 */
package R

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int
)
