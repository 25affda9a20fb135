package meterloading

import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import info.uiNode

/** The meter reading screen's placeholder while the meters load. */
object MeterLoading {
    @JvmStatic
    fun show(modifier: r_2?, composer: Composer?, changed: Int) {
        uiNode("CircularProgressIndicator", modifier)
    }
}
