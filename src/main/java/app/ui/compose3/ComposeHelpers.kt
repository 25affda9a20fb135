package app.ui.compose3

import androidx.compose.runtime.o_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.f_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.start.state.ContractAreaStartState
import de.brinolia.wl.ui.settings.state.SettingsState
import info.uiButton
import info.uiNode
import info.uiText

/** Screens and text helpers the Java screen wrappers call; composer and changed flags come last. */
object ComposeHelpers {
    /**
     * The contract area's start: the selected contract (a click opens the contract picker), the
     * menu button (shows the start menu) and pull to refresh; progress while the contract loads.
     */
    @JvmStatic
    fun StartScreen(
        state: ContractAreaStartState,
        onContractClick: () -> Unit,
        onRefresh: () -> Unit,
        onMenuVisibleChange: (Boolean) -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        uiNode("PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            uiNode("TopBar") {
                uiText(stringResource(R.string.app3_contract_area_title))
                uiNode("IconButton", info = mapOf("contentDescription" to "menu", "onClick" to { onMenuVisibleChange(true) }))
            }
            if (state.isLoading) uiNode("ProgressIndicator")
            uiText(state.contractTitle)
            uiButton(stringResource(R.string.app3_contract_area_change), onContractClick, kind = "TextButton")
        }
    }

    /** The settings list of [state]; entry n (0 to 3) calls [onEntryClick] with n. */
    @JvmStatic
    fun SettingsScreen(
        onNavIconClick: kotlin.jvm.functions.Function0<Unit>,
        onRefresh: kotlin.jvm.functions.Function0<Unit>,
        onEntryClick: (Int) -> Unit,
        state: SettingsState,
        composer: Any?,
        changed: Int,
    ) = SettingsContent(
        entry { onEntryClick(0) }, entry { onEntryClick(1) }, entry { onEntryClick(2) }, entry { onEntryClick(3) },
        onNavIconClick, state.screenState.value, onRefresh, composer as o_2?, 0,
    )

    /** [block] under the Java function type SettingsContent declares (every Kotlin lambda is one). */
    @Suppress("UNCHECKED_CAST")
    private fun entry(block: () -> Unit) = block as kotlin.jvm.functions.Function0<Unit>

    /** [first] and [second] as one text, on two lines. */
    @JvmStatic
    fun combineTexts(first: String, second: String): f_2 = f_2(first + "\n" + second)
}
