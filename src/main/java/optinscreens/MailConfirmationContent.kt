package optinscreens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.optins.state.OptInsState
import info.uiButton
import info.uiNode

object MailConfirmationContent {
    /** The opt-ins to agree to ([onChange] gets a changed one) and the button that confirms them. */
    @JvmStatic
    fun OptInsContent(onChange: Function1<*, *>, state: OptInsState, onClick: Function0<*>, composer: Composer?, changed: Int) {
        uiNode("Column", info = mapOf("state" to state, "onValueChange" to onChange)) {
            uiButton(stringResource(R.string.general_ok), onClick)
        }
    }
}
