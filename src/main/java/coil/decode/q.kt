package coil.decode

import android.content.Context
import android.content.SharedPreferences

/**
 * Gives the shared preferences that older versions kept their flags in; [kind] 2 is the app's
 * default preferences file, the one the onboarding flags are migrated from.
 */
class q(private val context: Context, private val kind: Int) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = when (kind) {
        2 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("Unknown preferences kind $kind")
    }
}
