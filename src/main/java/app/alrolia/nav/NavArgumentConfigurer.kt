/*
 * Configures a NavArgumentBuilder that arrives as the untyped lambda argument, choosing the setup
 * by variant. Variants 0 and 3 give a Boolean that defaults to false, and variants 1 and 2 give a
 * nullable String that defaults to null.
 */
package app.alrolia.nav

import androidx.navigation.NavArgumentBuilder
import navargs.BundleArgReader

class NavArgumentConfigurer(
    @JvmField val variant: Int,
) : (Any?) -> Unit {
    /**
     * Each numbered branch casts the value to NavArgumentBuilder, so any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                (value as NavArgumentBuilder).apply {
                    type = BundleArgReader.BOOLEAN
                    defaultValue = false
                }
            }
            1 -> {
                (value as NavArgumentBuilder).apply {
                    type = BundleArgReader.STRING
                    nullable = true
                    defaultValue = null
                }
            }
            2 -> {
                (value as NavArgumentBuilder).apply {
                    type = BundleArgReader.STRING
                    nullable = true
                    defaultValue = null
                }
            }
            3 -> {
                (value as NavArgumentBuilder).apply {
                    type = BundleArgReader.BOOLEAN
                    defaultValue = false
                }
            }
            else -> {
                (value as String)
            }
        }
    }
}
