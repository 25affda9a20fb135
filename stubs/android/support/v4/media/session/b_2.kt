// Stand-in for a shrunk library class (machine name android.support.v4.media.session.b_2): here
// its string-resource readers, which read through the composition's LocalContext, and the
// permission helpers' activity lookup.
package android.support.v4.media.session

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.s_2
import androidx.compose.ui.platform.LocalContext

object b_2 {
    /** stringResource(id). */
    @JvmStatic
    fun P(id: Int, composer: Any?): String = (composer as s_2).k(LocalContext).resources.getString(id)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun Q(id: Int, formatArgs: Array<out Any?>, composer: Any?): String =
        (composer as s_2).k(LocalContext).resources.getString(id, *formatArgs)

    /** The activity [context] belongs to, unwrapping context wrappers; permissions need one. */
    @JvmStatic
    fun G(context: Context): Activity {
        var c: Context = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }
}
