/*
 * Draws the opt-in list: a title, one switch for each opt-in and an OK button.
 */
package optinscreens

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.optins.state.OptInsListState
import de.brinolia.wl.ui.optins.state.OptInsState
import info.uiButton
import info.uiNode
import info.uiText

object MailConfirmationContent {
    /** The opt-ins to agree to ([onChange] gets a changed one) and the button that confirms them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptInsContent(onChange: Function1<*, *>, state: OptInsState, onClick: Function0<*>, composer: Composer?, changed: Int) {
        // A switch click passes a copy of its opt-in, with checked flipped, to onChange; the state
        // itself is left unchanged here.
        val change = onChange as (Any?) -> Any?
        uiNode("Column") {
            uiText(stringResource(R.string.optins_title))
            (state as? OptInsListState)?.optins?.forEach { optin ->
                uiNode("Switch", info = mapOf("checked" to optin.checked, "onClick" to { change(optin.copy(checked = !optin.checked)) })) {
                    uiText(optin.title)
                    uiText(optin.description)
                }
            }
            // The OK button is shown whatever the state, even when the state is not an
            // OptInsListState and no switches appear.
            uiButton(stringResource(R.string.general_ok), onClick)
        }
    }
}
