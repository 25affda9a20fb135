// Stand-in for androidx.core's TextViewCompat under machine names: k_2 = a widget interface of
// androidx.core.widget (no members called), n_2 = the API 23 getters (a breakStrategy, d
// hyphenationFrequency), o_2.a = the locale's decimal format symbols, p_2 = the API 28 calls (b the
// digit strings, c the text metrics params, d setFirstBaselineToTopHeight), r_2 = the selection
// action mode callback wrapper (a = the wrapped callback).
package H0

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import java.util.Locale

interface k_2

object n_2 {
    @JvmStatic
    fun a(view: TextView): Int = view.breakStrategy

    @JvmStatic
    fun d(view: TextView): Int = view.hyphenationFrequency
}

object o_2 {
    @JvmStatic
    fun a(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

object p_2 {
    @JvmStatic
    fun b(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    @JvmStatic
    fun c(view: TextView): PrecomputedText.Params = view.textMetricsParams

    @JvmStatic
    fun d(view: TextView, height: Int) {
        view.firstBaselineToTopHeight = height
    }
}

class r_2(@JvmField val a: ActionMode.Callback, @JvmField val b: TextView) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = a.onCreateActionMode(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = a.onPrepareActionMode(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = a.onActionItemClicked(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = a.onDestroyActionMode(mode)
}
