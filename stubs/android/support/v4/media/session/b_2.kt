// Stand-in for a shrunk library class (machine name android.support.v4.media.session.b_2): here
// its string-resource readers, which read through the composition's LocalContext.
package android.support.v4.media.session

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
}
